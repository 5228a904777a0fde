/*
 * Shows the notification screen: a back button closes the activity, and a settings button opens
 * the system notification settings for this app. If the inherited adsManager already holds a
 * banner ad, it is placed into the ad panel. Clicks from both buttons reach the single onClick,
 * which dispatches on view id.
 */
package com.velnelia.android.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivityNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity(), View.OnClickListener {
    lateinit var binding:ActivityNotificationBinding
    private val classTag = "Notification"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.notificationBtnSetting.setOnClickListener(this)
        // Looked up by id on the root view; onClick matches this same id to finish the activity.
        binding.root.findViewById<View>(R.id.back_button).setOnClickListener(this)
        binding.panelAdView.apply {
            if(adsManager.bannerAd != null) {
                Log.d(classTag, "ads not null before put ads to view")
                // Inserted at index 0 so the banner comes first in the panel, filling it in both
                // dimensions.
                addView(adsManager.bannerAd,0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    override fun onClick(v:View?) {
        when(v?.id) {
            R.id.back_button -> {
                finish()
            }
            R.id.notification_btn_setting -> {
                actionSettingNotification()
            }
        }
    }

    private fun actionSettingNotification() {
        val intent = Intent()
        // On Android 8.0 (O) and later, the package name goes in the standard EXTRA_APP_PACKAGE
        // extra. Older releases get it under plain "app_package" and "app_uid" keys, together with
        // the app's uid.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE,packageName)
            Log.d(classTag,">= VERSION_CODES.O")
        } else {
            intent.apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package",packageName)
                putExtra("app_uid", applicationInfo?.uid as Serializable?)
                Log.d(classTag,">= VERSION_CODES.LOLLIPOP")
            }
        }
        startActivity(intent)
    }
}
