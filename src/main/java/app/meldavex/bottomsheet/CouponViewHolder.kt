/*
 * Shows the coupon row of the pass list and routes its two clicks to MeldaVexBottomSheetViewModel.
 * bind reads two flags on the row to show or hide the tick, the code and the remove action. Remove
 * calls resetCoupon, and the offers text calls showLoading, which the screen observes to open the
 * coupon sheet.
 */
package app.meldavex.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.calnotor.R
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCoupon

/**
 * The coupon row of a pass list: the applied coupon with a remove action, or the way to the coupons.
 */
class CouponViewHolder(
    view: View,
    private val viewModel: MeldaVexBottomSheetViewModel
) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup throws at construction if the inflated layout lacks that id.
     */
    private val tickIv: ImageView = view.findViewById<ImageView>(R.id.tick_iv)!!
    private val codeTv: TextView = view.findViewById<TextView>(R.id.coupon_code_tv)!!
    private val removeTv: TextView = view.findViewById<TextView>(R.id.coupon_code_remove_tv)!!
    private val moreOffersTv: TextView = view.findViewById<TextView>(R.id.more_offer_tv)!!

    fun bind(item: MeldaVexBottomSheetCoupon) {
        // Both flags must hold: applyCouponCode sets isApplied, and selectPass keeps the second
        // flag in step with the selected pass, so a coupon that covers only other passes hides the
        // code here.
        val applied = item.isApplied && item.isCouponAppliedOnSelectedPass
        tickIv.visibility = if (applied) View.VISIBLE else View.GONE
        removeTv.visibility = if (applied) View.VISIBLE else View.GONE
        codeTv.text = if (applied) viewModel.lastCouponCode else ""
        removeTv.setOnClickListener { viewModel.resetCoupon() }
        moreOffersTv.setOnClickListener { viewModel.showLoading() }
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, viewModel: MeldaVexBottomSheetViewModel): CouponViewHolder =
            CouponViewHolder(inflater.inflate(R.layout.course_pass_item_couponcode, viewGroup, false), viewModel)
    }
}
