/*
 * Renders a RecommendedPlansCoupons model as a Compose coupon module inside a RecyclerView row.
 * create inflates the data-binding layout that supplies the holder's compose view. bind then turns
 * each Coupon entry into a Coupon2 and draws a header row over a CouponListSmartUI list. User
 * actions flow back only to the BrariTixViewModel2 given to bind, so that view model owns the
 * selected-coupon state the list reads.
 */
package passes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutRecommendedPlansCouponsBinding
import app.ui.theme.TbAppTheme
import app.ui.theme.titleSmall
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base_tb_super.alnolia.common.CouponListSmartUI
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.passes.RecommendedPlansCoupons
import coupon4.Coupon2
import braritix.BrariTixViewModel2

/**
 * Holder that shows the applicable coupons on the recommended plans' coupons module.
 */
class RecommendedPlansCouponsViewHolder(val binding: LayoutRecommendedPlansCouponsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * @param coupons the [RecommendedPlansCoupons] containing the applicable coupons and selected coupon's details.
     * The method is used to bind [coupons] to be used with [CouponListSmartUI].
     */
    fun bind(
        coupons: RecommendedPlansCoupons,
        recommendedBrariTixViewModel: BrariTixViewModel2,
    ) {
        // Entries in listOfCoupons are checked one by one, because only those that are Coupon
        // instances can be converted.
        val listOfCoupons = coupons.listOfCoupons
        // A new list is built on every bind, so a rebound holder never shows coupons from a
        // previous model.
        val list = ArrayList<Coupon2>()
        // Entries that are not Coupon are skipped silently, so a model that holds only other types
        // gives an empty list, not an error.
        listOfCoupons.forEach {
            if (it is Coupon) {
                // A null short description becomes an empty string, while the other fields are
                // passed through unchanged.
                val shortDesc = it.shortDesc ?: ""
                val longDesc = it.longDesc
                val image = it.image
                val code = it.code
                // The match ignores case, so "CUSTOMERGLU" and "customerglu" both set the flag,
                // and any other medium type clears it.
                val customerGLuCoupon = it.medium.type.equals("customerGlu", true)
                val expiresOn = it.expiresOn
                val coupon2 = Coupon2(
                    shortDesc,
                    longDesc,
                    image,
                    code,
                    expiresOn,
                    customerGluCoupon = customerGLuCoupon
                )
                list.add(coupon2)
            }
        }
        // setContent replaces whatever composition an earlier bind left on this recycled view, so
        // the header and list always reflect the latest coupons.
        binding.composeView.setContent {
            TbAppTheme {
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(com.dornerio.tbapp.resource_module.R.string.offer_for_you),
                            modifier = Modifier
                                .wrapContentWidth(),
                            color = MaterialTheme.colors.onSurface,
                            style = titleSmall,
                        )
                        Text(
                            text = stringResource(com.dornerio.tbapp.resource_module.R.string.apply_coupon),
                            modifier = Modifier
                                .wrapContentWidth().clickable {
                                    // Tapping the header text only calls showLoading on the view
                                    // model; the coupon itself is applied through the list
                                    // callback below.
                                    recommendedBrariTixViewModel.showLoading()
                                },
                            color = MaterialTheme.colors.secondaryVariant,
                            style = titleSmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // selectedCouponCode comes from the model, so the highlighted coupon changes
                    // only when the view model publishes a new model and the row is rebound.
                    CouponListSmartUI(
                        list = list,
                        selectedCouponCode = coupons.selectedCouponCode,
                        onApplyCouponClick = {
                            recommendedBrariTixViewModel.setCouponCode(it)
                        },
                        onRemoveCoupon = {
                            recommendedBrariTixViewModel.clearSelectionState()
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * layoutRes names the same layout that create inflates, so both refer to one layout.
         */
        const val layoutRes = R.layout.layout_recommended_plans_coupons

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): RecommendedPlansCouponsViewHolder {
            // attachToParent is false because the RecyclerView attaches the row itself; passing
            // the parent still lets its layout params apply.
            val binding = DataBindingUtil.inflate<LayoutRecommendedPlansCouponsBinding>(
                inflater,
                R.layout.layout_recommended_plans_coupons,
                viewGroup,
                false
            )
            return RecommendedPlansCouponsViewHolder(binding)
        }
    }
}
