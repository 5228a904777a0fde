/*
 * Stand-in for strongSwan's VPN state service, which is not served by any registry. It makes no
 * tunnel: it takes the profile that the app hands it, checks that the profile names a gateway and
 * a user, and reports the engine's states (connecting, then connected; disabled on disconnect) to
 * its listeners on the main thread, as the real engine would once its tunnel is up or down.
 */
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.strongswan.android.data.VpnProfile;

public class VpnStateService extends Service {
    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VpnStateListener> listeners = new ArrayList<>();
    private State state = State.DISABLED;
    private VpnProfile profile;

    @Override
    public void onCreate() {
        super.onCreate();
        ((VpnStateService_GeneratedInjector) ((GeneratedComponentManagerHolder) getApplication())
                .generatedComponent()).injectVpnStateService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public State getState() {
        return state;
    }

    public VpnProfile getProfile() {
        return profile;
    }

    /** Starts a connection with the profile; without a gateway or a user it stays disabled. */
    public void connect(VpnProfile newProfile) {
        if (newProfile.getGateway() == null || newProfile.getUserName() == null) {
            setState(State.DISABLED);
            return;
        }
        profile = newProfile;
        setState(State.CONNECTING);
        handler.post(() -> {
            if (profile == newProfile && state == State.CONNECTING) {
                setState(State.CONNECTED);
            }
        });
    }

    public void disconnect() {
        profile = null;
        setState(State.DISABLED);
    }

    private void setState(State newState) {
        state = newState;
        for (VpnStateListener listener : new ArrayList<>(listeners)) {
            listener.stateChanged();
        }
    }
}
