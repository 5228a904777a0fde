package com.velnelia.android.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velnelia.android.R
import com.velnelia.android.databinding.FragmentAboutUsBinding
import com.velnelia.android.utils.MessageAlert
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class AboutUsFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentAboutUsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutUsBinding.inflate(layoutInflater)

        binding.abVersion.text = resources.getString(R.string.version) + " 1.3.1"
        binding.abCopyRight.text =  getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR).toString())

        binding.linkWeb.setOnClickListener(this)
        binding.linkLine.setOnClickListener(this)
        binding.linkFacebook.setOnClickListener(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.link_web -> {
                openWebsite()
            }
            R.id.link_line -> openEmail()
            R.id.link_facebook -> openFacebook()
        }
    }

    private fun openWebsite() {
        val websiteUrl = resources.getString(R.string.website_url);
        val intent = Intent(Intent.ACTION_VIEW);
        // The resource is read as a bare address; the https scheme is added here.
        intent.data = Uri.parse("https://$websiteUrl");

        startLink(intent)
    }

    private fun openEmail() {
        val email = getString(R.string.mail_support)
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$email")
        startLink(intent)
    }

    /**
     * Starts the link's app, or says so when no app can open it.
     */
    private fun startLink(intent: Intent) {
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // If the fragment is already detached, context is null and the failure is dropped
            // without a message.
            context?.let {
                MessageAlert.toastError(
                    it,
                    it.getString(R.string.no_app_handle_action),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    private fun openFacebook(){
        val url = "https://www.facebook.com/ExamplePage";
        val facebookUri = "fb://page/000000000000000";
        var i = Intent(Intent.ACTION_VIEW, Uri.parse(url));

        try {
            val packageManager = requireContext().packageManager;
            // This call throws NameNotFoundException when the app is absent, which skips the
            // reassignment below, so i keeps the web intent.
            packageManager.getPackageInfo("com.facebook.katana", 0);
            i = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUri))
            i.setPackage("com.facebook.katana")
        } catch (e: PackageManager.NameNotFoundException) {
            // Facebook is not installed; open the webpage
        }
        startLink(i);
    }
}
