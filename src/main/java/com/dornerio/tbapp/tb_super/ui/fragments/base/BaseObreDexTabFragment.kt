/*
 * Turns component clicks from the tab screens into either a checkout or a subscription sheet. Tabs
 * call submitLeadGenClick, which stores the subscription, posts the click and records a goal lead
 * in the activity-wide shared view model. The observer started in onStart reads that click, acts
 * on it and then clears it. On the payment path, the stored subscription is copied with the
 * click's coupon, its EMI flag and a goal bundle, then handed to the hosting payment activity.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.base

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.ui_kit.base.BaseComposeFragment

abstract class BaseObreDexTabFragment : BaseComposeFragment() {

    /**
     * Scoped to the activity, so every tab fragment of that activity reads and writes the same
     * click and subscription.
     */
    private val sharedViewModel: ObreDexTabsSharedViewModel by viewModels(ownerProducer = { requireActivity() })

    abstract val sourceScreen: String
    abstract val goalId: String

    var bottomSheet: AlnoLiaBottomSheet? = null

    /**
     * False for an empty or whitespace-only goalId.
     */
    fun hasGoalId(): Boolean = goalId.isNotBlank()

    @Composable
    override fun SetupUI() {
    }

    override fun onStart() {
        super.onStart()
        observeComponentClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheet = null
    }

    fun observeComponentClicks() {
        // Called from onStart; the earlier observer is removed first, so one click is handled once.
        sharedViewModel.componentClicked.removeObservers(viewLifecycleOwner)
        sharedViewModel.componentClicked.observe(viewLifecycleOwner) { data ->
            data?.let {
                // The payment page goes straight to checkout; anything else opens the subscription sheet
                if (it.redirectScreen == "paymentPage") {
                    // Nothing happens on this path when no subscription was set beforehand, or
                    // when the host is not a BasePaymentActivity.
                    val subscription = sharedViewModel.alnoLia.value
                    if (subscription != null) {
                        val paymentActivity = activity as? BasePaymentActivity
                        paymentActivity?.startPayment(
                            subscription.copy(
                                coupon = it.couponCode,
                                draveToBundle = createCpouponBundle(subscription.id),
                                isEmiAvailable = it.toggleEMIButton
                            )
                        )
                    }
                } else {
                    // The sheet is created for each click from its data; onDestroyView drops the
                    // reference when the view goes away.
                    bottomSheet = AlnoLiaBottomSheet.create(
                        it.goalId,
                        it.goalName,
                        sourceScreen,
                        it.couponCode,
                        isEmiOn = it.toggleEMIButton
                    )
                    bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                }
                // Clearing the value stops LiveData from replaying the same click to the observer
                // added on the next onStart; the null that follows is skipped by the let.
                sharedViewModel.postComponentClicked(null)
            }
        }
    }

    fun submitLeadGenClick(
        cheapestSubscription: AlnoLia,
        componentClickedData: ComponentClickedData,
        leadGenAction: String
    ) {
        // The subscription is set first because posting the click runs the observer at once, and
        // the payment path reads alnoLia.value there.
        sharedViewModel.setAlnoLia(cheapestSubscription)
        sharedViewModel.postComponentClicked(componentClickedData)
        sharedViewModel.postGoalLead(goalId, leadGenAction)
    }

    private fun createCpouponBundle(productId: String): DraveToBundle {
        val couponBundle = buildGoalParams().let {
            // The !! reads only keys that buildGoalParams always puts in its map; with goalId "g1"
            // and productId "p1" the bundle gets "goal", "goalSubs" and "g1", with
            // predefinedProductIds "p1".
            DraveToBundle(
                it["_for"]!!,
                it["itemType"]!!,
                it["itemId"]!!
            )
        }
        couponBundle.predefinedProductIds = productId
        return couponBundle
    }

    private fun buildGoalParams(): Map<String, String> {
        return mapOf(
            "_for" to "goal",
            "itemType" to "goalSubs",
            "itemId" to this@BaseObreDexTabFragment.goalId
        )
    }
}
