/*
 * Displays the settings layout and closes itself when its back button is tapped; onCreate
 * registers the activity as the button's click listener, and onClick finishes on a matching id.
 */
package com.velnelia.android.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity(), View.OnClickListener {
    lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Any other view id is ignored.
        if(v?.id == R.id.back_button) finish()
    }
}
