/*
 * Shows a discount coupon card, drawn with Compose, as a RecyclerView row. create inflates the
 * container layout, and bind fills it. bind works out the countdown length in milliseconds and
 * reads the user name from preferences. It then renders the coupon card, passing the shared view
 * model's refresh state as the banner flag and a claim callback that applies the coupon through
 * the same view model.
 */
package mo0

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.R
import app.jaldalio.composables.ObreDexDiscountOfferCoupon
import app.config.AppPreferences
import app.databinding5.ComposeContainerBinding
import app.ui.theme.TbAppTheme

class CouponViewHolder(private val binding: ComposeContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        couponData: ObreDexDiscountOfferCouponModel,
        sharedViewModel: ObreDexLandingSharedViewModel
    ) {
        // Read once per bind and captured by the composition, so a later change to the stored name
        // only shows after the row is bound again.
        val userName = AppPreferences.getName()
        // A nonzero remote value sets the same countdown for every coupon, whatever its own
        // expiry.
        val minutes = RemoteConfigManager2.getInstance().superCouponTimerTime

        // A configured timer of zero falls back to the time left until the coupon expires
        val millis = if (minutes == 0L) {
            val coupon = SuperCouponSingleton.findCouponForGoal(couponData.coupon.goalId)

            if (coupon != null) {
                // Assumes expiresOn is in a format that LibsCommon.parseDate can parse.
                val expiringTime = LibsCommon.parseDate(coupon.expiresOn)
                // Time left until expiry. For example, if the coupon expires at 10:05 and it is
                // now 10:00, this gives 300000. An already expired coupon gives a negative value,
                // which is passed on unchanged.
                expiringTime.time - System.currentTimeMillis()
            } else {
                // No stored coupon matches this goal id, so the countdown is zero.
                0L
            }
        } else {
            // Minutes converted to milliseconds in Long arithmetic: 15 gives 900000.
            minutes * 60 * 1000
        }

        // Each bind replaces the whole composition, so a recycled holder shows the newly bound
        // coupon rather than the old one.
        binding.composeView.setContent {
            TbAppTheme {
                // The only difference between the two branches is showBanner, which is false
                // while a refresh is pending and true otherwise. Both branches apply the same code
                // and goal.
                if (sharedViewModel.isPendingRefresh()) {
                    // On click, the claim reads the goal id and title from the view model, not the
                    // coupon's goalId that chose the timer above.
                    ObreDexDiscountOfferCoupon(
                        userName = userName,
                        timeMillis = millis,
                        obreDexDiscountOfferCouponModel = couponData,
                        showBanner = false,
                        onClaimClick = {
                            sharedViewModel.applyCoupon(
                                couponData.coupon.code,
                                sharedViewModel.getGoalId(),
                                sharedViewModel.getGoalTitle(),
                                binding.root.context
                            )
                        }
                    )
                } else {
                    ObreDexDiscountOfferCoupon(
                        userName = userName,
                        timeMillis = millis,
                        obreDexDiscountOfferCouponModel = couponData,
                        showBanner = true,
                        onClaimClick = {
                            sharedViewModel.applyCoupon(
                                couponData.coupon.code,
                                sharedViewModel.getGoalId(),
                                sharedViewModel.getGoalTitle(),
                                binding.root.context
                            )
                        }
                    )
                }
            }
        }
    }

    companion object Factory {
        /**
         * Returns the companion object itself.
         */
        val factory get() = this
        val layoutRes = R.layout.layout_super_landing_coupon_compose
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): CouponViewHolder {
            val binding =
                DataBindingUtil.inflate<ComposeContainerBinding>(
                    inflater,
                    layoutRes,
                    parent,
                    false
                )
            return CouponViewHolder(binding)
        }
    }
}
