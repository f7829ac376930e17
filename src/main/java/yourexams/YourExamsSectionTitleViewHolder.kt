/*
 * The holder finds the title and view-all views once, when it is created; bind then fills the
 * title and routes view-all taps to the explore listener.
 */
package yourexams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.YourExamsSectionTitleViewAllViewType
import exploresections.ExploreSectionListener

/**
 * Title over the suggested test series of the explore list, with its view-all link.
 */
class YourExamsSectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * requireViewById throws at once if the inflated layout lacks this id, rather than failing
     * later in bind.
     */
    private val titleTv: TextView = itemView.requireViewById<TextView>(R.id.your_exams_title_tv)
    private val viewAllTv: TextView = itemView.requireViewById<TextView>(R.id.view_all_tv)

    fun bind(item: YourExamsSectionTitleViewAllViewType, listener: ExploreSectionListener) {
        titleTv.setText(item.title)
        // The listener gets the tapped view's context, so it can start its screen from there; the
        // listener is set anew on each bind.
        viewAllTv.setOnClickListener { listener.onSuggestedViewAll(it.context) }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): YourExamsSectionTitleViewHolder =
            YourExamsSectionTitleViewHolder(inflater.inflate(R.layout.item_your_exams_title, parent, false))
    }
}
