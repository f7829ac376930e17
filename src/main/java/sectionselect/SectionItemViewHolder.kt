package sectionselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData

/**
 * One section's chip in a test's horizontal section strip (SectionAdapter): its name, marked
 * when selected; a tap tells the listener the section's id and place.
 */
class SectionItemViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(item: SectionData, sectionClickListener: SectionClickListener) {
        textView.text = item.name
        textView.isSelected = item.selected
        textView.setOnClickListener { sectionClickListener.onSectionSelected(item.id, bindingAdapterPosition) }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SectionItemViewHolder =
            SectionItemViewHolder(inflater.inflate(R.layout.item_section_select_chip, parent, false) as TextView)
    }
}
