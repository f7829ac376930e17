/*
 * This RecyclerView row shows a post-payment sub-text item as an icon plus a label. bind sets the
 * drawable and text, then gives each view its own debounced click action, which receives the item
 * and this holder. Rows are made through the Factory, which inflates the data-binding layout.
 */
package postpayment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.databinding.KnowMoreBinding
import app.ui.dimens.clickWithDebounce
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenSubText
import com.dornerio.tbapp.payment.R

class CourseDetailsCtaViewHolder(
    private val binding: KnowMoreBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PostPaymentScreenSubText) {
        with(binding) {
            // item.icon is used as a drawable resource id resolved against the row's context.
            knowMoreIv.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    item.icon
                )
            )
            knowMoreTv.text = item.text
            // Each bind attaches fresh actions, so a recycled row acts on the item it was last
            // bound to.
            knowMoreTv.clickWithDebounce(action = CourseCtaTextClickAction(item, this@CourseDetailsCtaViewHolder))
            knowMoreIv.clickWithDebounce(action = CourseCtaIconClickAction(item, this@CourseDetailsCtaViewHolder))
        }
    }

    companion object Factory {
        private val layoutRes = R.layout.item_post_payment_select_course_details_cta

        /**
         * attachToParent is false because RecyclerView adds the row to the parent itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): CourseDetailsCtaViewHolder =
            DataBindingUtil.inflate<KnowMoreBinding>(
                inflater,
                getLayoutRes(),
                viewGroup,
                false
            ).let(::CourseDetailsCtaViewHolder)

        fun getLayoutRes() = layoutRes
    }
}
