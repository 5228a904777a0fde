/*
 * Checks the account screen against the one account that host.api holds: which plan panels show
 * for each tier, how reload refreshes and guards itself, and how the key is shown, copied and
 * changed through ChangeKeyDialogFragment. Every test reaches the screen through the dashboard
 * drawer.
 */
package com.velnelia.android

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.velnelia.android.activities.AccountActivity
import com.velnelia.android.fragments.ChangeKeyDialogFragment
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    private fun openAccount(): AccountActivity {
        return host.openFromDrawer(host.toDashboard(), R.id.nav_account) as AccountActivity
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun AccountActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun reloadBringsThePremiumAccountAndItsPanels() {
        val account = openAccount()
        assertTrue(account.visible(R.id.include_free_plan) && account.visible(R.id.ac_subscription_free))
        assertTrue(!account.visible(R.id.include_golden_plan) && !account.visible(R.id.ac_subscription_golden))
        assertTrue(account.visible(R.id.ac_fragment_upgrade))

        // The tier changes on the server side only, so the screen learns of it only when reload
        // fetches the account again.
        host.api.accounts().values.single().tier = UserData.TierPremium
        account.findViewById<View>(R.id.ac_btn_reload).performClick()
        // The success toast marks the end of the reload, and waitFor pumps the main looper while
        // the request runs.
        assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == account.getString(R.string.update_success) })

        assertEquals(UserData.TierPremium, Storage.load(UserData::class.java)!!.tier)
        assertTrue(account.visible(R.id.include_golden_plan) && account.visible(R.id.ac_subscription_golden))
        assertTrue(!account.visible(R.id.include_free_plan) && !account.visible(R.id.ac_subscription_free))
        assertTrue(!account.visible(R.id.ac_fragment_upgrade))
    }

    @Test
    fun reloadRefusesWhileBusyAndReportsAFailure() {
        val account = openAccount()
        val reload = account.findViewById<View>(R.id.ac_btn_reload)
        // With the port answering nothing, the first click's request stays open, so the second
        // click meets the busy guard and gets the please-wait toast.
        host.withApiHanging {
            reload.performClick()
            reload.performClick()
            assertEquals(account.getString(R.string.working_please_wait), ShadowToast.getTextOfLatestToast())
        }
        // Once the block ends, the held socket closes and the pending request fails, which gives
        // the generic error and hides the loading indicator.
        assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == account.getString(R.string.error_generic) })
        assertEquals(View.INVISIBLE, account.findViewById<View>(R.id.ac_loading).visibility)
    }

    @Test
    fun keyIsShownAndCopied() {
        val account = openAccount()
        val stored = host.api.accounts().values.single()
        val key = account.findViewById<TextView>(R.id.ac_text_key)
        // The shown key is the stored username followed directly by the password, with nothing
        // between them.
        assertEquals(stored.username + stored.password, key.text.toString())

        account.findViewById<View>(R.id.ac_btn_copy).performClick()
        val clipboard = account.getSystemService(ClipboardManager::class.java)
        assertEquals(key.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(account.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changeKeyDialogPassesTheTrimmedTextOrCloses() {
        val account = openAccount()
        val key = account.findViewById<TextView>(R.id.ac_text_key)
        val shown = key.text.toString()
        // Opens a fresh dialog each time and returns the one instance still added, because closed
        // dialogs may remain in the fragment list.
        fun dialog(): ChangeKeyDialogFragment {
            account.findViewById<View>(R.id.ac_btn_change_key).performClick()
            host.idle()
            return account.supportFragmentManager.fragments.filterIsInstance<ChangeKeyDialogFragment>().single { it.isAdded }
        }

        dialog().binding.btnClose.performClick()
        host.idle()
        assertEquals(shown, key.text.toString())

        dialog().apply { binding.textChangeKey.setText("  new-key  "); binding.btnDone.performClick() }
        host.idle()
        assertEquals("new-key", key.text.toString())

        // Whitespace alone trims to an empty string, and that empty text is still applied rather
        // than ignored.
        dialog().apply { binding.textChangeKey.setText("   "); binding.btnDone.performClick() }
        host.idle()
        assertEquals("", key.text.toString())
    }
}
