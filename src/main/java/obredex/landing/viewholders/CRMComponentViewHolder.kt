/*
 * Renders one of three CRM cards (missed call, deal available, deal expired) inside a single
 * ComposeView that a RecyclerView reuses, picking the card from the item's pitch type. bind is the
 * only entry point; it sends control to one private builder per card, and each builder replaces
 * the whole composition. Card callbacks first write to the shared landing view model (mobile
 * number to call, chosen subscription, expiry), then build a CRMComponentCustomEventAttributes and
 * send it through Analytics. Goal title and id are read from the view model at click time. Holders
 * are built through create.
 */
package obredex.landing.viewholders

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.CRMComponentCustomEvent
import app.config.AppPreferences
import app.crm.landing.CRMCallMissedComposable
import app.crm.landing.CRMOfferAvailableComposable
import app.crm.landing.CRMOfferExpiredComposable
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CRMComponentCustomEventAttributes
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.tb_super.goalpage.CRMActivityDetailsComponent
import com.dornerio.tbapp.models.tb_super.goalpage.CRMBDDealModel
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCRMBDDetailsModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia

/**
 * Keeps no item state of its own. Everything a card needs is captured in the composition's lambdas
 * on each bind, so bind must run again whenever the holder is reused.
 */
class CRMComponentViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    /**
     * Matching is by exact, case-sensitive string, so a pitch type with different casing or
     * spacing falls into the clearing branch.
     */
    fun bind(crmActivityDetailsComponent: CRMActivityDetailsComponent, sharedViewModel: ObreDexLandingSharedViewModel) {
        // Only these three pitch types draw a card; any other value clears the view.
        when (crmActivityDetailsComponent.crmPitchType) {
            "bd_deal" -> {
                bindDealAvailableComponent(crmActivityDetailsComponent, sharedViewModel)
            }
            "crm_missed_call" -> {
                bindMissedCallComponent(crmActivityDetailsComponent, sharedViewModel)
            }
            "bd_deal_expired" -> {
                bindDealExpiredComponent(crmActivityDetailsComponent, sharedViewModel)
            }
            else -> composeView.setContent {}
        }
    }

    private fun bindMissedCallComponent(
        component: CRMActivityDetailsComponent,
        sharedViewModel: ObreDexLandingSharedViewModel
    ) {
        // Each bind replaces the whole composition, so a recycled holder never keeps the previous
        // item's UI.
        // The viewed event is sent once per bind, outside composition.
        trackMissedCallNowViewed(component.crmBdDetailsModel, sharedViewModel)
        composeView.setContent {
            TbAppTheme {
                // Call now stores the counsellor's mobile number in the view model before the
                // click event is sent. It uses the same event name as the deal cards' call button,
                // but without any price or plan fields.
                CRMCallMissedComposable(
                    modifier = Modifier,
                    onCallNowClicked = {
                        sharedViewModel.setMobileNumber(component.crmBdDetailsModel.bdMobile)
                        trackMissedCallNowClicked(component.crmBdDetailsModel, sharedViewModel)
                    },
                    goalName = sharedViewModel.getGoalTitle(),
                    imageUrl = component.crmBdDetailsModel.bdImageURL,
                    counsellorName = component.crmBdDetailsModel.bdName,
                    counsellorSubDetails = component.crmBdDetailsModel.bdStats,
                    userName = AppPreferences.getName(),
                )
            }
        }
    }


    /**
     * Builds the live offer card with a countdown. It is drawn only when both subscription and
     * coupon are present.
     */
    fun bindDealAvailableComponent(
        component: CRMActivityDetailsComponent,
        sharedViewModel: ObreDexLandingSharedViewModel
    ) {
        val expiryDate = LibsCommon.parseDate(component.crmBdDealModel.expiry)
        val currentTime = System.currentTimeMillis()
        // Milliseconds left until expiry, measured once at bind time; it is negative if the expiry
        // has already passed. Example: expiry 10:00:00 and now 09:59:00 gives 60000. Because the
        // value is fixed here, a countdown that starts in composition counts from the moment of
        // the bind.
        val endTime = expiryDate.time - currentTime
        // Without a subscription the view is cleared. Without a coupon the theme is applied
        // but nothing is drawn inside it.
        if (component.subscription == null) composeView.setContent {}
        component.subscription?.let { subscription ->
            composeView.setContent {
                TbAppTheme {
                    component.coupon?.let {
                        // Claim now changes the captured subscription in place, setting its coupon
                        // code ("" if the coupon has since become null) and the EMI flag, before
                        // handing it to setAlnoLia. The view model therefore receives the same
                        // object the card shows. onDealExpired passes that subscription back so
                        // the view model can react to the timer ending.
                        CRMOfferAvailableComposable(
                            modifier = Modifier,
                            goalName = sharedViewModel.getGoalTitle(),
                            imageUrl = component.crmBdDealModel.bdImageURL,
                            counsellorName = component.crmBdDealModel.bdName,
                            counsellorSubDetails = component.crmBdDealModel.bdStats,
                            userName = AppPreferences.getName(),
                            timeoutMillis = endTime,
                            productName = subscription.title,
                            oldCost = subscription.oldCost.toString(),
                            newCost = subscription.cost.toString(),
                            isEmiEnabled = component.isEmiPaymentLinkSent,
                            emis = subscription.emis,
                            onOfferClaimNowClicked = {
                                subscription.coupon = component.coupon?.code ?: ""
                                subscription.isValbeMexEmiPayment = component.isEmiPaymentLinkSent
                                sharedViewModel.setAlnoLia(subscription)
                                trackClaimOfferClicked(
                                    component.crmBdDealModel,
                                    sharedViewModel,
                                    subscription,
                                    component.isEmiPaymentLinkSent
                                )
                            },
                            onCallNowClicked = {
                                sharedViewModel.setMobileNumber(component.crmBdDealModel.bdMobileNumber)
                                trackCallNowClicked(
                                    dealModel = component.crmBdDealModel,
                                    subscription = subscription,
                                    sharedViewModel = sharedViewModel,
                                    isEmiPayment = component.isEmiPaymentLinkSent
                                )
                            },
                            onDealExpired = {
                                sharedViewModel.onDealExpired(subscription)
                            }
                        )
                    }
                }
            }
        }
    }


    private fun bindDealExpiredComponent(
        component: CRMActivityDetailsComponent,
        sharedViewModel: ObreDexLandingSharedViewModel
    ) {
        // The label is computed before any null checks, but it is shown only when both
        // subscription and coupon exist. A percent coupon shows a share worked out from the plan
        // prices; any other coupon type shows its discountValue after a rupee sign.
        val discount = if (component.coupon?.discountType == "percent") {
            // Share of the old cost taken off by the cost, or 0 without a subscription
            val oldCost = component.subscription?.oldCost ?: 0
            // The percent comes from the two prices, not from the coupon value. Example: oldCost
            // 5000 and cost 3500 give (1500 * 100) / 5000 = 30, shown as "30%". A missing cost
            // falls back to oldCost, which gives 0.
            val percent = if (oldCost > 0) (oldCost - (component.subscription?.cost ?: oldCost)) * 100 / oldCost else 0
            "${percent}%"
        } else {
            "₹ ${component.coupon?.discountValue}"
        }


        // If the subscription or coupon is missing, the theme is applied with nothing inside it,
        // which still clears the previous item's card.
        composeView.setContent {
            TbAppTheme {
                component.subscription?.let { subscription ->
                    component.coupon?.let {
                        // The expired card offers only a call. Its click goes through the same
                        // tracking as the live offer's call button.
                        CRMOfferExpiredComposable(
                            originalPrice = subscription.oldCost,
                            discountedPrice = subscription.cost,
                            subscriptionTitle = subscription.title,
                            offerPercentage = discount,
                            onCallNowClicked = {
                                sharedViewModel.setMobileNumber(component.crmBdDealModel.bdMobileNumber)
                                trackCallNowClicked(
                                    dealModel = component.crmBdDealModel,
                                    subscription = subscription,
                                    sharedViewModel = sharedViewModel,
                                    isEmiPayment = component.isEmiPaymentLinkSent
                                )
                            }
                        )
                    }
                }
            }
        }
    }


    /**
     * Sends the call-click event with attribute slots reused for other data. ctaLink holds the
     * goal title, ctaLabel the goal id, position the cost, sectionName the plan title, pageName
     * the plan id, clickCount the lead cycle (0 when null), componentId the counsellor id,
     * campaignId the lead id ("" when null), and componentTitle the payment mode.
     */
    private fun trackCallNowClicked(
        dealModel: CRMBDDealModel,
        subscription: AlnoLia,
        sharedViewModel: ObreDexLandingSharedViewModel,
        isEmiPayment: Boolean
    ) {
        val eventAttributes = CRMComponentCustomEventAttributes()
        eventAttributes.setCtaLink(sharedViewModel.getGoalTitle())
        eventAttributes.setCtaLabel(sharedViewModel.getGoalId())
        eventAttributes.setPosition(subscription.cost)
        eventAttributes.setSectionName(subscription.title)
        eventAttributes.setPageName(subscription.id)
        eventAttributes.setClickCount(dealModel.leadCycle ?: 0)
        eventAttributes.setComponentId(dealModel.bdId)
        eventAttributes.setCampaignId(dealModel.leadId ?: "")
        eventAttributes.setComponentTitle(if (isEmiPayment) "EmiPayment" else "FullPayment")

        // itemView is the ComposeView passed to the constructor, so the event uses that view's
        // context.
        Analytics.trackEvent(
            CRMComponentCustomEvent("CRM_Component_Call_Now_Clicked", eventAttributes),
            itemView.context
        )
    }


    /**
     * Missed-call click event under the same name as the deal call click. Only the goal, lead
     * cycle, counsellor and lead fields are filled, because this model has no subscription.
     */
    private fun trackMissedCallNowClicked(
        detailsModel: GoalCRMBDDetailsModel,
        sharedViewModel: ObreDexLandingSharedViewModel
    ) {
        val eventAttributes = CRMComponentCustomEventAttributes()
        eventAttributes.setCtaLink(sharedViewModel.getGoalTitle())
        eventAttributes.setCtaLabel(sharedViewModel.getGoalId())
        eventAttributes.setClickCount(detailsModel.leadCycle ?: 0)
        eventAttributes.setComponentId(detailsModel.bdId)
        eventAttributes.setCampaignId(detailsModel.leadId ?: "")

        Analytics.trackEvent(
            CRMComponentCustomEvent("CRM_Component_Call_Now_Clicked", eventAttributes),
            itemView.context
        )
    }

    /**
     * Called on every bindMissedCallComponent, so rebinding the same item after scrolling sends
     * the viewed event again.
     */
    private fun trackMissedCallNowViewed(
        detailsModel: GoalCRMBDDetailsModel,
        sharedViewModel: ObreDexLandingSharedViewModel
    ) {
        val eventAttributes = CRMComponentCustomEventAttributes()
        eventAttributes.setCtaLink(sharedViewModel.getGoalTitle())
        eventAttributes.setCtaLabel(sharedViewModel.getGoalId())
        eventAttributes.setClickCount(detailsModel.leadCycle ?: 0)
        eventAttributes.setComponentId(detailsModel.bdId)
        eventAttributes.setCampaignId(detailsModel.leadId ?: "")

        Analytics.trackEvent(
            CRMComponentCustomEvent("CRM_Component_Call_Now_Viewed", eventAttributes),
            itemView.context
        )
    }

    /**
     * Uses the same attribute layout as trackCallNowClicked under the claim-offer event name. It
     * runs after setAlnoLia, once the subscription already carries the coupon code.
     */
    private fun trackClaimOfferClicked(
        dealModel: CRMBDDealModel,
        sharedViewModel: ObreDexLandingSharedViewModel,
        subscription: AlnoLia,
        isEmiPayment: Boolean
    ) {
        val eventAttributes = CRMComponentCustomEventAttributes()
        eventAttributes.setCtaLink(sharedViewModel.getGoalTitle())
        eventAttributes.setCtaLabel(sharedViewModel.getGoalId())
        eventAttributes.setPosition(subscription.cost)
        eventAttributes.setSectionName(subscription.title)
        eventAttributes.setPageName(subscription.id)
        eventAttributes.setClickCount(dealModel.leadCycle ?: 0)
        eventAttributes.setComponentId(dealModel.bdId)
        eventAttributes.setCampaignId(dealModel.leadId ?: "")
        eventAttributes.setComponentTitle(if (isEmiPayment) "EmiPayment" else "FullPayment")

        Analytics.trackEvent(
            CRMComponentCustomEvent("CRM_Component_Claim_Offer_Now", eventAttributes),
            itemView.context
        )
    }

    companion object {
        /**
         * Wraps a fresh ComposeView built with the parent's context. No layout params are set
         * here, so the RecyclerView's layout manager supplies them.
         */
        fun create(parent: ViewGroup): CRMComponentViewHolder {
            return CRMComponentViewHolder(ComposeView(parent.context))
        }
    }
}
