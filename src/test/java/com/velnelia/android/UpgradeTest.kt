/*
 * Robolectric tests of the dashboard's upgrade bottom sheet and of buying a subscription through
 * the BillingClient on the test classpath, whose purchase flows end cancelled unless payNextFlow
 * was called first. A paid purchase moves from the plan button, to UpgradeViewModel's payment
 * result, to an acknowledgement, then through the splash screen to a new dashboard with the
 * premium tier.
 */
package com.velnelia.android

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velnelia.android.activities.SplashScreenActivity
import com.velnelia.android.viewmodels.UpgradeViewModel
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun sheetTogglesOnATapWithItsPanel() {
        val dashboard = host.toDashboard()
        val sheet = dashboard.findViewById<LinearLayout>(R.id.ug_bottomSheet)
        val behavior = BottomSheetBehavior.from(sheet)
        // Idles the main looper for two seconds after each click so the sheet settles before its
        // state is read.
        fun tap() {
            sheet.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)

        tap()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // Expanding hides the panel as INVISIBLE, and collapsing shows it again.
        assertEquals(View.INVISIBLE, sheet.findViewById<View>(R.id.ug_panel).visibility)
        tap()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.ug_panel).visibility)
    }

    @Test
    fun planButtonBuysPremiumOnlyWhenTheStoreReportsAPurchase() {
        val dashboard = host.toDashboard()
        val container = dashboard.findViewById<LinearLayout>(R.id.ll_package_container)
        // The button appears only after product details arrive. One catalogue product gives one
        // button.
        assertTrue(host.waitFor { container.childCount == 1 })
        val plan = container.getChildAt(0) as Button
        // The label is the formatted price, a newline, then the product description.
        assertEquals("$1.99\nPremium, 1 month", plan.text.toString())

        // The unpaid flow ends USER_CANCELED: no activity starts and the tier stays trial.
        plan.performClick()
        host.idle()
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertEquals(UserData.TierTrial, Storage.load(UserData::class.java)!!.tier)

        // Pays only the next flow; the flow after it is cancelled again.
        BillingClient.payNextFlow()
        plan.performClick()
        assertTrue(host.waitFor { shadowOf(dashboard).peekNextStartedActivity() != null })
        assertEquals("Subscribe success", ShadowToast.getTextOfLatestToast())
        val purchase = ViewModelProvider(dashboard)[UpgradeViewModel::class.java].getPaymentResult().value!!.second!!.single()
        assertTrue(BillingClient.isAcknowledged(purchase.purchaseToken))
        assertTrue(dashboard.isFinishing)

        // The finished dashboard started the splash screen. Passing through it again reloads the
        // user, now premium, and shows the golden logo.
        val splash = host.follow(dashboard)!!
        assertTrue(splash is SplashScreenActivity)
        val next = host.toDashboard(splash)
        assertEquals(UserData.TierPremium, Storage.load(UserData::class.java)!!.tier)
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.ic_logo_golden).visibility)
    }
}
