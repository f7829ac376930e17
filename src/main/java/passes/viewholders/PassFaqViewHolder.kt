/*
 * Lays out FAQ entries as question and answer text views built in code. The constructor adds one
 * vertical LinearLayout to the inflated layout. Each bind clears that layout and adds a question
 * and an answer for every FAQ. The expanded flag is stored on each FAQ item, so a rebound row
 * keeps which answers were open.
 */
package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courseexam.PassesViewModel
import com.dornerio.tbapp.models.passes.models.PassFAQs

/**
 * The passes page FAQs: each question, and its answer once the question is tapped.
 */
class PassFaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val list = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * The inflated root must be a ViewGroup, or this cast throws.
     */
    init {
        (view as ViewGroup).addView(list)
    }

    fun bind(viewModel: PassesViewModel, item: PassFAQs) {
        // Clearing first keeps a recycled holder from stacking the previous item's entries under
        // the new ones.
        list.removeAllViews()
        item.faqItems.forEach { faq ->
            val question = TextView(itemView.context).apply { text = faq.header }
            val answer = TextView(itemView.context).apply {
                text = faq.content
                visibility = if (faq.isExpanded) View.VISIBLE else View.GONE
            }
            question.setOnClickListener {
                // The toggle writes back to the FAQ item itself and changes only this answer's
                // visibility. No adapter notify is needed, and the state survives a rebind.
                faq.isExpanded = !faq.isExpanded
                answer.visibility = if (faq.isExpanded) View.VISIBLE else View.GONE
            }
            list.addView(question)
            list.addView(answer)
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): PassFaqViewHolder =
            PassFaqViewHolder(inflater.inflate(com.dornerio.tbapp.base_course.R.layout.passes_faq, viewGroup, false))
    }
}
