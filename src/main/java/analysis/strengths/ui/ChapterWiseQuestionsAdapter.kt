/*
 * Shows a list of chapter question rows in a RecyclerView, with ListAdapter diffing new lists
 * through ChapterWiseQuestionsDiffCallBack. Each item's class is mapped to a holder layout id in
 * getItemViewType, onCreateViewHolder builds the holder from that id, and onBindViewHolder hands
 * the item and the shared view model to it.
 */
package analysis.strengths.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionItem
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.viewholders.strengths_weaknesses.ChapterWiseQuestionsDiffCallBack

class ChapterWiseQuestionsAdapter(
    val context: Context,
    val viewModel: TestAnalysis2ViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(ChapterWiseQuestionsDiffCallBack()) {

    /**
     * The layout id is used as the view type, so the same number selects the holder in
     * onCreateViewHolder; any item that is not a ChapterQuestionItem yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is ChapterQuestionItem -> ChapterQuestionViewHolder.layoutId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ChapterQuestionViewHolder -> {
                // The cast holds because only ChapterQuestionItem positions get this holder's view
                // type.
                holder.bind(item as ChapterQuestionItem, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            // A view type that matches no branch reaches `else -> null`, and the `!!` then throws
            // a NullPointerException.
            ChapterQuestionViewHolder.layoutId -> {
                ChapterQuestionViewHolder.create(
                    context,
                    inflater,
                    parent
                )
            }
            else -> null
        }!!
    }

    /**
     * Widens ListAdapter's protected getItem to public so code outside the adapter can read an
     * item by position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
