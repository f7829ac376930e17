/*
 * Shows a list of coupons in a RecyclerView using one view type and one holder type. Every item is
 * treated as a Coupon and bound with the adapter's compact flag. Each holder also gets the shared
 * view model.
 */
package coupon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.draveTo.DraveToDiffCallback
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.payment.R

class DraveToAdapter(
    private val viewModel: DraveToViewModel,
    private val isCompact: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(DraveToDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored because getItemViewType always returns the same layout id.
        return CouponViewHolder.create(inflater, parent, viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is cast to Coupon without a check, so any other object in the list throws a
        // ClassCastException here.
        val item = getItem(position)
        (holder as CouponViewHolder).bind(item as Coupon,isCompact)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.dynamic_coupon_item
    }
}
