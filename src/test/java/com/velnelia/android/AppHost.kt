package com.velnelia.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.strongswan.android.logic.VpnStateService
import standin.api.ApiServer
import java.io.File
import java.nio.file.Paths

/**
 * The host's part of a run under Robolectric: the API stand-in on loopback (the app's
 * velnelia.api.url setting points at it), the VPN engine service that Android would create when
 * the app binds it, and the activity manager's part for the activities that the app starts.
 */
class AppHost(serversFile: String = "stubs/servers.json", tokenSeconds: Long = 3600) {
    val app = RuntimeEnvironment.getApplication() as UpperApplication
    val api = ApiServer(0, Paths.get(serversFile), tokenSeconds)
    val engine: VpnStateService = Robolectric.setupService(VpnStateService::class.java)
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        api.start()
        System.setProperty("velnelia.api.url", api.url())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnStateService::class.java), engine.onBind(null)
        )
    }

    fun close() {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        api.stop()
    }

    /** Starts the activity that the launcher would start. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts an activity for an intent, as the activity manager does. */
    fun start(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Starts the next activity that this one asked for, or returns null when it asked for none. */
    fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Runs the main thread until the condition holds, letting network and timers work between. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Draws the activity's window to a PNG file and returns the file. */
    fun screenshot(activity: Activity, file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
