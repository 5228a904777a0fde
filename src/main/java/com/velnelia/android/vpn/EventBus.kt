/*
 * Gives the app one shared Otto Bus that accepts posts from any thread; postOnMain queues a post
 * on the main looper so subscribers then run on the main thread.
 */
package com.velnelia.android.vpn

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

class EventBus //Make it unable to instantiate.
private constructor() {
    companion object {
        val instance: Bus
            get() = bus

        private val bus = Bus(ThreadEnforcer.ANY)
        private val mainThread = Handler(Looper.getMainLooper())
        fun postOnMain(ob: Any) {
            mainThread.post {
                post(ob)
            }
        }

        fun post(ob: Any) {
            bus.post(ob)
        }
    }

}
