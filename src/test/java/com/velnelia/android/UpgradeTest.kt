package com.velnelia.android

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velnelia.android.api.APIManager
import com.velnelia.android.api.PaymentVerifyRequest
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.api.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun sheetTogglesOnATapWithItsPanelAndShowsNoProductWithoutAStore() {
        val dashboard = host.toDashboard()
        val sheet = dashboard.findViewById<LinearLayout>(R.id.ug_bottomSheet)
        val behavior = BottomSheetBehavior.from(sheet)
        fun tap() {
            sheet.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)

        tap()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        assertEquals(View.INVISIBLE, sheet.findViewById<View>(R.id.ug_panel).visibility)
        tap()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.ug_panel).visibility)

        assertEquals(0, dashboard.findViewById<LinearLayout>(R.id.ll_package_container).childCount)
    }

    private fun purchase(userId: String, plan: String = ApiServer.PLAN, state: Int = 1) =
        PaymentVerifyRequest("token-$userId-$plan-$state", "GPA.1", plan, "$1.99", "USD", userId, 1_700_000_000_000, state)

    @Test
    fun verifiedPaymentMakesTheAccountPremiumForTheNextStart() {
        host.toDashboard()
        val username = Storage.load(UserData::class.java)!!.username
        val response = host.await {
            val api = APIManager.getInstance()
            api.verifyPayment(api.getAccessToken()!!, purchase(username))
        }!!
        assertTrue(response.status)

        Storage.removeByKey("key_timestamp")
        val dashboard = host.toDashboard()
        assertEquals(UserData.TierPremium, Storage.load(UserData::class.java)!!.tier)
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.ic_logo_golden).visibility)
    }

    @Test
    fun paymentThatDoesNotCheckOutIsRefused() {
        host.toDashboard()
        val username = Storage.load(UserData::class.java)!!.username
        fun verify(request: PaymentVerifyRequest) = host.await {
            val api = APIManager.getInstance()
            api.verifyPayment(api.getAccessToken()!!, request)
        }!!.status

        assertFalse(verify(purchase("someone-else")))
        assertFalse(verify(purchase(username, plan = "unknown_plan")))
        assertFalse(verify(purchase(username, state = 2)))
        assertEquals(UserData.TierTrial, host.api.accounts().values.single().tier)
    }
}
