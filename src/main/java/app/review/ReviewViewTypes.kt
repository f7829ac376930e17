package app.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * The card-with-progress row (SimpleCardWithProgress) of the study lists.
 * Its view type is its row layout (`item_simple_card_with_progress`), which the lists' spacing decoration reads.
 */
class ReviewViewTypes(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun getViewType(): Int = R.layout.item_simple_card_with_progress
    }
}
