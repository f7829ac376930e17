/*
 * The adapter holds items of mixed kinds, and its diff callback decides how the list updates.
 * getItemViewType sorts each item into a view type, and onCreateViewHolder builds a lesson holder
 * or a plain one-line text row for it. onBindViewHolder then fills the row by the item's own
 * class. Loading more lessons is the one call the adapter makes on the view model, passing the
 * exam id and PAGE_SIZE.
 */
package renlerel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.examscreen.renleRelTab.adapter.RenleRelExamDiffCallback
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.exam.renleRel.RenleRelScreenState
import com.dornerio.tbapp.models.exam.renleRel.ShowMore
import dailyliveclasses.DailyLiveClassViewHolder
import liveclass.exam.LiveClassExamViewModel

/**
 * The exam screen's live classes tab (RenleRelExamFragment): the exam's lessons, a "view more" row
 * that loads the next page of lessons through the view model, and the empty or error state row.
 */
class RenleRelAdapter(
    private val context: Context,
    private val fromScreen: String,
    private val viewModel: LiveClassExamViewModel,
    private val examId: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(RenleRelExamDiffCallback()) {

    /**
     * Any item that is neither a lesson nor a ShowMore falls into TYPE_STATE.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MasterclassUILessonItem -> TYPE_LESSON
        is ShowMore -> TYPE_SHOW_MORE
        else -> TYPE_STATE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only lessons get a holder class of their own.
        if (viewType == TYPE_LESSON) return DailyLiveClassViewHolder.create(inflater, parent)
        // The show-more and state rows share the platform's simple_list_item_1 layout, whose root
        // is a TextView, so the casts in onBindViewHolder hold. ViewHolder is abstract, which is
        // why an empty anonymous subclass is used.
        return object : RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding switches on the item's class, not on the view type, so an item of any other kind
        // is left as the row already was.
        when (val item = getItem(position)) {
            is MasterclassUILessonItem -> (holder as DailyLiveClassViewHolder).bind(item, fromScreen)
            is ShowMore -> with(holder.itemView as TextView) {
                // A hidden ShowMore stays in the list but takes up no space.
                visibility = if (item.visible) View.VISIBLE else View.GONE
                setText(R.string.view_more)
                // The listener is set again on every bind, and each tap asks the view model for
                // the next PAGE_SIZE lessons of this exam.
                setOnClickListener { viewModel.fetchMoreRenleRel(examId, PAGE_SIZE) }
            }
            is RenleRelScreenState -> with(holder.itemView as TextView) {
                // When isErrorState is true the row shows the error message; otherwise it says the
                // exam has no live classes.
                setText(if (item.isErrorState) R.string.something_went_wrong else R.string.no_live_classes_for_exam)
                // The state row takes no taps.
                setOnClickListener(null)
            }
        }
    }

    companion object {
        /**
         * These view type codes only need to differ from one another.
         */
        private const val TYPE_LESSON = 0
        private const val TYPE_SHOW_MORE = 1
        private const val TYPE_STATE = 2
        /** The lessons one "view more" tap loads, as many as the tab's first page. */
        private const val PAGE_SIZE = 4
    }
}
