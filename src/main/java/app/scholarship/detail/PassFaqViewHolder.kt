/*
 * Renders a pass's FAQ list inside one RecyclerView row. bind drops null entries from the model,
 * clears the row's LinearLayout, then inflates one expandable item view per FAQ. Each item shows
 * its header and opens its content if the model marks it expanded. A tap animates the content open
 * or shut, rotates the arrow, and writes the new state back to the FaqItem, so a later bind of the
 * same data restores it.
 */
package app.scholarship.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.FaqListBindingBase
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.passes.models.PassFAQs
import com.dornerio.tbapp.ui.R

class PassFaqViewHolder(val binding: FaqListBindingBase) : RecyclerView.ViewHolder(binding.root) {
    private class NoOpAnimationListener : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {}
    }

    fun bind(passFAQs: PassFAQs) {
        val faqsContainer = binding.faqListLl

        // Replaces the model's own list with a null-free copy, so later binds of this PassFAQs see
        // no nulls. The returned list is unused here.
        filterNullFaqItems(passFAQs)

        // Holders are recycled, so without this the views from a previous bind would stay and the
        // new items would be appended after them.
        faqsContainer.removeAllViews()

        addFaqItems(passFAQs.faqItems, faqsContainer)
    }

    fun addFaqItems(items: List<FaqItem?>, container: LinearLayout) {
        var size = items.size
        // Index of the final entry: 3 items give 2. An empty list gives -1, which no index
        // matches.
        val lastElement = --size
        items.forEachIndexed { index, faqItem ->
            val isLastElement = index == lastElement
            faqItem?.let {
                addFaqItem(it, container, isLastElement)
            }
        }
    }

    fun addFaqItem(faqItem: FaqItem, container: LinearLayout, isLastElement: Boolean) {
        val inflater = LayoutInflater.from(container.context)
        // Not attached here because addView below attaches it.
        val faqItemView = inflater.inflate(R.layout.passes_faq_items, container, false)

        val faqHeading = faqItemView.findViewById<TextView>(R.id.faqs_heading_tv)!!
        val faqContent = faqItemView.findViewById<TextView>(R.id.faq_content_tv)!!
        val faqItemContainer = faqItemView.findViewById<ConstraintLayout>(R.id.faq_item_cl)!!
        val faqDownButton = faqItemView.findViewById<ImageView>(R.id.faq_down_button_iv)!!

        faqHeading.text = faqItem.header
        faqContent.text = faqItem.content

        // The last item has no divider below it
        if (isLastElement) {
            val divider = faqItemView.findViewById<View>(R.id.passes_faq_item_divider)!!
            divider.visibility = View.GONE
            faqItemContainer.setPadding(0, 0, 0, 26)
        }

        // A rotation of 180 matches the end state of rotate(0, 180), so a restored item looks like
        // one opened by a tap.
        if (faqItem.isExpanded){
            faqContent.visibility = View.VISIBLE
            faqDownButton.rotation = 180f
            faqDownButton.rotation = 180f
        }

        // The listener captures this FaqItem instance, so toggling changes the model's state
        // directly.
        faqItemContainer.setOnClickListener {
            toggleFaqItem(faqItem, faqContent, faqDownButton)
        }

        container.addView(faqItemView)
    }

    private fun toggleFaqItem(faqItem: FaqItem, faqContent: TextView, faqDownButton: ImageView){
        if (!faqItem.isExpanded){
            AnimUtils.expand(faqContent)
            faqItem.isExpanded = true
            AnimUtils.rotate(faqDownButton, 0, 180)
        }else {
            hideContent(faqContent)
            faqItem.isExpanded = false
            AnimUtils.rotate(faqDownButton, 180, 0)
        }
    }

    fun hideContent(view: View) {
        AnimUtils.collapse(view, NoOpAnimationListener(), 3)
    }

    fun filterNullFaqItems(passFAQs: PassFAQs): List<FaqItem> {
        val filteredFaqItems = ArrayList<FaqItem>()
        passFAQs.faqItems.forEach { faqItem ->
            faqItem?.let { filteredFaqItems.add(it) }
        }
        // The filtered list is reassigned to the model's faqItems.
        passFAQs.faqItems = filteredFaqItems
        return filteredFaqItems
    }

    companion object Factory {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): PassFaqViewHolder {
            // The row view is not attached to viewGroup; RecyclerView attaches holder views
            // itself.
            val binding = DataBindingUtil.inflate<FaqListBindingBase>(
                inflater, com.dornerio.tbapp.scholarship_module.R.layout.passes_faq, viewGroup, false)
            return PassFaqViewHolder(binding)
        }
    }
}
