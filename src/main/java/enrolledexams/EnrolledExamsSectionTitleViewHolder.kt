/*
 * Holders are built through create, which inflates the title layout without attaching it, as
 * RecyclerView adds the view itself. bind then sets the title and sends view-all taps to the
 * listener, with the tapped view's context.
 */
package enrolledexams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.testSeries.explore.EnrolledExamsSectionTitleViewAllViewType
import exploresections.ExploreSectionListener

/**
 * Title over the enrolled (or latest) test series of the explore list, with its view-all link.
 */
class EnrolledExamsSectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * requireViewById throws at construction when the id is missing from the layout, instead of
     * returning null.
     */
    private val titleTv: TextView = itemView.requireViewById<TextView>(R.id.enrolled_exams_title_tv)
    private val viewAllTv: TextView = itemView.requireViewById<TextView>(R.id.view_all_tv)

    fun bind(item: EnrolledExamsSectionTitleViewAllViewType, listener: ExploreSectionListener) {
        titleTv.setText(item.title)
        // The click listener is replaced on each bind, so a recycled holder reports only for its
        // latest binding.
        viewAllTv.setOnClickListener { listener.onEnrolledViewAll(it.context) }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EnrolledExamsSectionTitleViewHolder =
            EnrolledExamsSectionTitleViewHolder(inflater.inflate(R.layout.item_enrolled_exams_title, parent, false))
    }
}
