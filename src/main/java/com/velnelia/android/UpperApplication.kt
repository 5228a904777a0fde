/*
 * Prepares process-wide state when the application starts: it loads the androidbridge native
 * library, gives Storage a private SharedPreferences file, then registers a Firebase app built
 * from explicit options. These steps run in onCreate, in that order, before any activity starts.
 */
package com.velnelia.android

import android.content.Context
import android.util.Log
import com.getkeepsafe.relinker.ReLinker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velnelia.android.vpn.Storage
import dagger.hilt.android.HiltAndroidApp
import org.strongswan.android.logic.StrongSwanApplication

@HiltAndroidApp
class UpperApplication: Hilt_UpperApplication() {

    private val tag: String = "UpperApplication"

    companion object {
        /**
         * Returns the context held by StrongSwanApplication rather than this instance.
         */
        fun getAppContext(): Context = StrongSwanApplication.getContext()
    }

    override fun onCreate() {
        super.onCreate()
        loadNativeLibs()
        initPreference()
        val firebaseOptions = FirebaseOptions.Builder()
            .setProjectId("YOUR_FIREBASE_PROJECT_ID")
            .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
            .setApiKey("YOUR_FIREBASE_API_KEY")
            .build()

        // This registers a named app, not the default FirebaseApp, so callers must look it up by
        // "velnelia".
        FirebaseApp.initializeApp(this, firebaseOptions, "velnelia")
    }

    private fun loadNativeLibs() {
        // A load failure is only logged, and startup continues without the library.
        try {
            ReLinker.loadLibrary(getAppContext(), "androidbridge")
            Log.d(tag, "load native libs success")
        } catch (e: Exception) {
            Log.d(tag, "can not load native libs")
        }
    }

    private fun initPreference() {
        // MODE_PRIVATE keeps the "upperApplication" file readable only by this app.
        val sharedPreferences = getSharedPreferences("upperApplication", MODE_PRIVATE)
        Storage.setPreference(sharedPreferences)
    }
}
