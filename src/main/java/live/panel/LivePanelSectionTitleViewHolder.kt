/*
 * Heading row of a RecyclerView list. The factory inflates the heading layout and fixes, once per
 * holder, whether its divider shows. bind then sets the title from the item's string resource and
 * applies that divider choice.
 */
package live.panel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType

/** The heading row over a list's live tests or quizzes: its string resource as the title. */
class LivePanelSectionTitleViewHolder(itemView: View, private val showDivider: Boolean) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * requireViewById throws when the layout lacks the id, so a mismatched layout fails as the
     * holder is created, not later in bind.
     */
    private val titleTv: TextView = itemView.requireViewById(R.id.section_title_tv)
    private val divider: View = itemView.requireViewById(R.id.section_divider)

    fun bind(item: LivePanelSectionTitleViewType) {
        titleTv.setText(item.title)
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    object Factory {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches rows itself; the
         * parent still supplies the layout params.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup, showDivider: Boolean): LivePanelSectionTitleViewHolder =
            LivePanelSectionTitleViewHolder(
                inflater.inflate(R.layout.item_live_test_section_heading, parent, false),
                showDivider
            )
    }
}
