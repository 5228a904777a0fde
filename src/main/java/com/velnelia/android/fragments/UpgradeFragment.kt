/*
 * Shows subscription products as buttons inside a bottom sheet and starts a Play Billing purchase
 * when one is tapped. Product details come from the activity-scoped UpgradeViewModel's
 * productList, and each becomes a button whose click builds billing flow params from the product's
 * first offer. The payment result LiveData feeds onPaymentResult, which passes the first purchase
 * to handlePurchase. When that reports back, a toast is shown, the stored last-update key is
 * cleared and the app restarts at the splash screen. The view model's stateBottomSheet signal and
 * taps on the sheet toggle it between collapsed and expanded, and one shared callback hides the
 * panel and rotates the arrow to match.
 */
package com.velnelia.android.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velnelia.android.R
import com.velnelia.android.activities.SplashScreenActivity
import com.velnelia.android.databinding.FragmentUpgradeBinding
import com.velnelia.android.viewmodels.SplashScreenViewModel
import com.velnelia.android.viewmodels.UpgradeViewModel
import com.velnelia.android.vpn.Storage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this instance, with its billing client and LiveData, is shared
     * with anything else in that activity that uses activityViewModels.
     */
    private val upgradeViewModel by activityViewModels<UpgradeViewModel>()
    lateinit var binding: FragmentUpgradeBinding
    private lateinit var upgradeBottomSheet: BottomSheetBehavior<LinearLayout>
    /**
     * Only a true emission toggles the sheet; false is ignored.
     */
    private val onChangeStateBottomSheet = Observer<Boolean> {
        if (it) {
            setStateBottomSheet()
        }
    }
    private lateinit var llPackageContainer: LinearLayout
    /**
     * Acts only when the response is OK and at least one purchase came back, and passes on only
     * the first purchase; userData must be non-null here, or the !! throws.
     */
    private val onPaymentResult =
        Observer<Pair<BillingResult, List<Purchase>?>> { (billingResult, purchaseList) ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchaseList.isNullOrEmpty()) {
                upgradeViewModel.handlePurchase(userData!!.username, purchaseList.first())
                    .observe(this, afterPurchase)
            }
        }
    /**
     * Runs the same cleanup and restart whether the purchase succeeded or not, and does nothing
     * while the fragment has no context.
     */
    private val afterPurchase = Observer<Boolean> {
        context?.let { ctx ->
            if (it == true) {
                Toast.makeText(ctx,"Subscribe success", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(ctx,"Failed to subscribe", Toast.LENGTH_SHORT).show()
            }
            Storage.removeByKey(SplashScreenViewModel.LAST_UPDATE)
            startActivity(Intent(ctx, SplashScreenActivity::class.java))
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so the splash screen starts a fresh stack.
            activity?.finishAffinity()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradeBinding.inflate(inflater, container, false)

        upgradeBottomSheet = BottomSheetBehavior.from(binding.ugBottomSheet)
        upgradeBottomSheet.addBottomSheetCallback(BottomSheetCallback)

        llPackageContainer = binding.llPackageContainer

        binding.ugBottomSheet.setOnClickListener { setStateBottomSheet() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is the lifecycle owner, so these observers stay registered until the
        // activity is destroyed, not just while this view exists.
        upgradeViewModel.stateBottomSheet.observe(requireActivity(), onChangeStateBottomSheet)
        upgradeViewModel.getPaymentResult().observe(requireActivity(), onPaymentResult)

        initProductList()
    }

    private fun openBillingScreen(sku: ProductDetails) {
        val productDetailsParamsList =
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                // Uses the first offer's token; the !! throws if the product has no subscription
                // offers.
                setOfferToken(sku.subscriptionOfferDetails?.firstOrNull()?.offerToken!!)
                setProductDetails(sku)
            }.build())

        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            productDetailsParamsList
        ).build()

        val response = upgradeViewModel.getBillingClient().launchBillingFlow(
            requireActivity(), billingFlowParams
        )

        // Only a failure to launch is reported here; the purchase outcome arrives later through
        // getPaymentResult.
        if (response.responseCode != BillingClient.BillingResponseCode.OK) {
            Toast.makeText(
                requireContext(), R.string.error_generic, Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun addButtonToContainer(sku: ProductDetails) {

        // Converts dp to pixels; at density 2.0 the margin is 20 px, the vertical padding 10 px
        // and the horizontal padding 50 px.
        val density = resources.displayMetrics.density
        val buttonMargin = (10 * density).toInt()
        val buttonPaddingVertical = (5 * density).toInt()
        val buttonPaddingHorizontal = (25 * density).toInt()

        val btn = Button(requireContext())

        val subscriptionOfferDetail = sku.subscriptionOfferDetails?.firstOrNull()
        val pricingPhase =
            subscriptionOfferDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()

        btn.setPadding(buttonPaddingHorizontal, buttonPaddingVertical, buttonPaddingHorizontal, buttonPaddingVertical)
        // The price comes from the first pricing phase of the first offer; if either is missing,
        // the text shows "null".
        btn.text = "${pricingPhase?.formattedPrice}\n${sku.description}"
        btn.setBackgroundResource(R.drawable.selector_golden_button)

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, buttonMargin, 0, buttonMargin)
        llPackageContainer.addView(btn, layoutParams)
        // The tag holds the button's position in the container, for example 0 for the first
        // product added.
        btn.tag = llPackageContainer.indexOfChild(btn)
        btn.setOnClickListener {
            // launch payment screen
            openBillingScreen(sku)
        }
    }

    private fun initProductList() {
        // Each emission appends one button per product, and buttons already in the container are
        // left in place.
        upgradeViewModel.productList.observe(requireActivity()) {
            it?.forEach { sku -> addButtonToContainer(sku) }
        }
    }

    private fun setStateBottomSheet() {
        // Any state other than expanded, such as dragging or settling, is treated like collapsed
        // and expands the sheet.
        upgradeBottomSheet.state = when (upgradeBottomSheet.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_COLLAPSED
            else -> BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A single object shared by every fragment instance; it keeps no state and finds its views
     * inside the sheet passed to it.
     */
    private object BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The panel is hidden only when the sheet is fully expanded, and shown again in every
            // other state.
            val layout: LinearLayout = bottomSheet.findViewById(R.id.ug_panel)
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    layout.visibility = View.VISIBLE
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    layout.visibility = View.INVISIBLE
                }

                else -> {
                    layout.visibility = View.VISIBLE
                }
            }

            val btnExpanded: ImageView = bottomSheet.findViewById(R.id.ug_btn_expanded)
            // The arrow turns to 180 degrees over 300 ms on expand and back to 0 on collapse;
            // other states leave it as it is.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    btnExpanded.animate().rotation(180f).setDuration(300).start()
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    btnExpanded.animate().rotation(0f).setDuration(300).start()
                }

                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // This lookup is nullable, unlike the one in onStateChanged, so a sheet without the
            // panel is skipped; any movement hides the panel until the next state change.
            val layout: LinearLayout? = bottomSheet.findViewById(R.id.ug_panel)
            layout?.visibility = View.INVISIBLE
        }
    }

}
