/*
 * Shows the FAQ screen with a back button that closes it, and places the existing banner ad, if
 * any, into the ad panel.
 */
package com.velnelia.android.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivityFaqBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initial setup view
        binding.root.findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener(this)
        // The banner fills the panel and goes in at index 0. It is only added when one already
        // exists.
        if (adsManager.bannerAd != null) {
            binding.panelAdView.addView(adsManager.bannerAd!!, 0, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Only the back button reacts: it finishes the activity, and a null view or any other id is
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.back_button) {
            finish()
        }
    }
}
