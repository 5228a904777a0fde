/*
 * A circular connect control that reacts to the connection state. Assigning state picks which
 * rotation and scale animations run, then swaps the centre logo and the main circle's background,
 * and sets whether the two loading circles show. Init inflates the layout, hides the loading
 * circles and forwards clicks on the main circle to the registered listener. It also starts the
 * group scale animation, so the scale pulse runs before any state is set. Each animation lives in
 * a nullable AnimatorSet field that the state handlers end or restart.
 */
package com.velnelia.android.components

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velnelia.android.R
import com.velnelia.android.databinding.DrawerUpperLoaderBinding
import com.velnelia.android.models.config.ConnectState

class UpperLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: DrawerUpperLoaderBinding
    var animationLoading : AnimatorSet? = null
    var animationScaleGroup : AnimatorSet? = null
    var animationScaleLoading : AnimatorSet? = null

    var listener: OnLoaderClick? = null

    var state : ConnectState = ConnectState.DISCONNECT
        set(s){
            Log.d("State connect", s.toString())

            // Repeated states are ignored, so animations don't restart. Since the field starts as
            // DISCONNECT, assigning DISCONNECT first does nothing.
            if(s == field) return
            when(s){
                ConnectState.CONNECTING -> stateLoading()
                ConnectState.CONNECTED -> stateConnected()
                else -> stateDisconnect()
            }
            // Artwork and the loading circles' visibility are applied after the state's animations
            // are chosen, and the field is updated last.
            setStateLoader(s)
            field = s
            invalidate()
        }

    init {
        val inflater = LayoutInflater.from(context)

        // FrameLayout skips its own drawing by default. Turning that off lets the invalidate() in
        // the state setter redraw this view.
        setWillNotDraw(false)
        binding = DrawerUpperLoaderBinding.inflate(inflater, this, true)

        binding.loaderCircle.visibility = View.GONE
        binding.strokeLoadingCircle.visibility = View.GONE

        binding.mainCircle.setOnClickListener {
            listener?.onLoaderClickListener()
        }

        animateScale(binding.strokeCircleGroup)
    }

    private fun setStateLoader(state: ConnectState) {
        binding.icLogoCenter.setImageResource(
            when(state) {
                ConnectState.CONNECTED -> R.drawable.logo_connected
                else -> R.drawable.logo_disconnect
            }
        )
        binding.mainCircle.setBackgroundResource(
            when(state) {
                ConnectState.CONNECTED -> R.drawable.bg_upper_connected
                else -> R.drawable.bg_upper_logo
            }
        )
        binding.loaderCircle.visibility = when(state) {
            ConnectState.CONNECTING -> View.VISIBLE
            else -> {
                View.GONE
            }
        }
        // The stroke circle mirrors the loader circle, so both show only while CONNECTING.
        binding.strokeLoadingCircle.visibility = binding.loaderCircle.visibility
    }

    private fun stateLoading() {
        Log.d("State connect", "Loading..")
        animateView(binding.loaderCircle)
        // Ending then starting restarts the group scale from its first frame rather than leaving
        // it mid-run.
        animationScaleGroup?.end()
        animationScaleGroup?.start()

        animateScaleLoading(binding.strokeLoadingCircle)
    }

    private fun stateConnected() {
        Log.d("State connect", "Connected")
        animationLoading?.end()
        animationScaleGroup?.end()
        animationScaleLoading?.end()
    }

    private fun stateDisconnect() {
        Log.d("State connect", "Disconnect")
        animationLoading?.end()
        animationScaleLoading?.end()
        animationScaleGroup?.start()
    }

    private fun animateView(view: View) {
        // A fresh rotation set is inflated each time CONNECTING is entered, and it replaces the
        // previous one in the field.
        animationLoading = AnimatorInflater.loadAnimator(context, R.animator.animate_rotate) as AnimatorSet
        animationLoading?.setTarget(view)
        animationLoading?.start()
    }

    private fun animateScale(view: View) {
        animationScaleGroup = AnimatorInflater.loadAnimator(context, R.animator.animation_scale) as AnimatorSet
        animationScaleGroup?.setTarget(view)
        animationScaleGroup?.start()
    }

    private fun animateScaleLoading(view: View) {
        // This uses the same animator resource as the group scale but a separate instance, so
        // stateDisconnect can end this one while the group pulse keeps running.
        animationScaleLoading = AnimatorInflater.loadAnimator(context, R.animator.animation_scale) as AnimatorSet
        animationScaleLoading?.setTarget(view)
        animationScaleLoading?.start()
    }

    fun registerOnLoaderClickListener(listener: OnLoaderClick) {
        this.listener = listener
    }

    @Suppress("Unused")
    fun unRegisterOnLoaderClickListener() {
        listener = null
    }

    interface OnLoaderClick {
        fun onLoaderClickListener()
    }
}
