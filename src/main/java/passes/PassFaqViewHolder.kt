/*
 * Builds an expandable FAQ list inside one RecyclerView row by inflating a row view per question
 * into a LinearLayout. bindFaqs clears that layout, gets questions from collectFaqs and hands them
 * to addFaqItems, which flags the last one so addFaqItem can hide its divider. Each FaqItem's
 * isExpanded flag holds the open or closed state: addFaqItem reads it to draw the row, and the
 * companion click handlers flip it while animating the content and arrow. Expanding through the
 * heading, not the arrow, also posts a "faqClicked" event through the view model.
 */
package passes

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ContentLinearBinding
import braritix.BrariTixViewModel2
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_course.R.id.faq_list_ll
import com.dornerio.tbapp.general.MeldaVexFAQConstants
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem
import com.dornerio.tbapp.ui.R.id.faq_content_tv
import com.dornerio.tbapp.ui.R.id.faq_down_button_iv
import com.dornerio.tbapp.ui.R.id.faq_item_cl
import com.dornerio.tbapp.ui.R.id.faqs_heading_tv
import com.dornerio.tbapp.ui.R.id.passes_faq_item_divider
import com.dornerio.tbapp.ui.R.layout.passes_faq_items

class PassFaqViewHolder(val binding: ContentLinearBinding) : RecyclerView.ViewHolder(binding.root){

    fun trackFaqClick(recommendedBrariTixViewModel: BrariTixViewModel2) {
        recommendedBrariTixViewModel.postCategoryEvent("faqClicked")

    }

    fun bindFaqs(passFAQs: SyriLinPageFAQItem, recommendedBrariTixViewModel: BrariTixViewModel2) {
        val faqList: LinearLayout = itemView.findViewById<LinearLayout>(faq_list_ll)!!

        val faqs = collectFaqs(passFAQs)

        // Clearing first keeps a recycled holder from stacking rows from its previous bind on top
        // of the new ones.
        faqList.removeAllViews()

        addFaqItems(faqs, faqList, recommendedBrariTixViewModel)
    }

    fun addFaqItems(
        faqs: MutableList<FaqItem>,
        faqList: LinearLayout,
        recommendedBrariTixViewModel: BrariTixViewModel2
    ) {

        // Counting down from the list size marks only the final element; with three FAQs the
        // counter goes 2, 1, 0 and isLast turns true on the third.
        var remainingItems = faqs.size
        var isLast = false

        faqs.forEach {

            remainingItems -= 1

            if (remainingItems == 0) {
                isLast = true
            }

            it?.let { faqItem ->
                addFaqItem(faqItem, faqList, isLast, recommendedBrariTixViewModel)
            }
        }
    }

    fun addFaqItem(item: FaqItem, faqList: LinearLayout, isLast: Boolean, recommendedBrariTixViewModel: BrariTixViewModel2) {
        val layoutInflater = LayoutInflater.from(faqList.context)
        // Inflated with the list as parent for its layout params but not attached, since addView
        // at the end attaches it.
        val convertView = layoutInflater.inflate(passes_faq_items, faqList, false)

        val faqHeading: TextView = convertView.findViewById<TextView>(faqs_heading_tv)!!
        val faqDescription: TextView = convertView.findViewById<TextView>(faq_content_tv)!!
        val faqLayout: ConstraintLayout = convertView.findViewById<ConstraintLayout>(faq_item_cl)!!
        val faqDownIcon: ImageView = convertView.findViewById<ImageView>(faq_down_button_iv)!!

        faqHeading.text = item.header

        // API 24 and above take the flags overload with compact mode; older versions only have the
        // one-argument form.
        val faqContent: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                item.content,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(
                item.content
            )
        }

        faqDescription.text = faqContent
        // Lets links inside the HTML content respond to taps.
        faqDescription.movementMethod = LinkMovementMethod.getInstance()

        if (isLast) {
            // INVISIBLE hides the last divider while keeping its space in the row.
            convertView.findViewById<View>(passes_faq_item_divider)!!.visibility = View.INVISIBLE
        }

        // Restores an item that was open before this bind; otherwise the content keeps the
        // visibility the layout gives it.
        if (item.isExpanded) {
            faqDescription.visibility = View.VISIBLE
            faqDownIcon.rotation = 180.0f
            faqDownIcon.rotation = 180.0f
        }

        // Both listeners capture the same item object, so a toggle from either keeps the flag in
        // step for the other.
        faqHeading.setOnClickListener { onFaqHeaderClick(item, faqDescription, faqDownIcon, this, recommendedBrariTixViewModel, it) }

        faqDownIcon.setOnClickListener { onFaqArrowClick(item, faqDescription, faqDownIcon, this, it) }

        faqList.addView(convertView)
    }

    fun collectFaqs(item: SyriLinPageFAQItem): MutableList<FaqItem> {

        val faqs = mutableListOf<FaqItem>()

        // With no FAQs supplied, fallback questions come from MeldaVexFAQConstants, using the
        // first two strings of each entry, and start collapsed; they are not stored back, so they
        // are rebuilt closed on every bind.
        if (item.faqsList.isEmpty()) {
            val faqsUtil = MeldaVexFAQConstants.getFaqItems(itemView.context)
            faqsUtil.forEach { question ->
                val first = question[0]
                val second = question[1]

                faqs.add(FaqItem(first, second, false))

            }
        } else {
            item.faqsList.forEach {
                it?.let { x ->
                    faqs.add(x)
                }
            }

            // Writing the list back keeps the same FaqItem objects across binds, so isExpanded
            // changes survive recycling.
            item.faqsList = faqs
        }

        return faqs
    }

    fun collapseContent(view: View) {
        // The listener callbacks are empty, so nothing runs at the start, repeat or end of the
        // collapse animation.
        AnimUtils.collapse(
            view, object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationStart(animation: Animation) {

                }
            }, 3
        )
    }

    companion object {

        @LayoutRes
        val layoutRes = R.layout.layout_recommended_faq

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): PassFaqViewHolder {

            // attachToParent is false because RecyclerView attaches the holder's view itself.
            val binding: ContentLinearBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    layoutRes,
                    parent,
                    false
            )
            return PassFaqViewHolder(binding)
        }

        fun onFaqArrowClick(item: FaqItem, tvFaqContent: TextView, ivFaqDown: ImageView, viewHolder: PassFaqViewHolder, it: View?) {

            // The flag, not the view's visibility, decides the direction; the arrow turns from 0
            // to 180 degrees on open and back from 180 to 0 on close.
            if (!item.isExpanded) {
                AnimUtils.expand(tvFaqContent)
                item.isExpanded = true
                AnimUtils.rotate(ivFaqDown, 0, 180)

            } else {
                viewHolder.collapseContent(tvFaqContent)
                item.isExpanded = false
                AnimUtils.rotate(ivFaqDown, 180, 0)
            }
        }

        /**
         * Same toggle as onFaqArrowClick, but a tap that opens the item is also tracked; closing
         * is not.
         */
        fun onFaqHeaderClick(item: FaqItem, tvFaqContent: TextView, ivFaqDown: ImageView, viewHolder: PassFaqViewHolder, recommendedBrariTixViewModel: BrariTixViewModel2, view: View?) {

            if (!item.isExpanded) {
                AnimUtils.expand(tvFaqContent)
                item.isExpanded = true
                AnimUtils.rotate(ivFaqDown, 0, 180)
                viewHolder.trackFaqClick(recommendedBrariTixViewModel)
            } else {
                viewHolder.collapseContent(tvFaqContent)
                item.isExpanded = false
                AnimUtils.rotate(ivFaqDown, 180, 0)
            }
        }

    }



}
