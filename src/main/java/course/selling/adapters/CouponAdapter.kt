/*
 * Shows the coupons for one course. Coupon items get the dynamic_coupon_course_item layout id as
 * their view type, and onCreateViewHolder builds a CouponViewHolder for that id. Each bind hands
 * the holder the coupon together with the course id and both view models held by the adapter.
 */
package course.selling.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CouponViewHolder
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.adapters.KnowYourTeachersDiffCallBack
import couponcode.CouponCodeApplyViewModel

/**
 * The course id and both view models are shared by every row. The adapter only stores them and
 * forwards them on each bind.
 */
class CouponAdapter(
    private val courseId: String,
    private val couponCodeApplyViewModel: CouponCodeApplyViewModel,
    private val couponSharedViewModel: CouponSharedViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(KnowYourTeachersDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is Coupon -> R.layout.dynamic_coupon_course_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is CouponViewHolder -> holder.bind(
                item as Coupon,
                courseId,
                couponCodeApplyViewModel,
                couponSharedViewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The view type is the layout resource id itself, so this match must use the same
            // constant as getItemViewType. Any other type throws at the !!.
            R.layout.dynamic_coupon_course_item -> {
                CouponViewHolder.create(inflater, parent)
            }
            else -> {
                null
            }
        }!!
    }
}
