/*
 * Stand-in for strongSwan's VPN service, which is not served by any registry. The tunnel itself
 * is not made here (the state service stand-in reports the engine's states); this class is the
 * VpnService that Android would run, with the fields that the app injects into it when it is
 * created.
 */
package org.strongswan.android.logic;

import android.net.VpnService;

import com.velnelia.android.DaggerUpperApplication_HiltComponents_SingletonC;
import com.velnelia.android.vpn.TrafficMonitor;
import com.velnelia.android.vpn.UserData;
import com.velnelia.android.vpn.VpnStateMonitor;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import javax.inject.Inject;

public class CharonVpnService extends VpnService {
    @Inject
    TrafficMonitor trafficMonitor;

    @Inject
    UserData userData;

    @Inject
    VpnStateMonitor vpnStateMonitor;

    @Override
    public void onCreate() {
        super.onCreate();
        ((DaggerUpperApplication_HiltComponents_SingletonC) ((GeneratedComponentManagerHolder)
                getApplication()).generatedComponent()).injectCharonVpnService(this);
    }
}
