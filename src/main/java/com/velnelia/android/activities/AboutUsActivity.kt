/*
 * Shows a static about screen whose only action is the back button, which closes it.
 */
package com.velnelia.android.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivityAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsActivity: AppCompatActivity(), View.OnClickListener  {

    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        // The back button lives in the inflated layout, so its listener can be attached before
        // setContentView.
        binding.root.findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener(this)

        setContentView(binding.root)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> finish()
        }
    }

    /**
     * Finishing in onStop means that once the screen is hidden it is destroyed rather than kept to
     * return to.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }
}
