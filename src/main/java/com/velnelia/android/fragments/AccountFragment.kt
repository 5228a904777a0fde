/*
 * Shows the account screen: a key text built from the user's name and password, and plan panels
 * switched by premium status. BaseFragment takes the user data from the hosting VpnActivity, and
 * this fragment pushes it into an activity-scoped AccountViewModel on every resume. The observer
 * registered in onCreate then toggles the free and golden views and fills the key text. The copy
 * button puts the shown key on the clipboard. The change-key button opens ChangeKeyDialogFragment
 * with this fragment as its callback, and the dialog's result only replaces the shown text.
 */
package com.velnelia.android.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.velnelia.android.R
import com.velnelia.android.databinding.FragmentAccountBinding
import com.velnelia.android.utils.MessageAlert
import com.velnelia.android.viewmodels.AccountViewModel
import com.velnelia.android.vpn.UserData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : BaseFragment(), View.OnClickListener, ChangeKeyDialogFragment.OnChangeKeyAction{
    lateinit var binding: FragmentAccountBinding
    private val mAccountViewModel: AccountViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner here; LiveData delivers values only once the
        // fragment is started, which is after onCreateView has set binding.
        mAccountViewModel.userData.observe(this, onUpdateUserData)
    }

    override fun onResume() {
        super.onResume()

        // update data
        mAccountViewModel.userData.value = userData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountBinding.inflate(inflater)
        binding.acBtnCopy.setOnClickListener(this)
        binding.acBtnChangeKey.setOnClickListener(this)

        return binding.root
    }

    private val onUpdateUserData = Observer<UserData> {
        binding.includeFreePlan.root.visibility = if(it.isPremiumUser) View.GONE else View.VISIBLE
        binding.includeGoldenPlan.root.visibility = if(it.isPremiumUser) View.VISIBLE else View.GONE

        binding.acSubscriptionFree.root.visibility = if(it.isPremiumUser) View.GONE else View.VISIBLE


        binding.acSubscriptionGolden.root.visibility = if(it.isPremiumUser) View.VISIBLE else View.GONE

        // Username and password are joined with no separator to form the displayed key.
        binding.acTextKey.text = it.username + it.password
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ac_btn_copy -> copyKeyToClipboard()
            R.id.ac_btn_change_key -> showChangeKeyDialog()
         }
    }

    private fun copyKeyToClipboard(){
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clip = ClipData.newPlainText("text", binding.acTextKey.text)
        clipboard?.setPrimaryClip(clip)

        MessageAlert.toast(requireContext(), resources.getString(R.string.copy_success), Toast.LENGTH_SHORT)
    }

    private fun showChangeKeyDialog(){
        val changeKeyDialogFragment = ChangeKeyDialogFragment()
        changeKeyDialogFragment.setOnChangeKeyAction(this)
        changeKeyDialogFragment.show(parentFragmentManager, "change key")
    }

    override fun onChangeKey(key: String) {
        // Only the label changes; the view model and userData keep their old values.
        binding.acTextKey.text = key
    }
}
