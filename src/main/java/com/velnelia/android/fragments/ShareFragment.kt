/*
 * Offers two ways to pass on the app's store link: copying it to the clipboard or sending it
 * through the system share chooser. onCreateView inflates the view binding and routes clicks on
 * both buttons to this fragment's onClick, which picks the action by view id.
 */
package com.velnelia.android.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.velnelia.android.R
import com.velnelia.android.databinding.FragmentShareBinding
import com.velnelia.android.utils.MessageAlert

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareBinding.inflate(inflater)
        binding.shCopy.setOnClickListener(this)
        binding.shMore.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.sh_copy ->{
                copyLink()
            }
            R.id.sh_more ->{
                share()
            }
        }


    }

    private fun copyLink() {
        val clipboard: ClipboardManager? =
            ContextCompat.getSystemService(
                requireContext(),
                ClipboardManager::class.java
            )
        // A plain-text clip carries the store URL string resource; setPrimaryClip is skipped if
        // the clipboard service lookup returned null.
        val clip: ClipData = ClipData.newPlainText("text", resources.getString(R.string.url_google_play))
        clipboard?.setPrimaryClip(clip)
        MessageAlert.toast(requireContext(),resources.getString(R.string.copy_success), Toast.LENGTH_SHORT)
    }
    private fun share() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.url_google_play))
        sendIntent.type = "text/plain"
        // Wrapping the ACTION_SEND intent in a chooser lets the user pick the receiving app each
        // time; the null title leaves the chooser's default heading.
        startActivity(Intent.createChooser(sendIntent,null))
    }
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding:FragmentShareBinding
}
