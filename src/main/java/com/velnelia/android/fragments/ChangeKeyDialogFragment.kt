/*
 * Shows a custom dialog where the user types a new key and passes it to an OnChangeKeyAction
 * listener. The caller can set the listener before show. In onAttach, a host activity that
 * implements the interface replaces that caller-set listener, and the listener is cleared on
 * detach. Done trims the entered text, hands it to the listener and closes the dialog; close only
 * dismisses it.
 */
package com.velnelia.android.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velnelia.android.R
import com.velnelia.android.databinding.DialogChangeKeyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeKeyDialogFragment : DialogFragment(), View.OnClickListener {
    lateinit var binding: DialogChangeKeyBinding
    private var listener: OnChangeKeyAction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is OnChangeKeyAction) listener = context
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = layoutInflater;
            binding = DialogChangeKeyBinding.inflate(inflater);
            builder.setView(binding.root)

            binding.btnClose.setOnClickListener(this)
            binding.btnDone.setOnClickListener(this)

            val dialog = builder.create()
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog

        } ?: super.onCreateDialog(savedInstanceState)
    }

    fun setOnChangeKeyAction(changeKeyListener: OnChangeKeyAction){
        listener = changeKeyListener
    }

    override fun onClick(v: View?) {
        Log.d("Check ID", v?.id.toString())
        when (v?.id) {
            R.id.btn_done -> {
                val value =  binding.textChangeKey.text.toString().trim()
                listener?.onChangeKey(value)
                dismiss()
            }
            R.id.btn_close -> dismiss()
        }
    }

    interface OnChangeKeyAction{
        fun onChangeKey(key: String)
    }
}
