/*
 * Wraps a prepared Intent as an activity result contract that launches it unchanged and reports
 * whether the result was RESULT_OK.
 */
package com.velnelia.android.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PermissionContract(
    val intent: Intent
) : ActivityResultContract<Int, Boolean>() {
    companion object {
        const val VPN_PERMISSION_ACTIVITY = 1
    }

    /**
     * The Int input is ignored, and every launch uses the constructor's intent.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
