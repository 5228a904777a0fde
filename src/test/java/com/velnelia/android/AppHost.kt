/*
 * Sets up one Robolectric run of the app: the fields start the API server on a fixed port, bind
 * the VPN engine service and record every activity controller, and close tears them down. Tests
 * move through screens by reading the intents an activity started and handing them to start, while
 * waitFor and idle pump the main looper so network callbacks and posted work can run. The VPN
 * permission starts out needed, so every connect goes through answerVpnPermission.
 */
package com.velnelia.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService
import standin.api.ApiServer
import com.google.firebase.FirebaseApp
import com.velnelia.android.activities.DashboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Paths

/**
 * The host's part of a run under Robolectric: the API stand-in on loopback (the app's
 * velnelia.api.url setting points at it), the VPN engine service that Android would create when
 * the app binds it, and the activity manager's part for the activities that the app starts.
 */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
class AppHost(private val serversFile: String = "stubs/servers.json", private val tokenSeconds: Long = 3600) {
    val app = RuntimeEnvironment.getApplication() as UpperApplication
    var api = newApi()
    val engine: VpnStateService = Robolectric.setupService(VpnStateService::class.java)
    /**
     * Every controller built by start is kept here so that close can destroy the activities a test
     * left open.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        // A non-null prepare intent means the VPN permission is not yet granted, so connect always
        // asks for it first.
        ShadowVpnService.setPrepareResult(Intent())
        api.start()
        System.setProperty("velnelia.api.url", api.url())
        // Binding to the engine's component now hands back this engine's binder, so the app and
        // the tests share one VpnStateService.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnStateService::class.java), engine.onBind(null)
        )
    }

    /** A new API stand-in on the same port: new signing key, no accounts. */
    fun newApi(): ApiServer = ApiServer(port, Paths.get(serversFile), tokenSeconds).also { api = it }

    fun close() {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        api.stop()
        // A process starts the app once; under Robolectric each test does, so Firebase forgets it.
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /**
     * Stops the API stand-in and keeps its port taking requests that get no answer while [block]
     * runs, so that a request is surely still running; when the block ends they fail.
     */
    fun withApiHanging(block: () -> Unit) {
        api.stop()
        // use closes the held socket when the block ends, which makes the pending requests fail;
        // reuseAddress lets it bind the port the stopped server just left.
        ServerSocket().use { held ->
            held.reuseAddress = true
            // The socket is bound but never accepts, so connections queue in the backlog and get
            // no reply.
            held.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
            block()
        }
    }

    /** From the splash (by default the launcher's) to the dashboard; fails when the splash does not start it. */
    fun toDashboard(splash: Activity = launch()): DashboardActivity {
        // The splash works asynchronously, so its next start is polled for up to the default ten
        // seconds rather than read at once.
        check(waitFor { shadowOf(splash).peekNextStartedActivity() != null }) { "the splash started nothing" }
        return follow(splash) as DashboardActivity
    }

    /** Opens a screen from the dashboard's drawer. */
    fun openFromDrawer(dashboard: DashboardActivity, item: Int): Activity {
        dashboard.findViewById<NavigationView>(R.id.db_nav_drawer).menu.performIdentifierAction(item, 0)
        return start(shadowOf(dashboard).nextStartedActivity)
    }

    /** Lays out a list on a tall screen and returns its rows. */
    fun rows(activity: Activity, list: Int): List<View> {
        val recycler = activity.findViewById<RecyclerView>(list)
        // A fixed 1080 by 4000 size lets a short list lay out every row, since a RecyclerView
        // creates only the rows that fit.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** Runs a suspending call off the main thread while the main thread keeps working. */
    fun <T> await(block: suspend () -> T): T {
        // The IO dispatcher keeps the call off the main thread, which waitFor keeps idling so that
        // main-thread callbacks the call needs can still run.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        check(waitFor { result.isCompleted }) { "the call did not end" }
        return result.getCompleted()
    }

    /** Starts the activity that the launcher would start. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts an activity for an intent, as the activity manager does. */
    fun start(intent: Intent): Activity {
        // Only explicit intents with a component work here; setup takes the activity through
        // create, start and resume.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Starts the next activity that this one asked for, or returns null when it asked for none. */
    fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Answers the VPN permission request that the activity made, as the user does in Android's dialog. */
    fun answerVpnPermission(activity: Activity, granted: Boolean) {
        val request = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "no permission was asked for" }
        // Clearing the prepare result first makes a later VpnService.prepare return null, so the
        // app sees the permission as held when the result arrives.
        if (granted) ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(request.intent, if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        idle()
    }

    /**
     * Hands the result of a finished activity back to the one that started it for a result, as
     * the activity manager does.
     */
    fun returnResult(parent: Activity, started: Intent, child: Activity) {
        check(child.isFinishing) { "the started activity did not finish" }
        shadowOf(parent).receiveResult(started, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Runs the main thread until the condition holds, letting network and timers work between. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        // Time is wall-clock, so a condition that never holds costs the full timeout; each round
        // idles, checks, then sleeps 20 ms so background threads can make progress.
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
        // A view that has not been laid out has zero size, and a bitmap cannot be made at zero
        // size, hence the minimum of 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Port 0 lets the system pick a free port; the socket closes at once, and every ApiServer of
     * the run reuses that number.
     */
    companion object {
        /** One port for the whole run: the app reads its base URL once per process. */
        val port: Int = ServerSocket(0).use { it.localPort }
    }
}
