/*
 * Shows toasts tinted with the success color for normal messages or the danger color for errors,
 * with white text. toast and toastError differ only in the color they pass to doToast, which
 * styles the toast's view and then shows it.
 */
package com.velnelia.android.utils

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.velnelia.android.R

object MessageAlert {
    private fun getNormalBg(context: Context): Int {
        return ResourcesUtils.getColor(R.color.success, context.resources, context.theme)
    }

    private fun getErrorBg(context: Context): Int {
        return ResourcesUtils.getColor(R.color.danger, context.resources, context.theme)
    }

    fun toast(context: Context, message: String, duration: Int) {
        val toast = Toast.makeText(context, message, duration)
        doToast(context, toast, getNormalBg(context))
    }

    fun toastError(context: Context, message: String, duration: Int) {
        val toast = Toast.makeText(context, message, duration)
        doToast(context, toast, getErrorBg(context))
    }

    private fun doToast(context: Context, toast: Toast, bgColor: Int) {
        Log.d("MessageUtils", "do toast working")
        val textColor = ResourcesUtils.getColor(android.R.color.white, context.resources, context.theme)

        // toast styling
        val view = toast.view
        // When the toast exposes no view, styling is skipped and it shows with the platform look.
        if (view != null) {
            view.background.setTint(bgColor)
            // SRC_IN replaces the background's colors with the tint while keeping its shape and
            // transparency.
            view.background.setTintMode(PorterDuff.Mode.SRC_IN)
            // Depends on the toast layout containing a TextView with id android.R.id.message.
            val text = view.findViewById<TextView>(android.R.id.message)
            text.setTextColor(textColor)
        }
        toast.show()
    }
}
