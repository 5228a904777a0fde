/*
 * Stand-in for strongSwan's Android application class, which is not served by any registry. It
 * keeps the application context where the app's code reads it, and nothing more.
 */
package org.strongswan.android.logic;

import android.app.Application;
import android.content.Context;

public class StrongSwanApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
