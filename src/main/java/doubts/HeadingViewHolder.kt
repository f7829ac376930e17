/*
 * Builds and fills a section heading row of the doubt lists: create inflates item_heading and
 * keeps its title view, then bind sets that view's text from the heading item.
 */
package doubts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.viewType.HeadingItemViewType

/**
 * A section heading row of the doubt lists (item_heading): the heading's string resource.
 */
class HeadingViewHolder(private val titleView: TextView, itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {

    fun bind(headingItemViewType: HeadingItemViewType, isExpertEvaluation: Boolean? = null) {
        titleView.setText(headingItemViewType.title)
    }

    companion object {
        fun create(viewGroup: ViewGroup, inflater: LayoutInflater): HeadingViewHolder {
            val view = inflater.inflate(R.layout.item_heading, viewGroup, false)
            // The title view is found once here and kept, so bind needs no lookup; a layout
            // without search_type_tv throws at creation.
            return HeadingViewHolder(view.findViewById(R.id.search_type_tv)!!, view)
        }
    }
}
