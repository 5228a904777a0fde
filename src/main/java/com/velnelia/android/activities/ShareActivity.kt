/*
 * Displays the share layout with a back button that finishes the activity. The activity also
 * finishes itself in onStop, so once it stops being visible it is not left on the back stack to
 * return to.
 */
package com.velnelia.android.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivityShareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity(), View.OnClickListener {
    lateinit var binding:ActivityShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<AppCompatImageButton>(R.id.back_button)?.setOnClickListener(this)
    }

    override fun onClick(v:View?) {
        if(v?.id == R.id.back_button) finish()
    }

    override fun onStop() {
        super.onStop()
        finish()
    }
}
