/*
 * Renders one landing-page row in a RecyclerView: an optional banner image above a ComposeView
 * whose content depends on the runtime type of the item's component. The create function inflates
 * the layout and wraps the binding. The bind function must run for each item because it resets the
 * banner and replaces the Compose content. Three component types get a card: a mini-goal purchase
 * card, a pending-payment screen and a timed discount coupon. Clicks on each card are forwarded to
 * the shared landing view model, which receives the goal, coupon or purchase state to act on.
 */
package obredex.landing.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.databinding5.BaseImageComposeBinding
import androidx.compose.runtime.currentComposer
import app.home.SuperPendingPaymentScreen
import app.jaldalio.composables.ObreDexDiscountOfferCoupon
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MiniGoalTopComponent
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.common.BuyGoalZalteTiaCard
import formatting.DurationFormatter

/**
 * Holds the generated binding so bind can reach the banner image and the ComposeView without view
 * lookups.
 */
class MiniGoalTopComponentViewHolder(
    val binding: BaseImageComposeBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val layoutRes = R.layout.layout_mini_goal_top_component

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): MiniGoalTopComponentViewHolder {
            // Passing false leaves attaching the row to the parent to the RecyclerView.
            val binding = DataBindingUtil.inflate<BaseImageComposeBinding>(inflater, layoutRes, parent, false)
            return MiniGoalTopComponentViewHolder(binding)
        }
    }

    /**
     * Each call sets fresh Compose content through setContent, so the lambdas capture this item's
     * component and the given view model.
     */
    fun bind(item: MiniGoalTopComponent, sharedViewModel: ObreDexLandingSharedViewModel) {
        // The banner is hidden first and shown only for a non-null, non-empty value, so a recycled
        // holder does not keep a banner from an earlier item.
        binding.iconImage.visibility = View.GONE
        item.banners?.let {
            if (it.isNotEmpty()) {
                // The banner string gets an http prefix through ImageUtils before it is loaded.
                ImageUtils.loadImage(itemView.context, binding.iconImage, ImageUtils.addHttpPrefix(it))
                binding.iconImage.visibility = View.VISIBLE
            }
        }
        // Branches on the component's runtime type; any other type sets no Compose content.
        when (val component = item.component) {
            is AlnoLia -> {
                // The formatter returns a pair whose first and second values are placed, in that
                // order, into the tag text.
                val validity =
                    DurationFormatter.getDurationAndUnit(component.validity)
                binding.composeView.apply {
                    // The ComposeView is captured so that the click handler reads its context when
                    // the click happens.
                    val view = this
                    setContent {
                        TbAppTheme {
                            // Prices are passed as their toString text, a null title becomes an
                            // empty string, and a null coupon is sent to launchSubscription as an
                            // empty string.
                            com.dornerio.tbapp.tb_super.ui.common.BuyGoalZalteTiaCard(
                                crossedPrice = component.oldCost.toString(),
                                goalId = component.goalId,
                                title = component.goalTitle ?: "",
                                subTitleFull = "ZalteTia All Test Series",
                                isMiniGoal = true,
                                miniGoalTagText = "Get ${validity.first} ${validity.second} @ Just",
                                offeredPrice = component.cost.toString(),
                                onButtonClick = { goalId, goalTitle ->
                                    sharedViewModel.launchSubscription(
                                        goalId,
                                        goalTitle,
                                        view.context,
                                        component.coupon ?: ""
                                    )
                                }
                            )
                        }
                    }
                }
            }

            is GoalPurchaseStateData -> {
                binding.composeView.apply {
                    setContent {
                        TbAppTheme {
                            // The composer and 0 are passed explicitly as the last two arguments.
                            // The callback updates the purchase state only when the component has
                            // a subscription.
                            SuperPendingPaymentScreen.SuperPendingPaymentComposable(component, {
                                component.subscription?.let {
                                    sharedViewModel.setPurchaseState(component)
                                }
                            }, currentComposer, 0)
                        }
                    }
                }
            }

            is ObreDexDiscountOfferCouponModel -> {

                // The user name is read once, when the row is bound.
                val userName = AppPreferences.getName()
                // Timer length comes from remote config in minutes; when it is 0 the coupon's own expiry is used
                val superCouponTimerTime = RemoteConfigManager2.getInstance().superCouponTimerTime
                // With a config value of 15, the timer is 15 * 60 * 1000 = 900000 ms. With 0, it
                // is the found coupon's expiry minus the current time, which is negative once the
                // coupon has expired, and 0L if no coupon matches the goal.
                val timerDurationInMillis = if (superCouponTimerTime == 0L) {
                    SuperCouponSingleton.findCouponForGoal(component.coupon.goalId)?.let {
                        val endTime = LibsCommon.parseDate(it.expiresOn)
                        val currentTime = System.currentTimeMillis()
                         endTime.time - currentTime
                    } ?: 0L

                }else superCouponTimerTime * 60 * 1000

                binding.composeView.apply {
                    setContent {

                        TbAppTheme {

                            // Claiming uses the coupon code from this component, but the goal id
                            // and title come from the shared view model.
                            ObreDexDiscountOfferCoupon(
                                userName = userName,
                                timeMillis = timerDurationInMillis,
                                component,
                                onClaimClick = {
                                    sharedViewModel.applyCoupon(
                                        couponCode = component.coupon.code,
                                        goalId = sharedViewModel.getGoalId(),
                                        goalTitle = sharedViewModel.getGoalTitle(),
                                        context = binding.root.context
                                    )

                                }
                            )

                        }

                    }
                }
            }


            else -> { }
        }
    }
}
