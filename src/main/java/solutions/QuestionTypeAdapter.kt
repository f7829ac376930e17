/*
 * Feeds a list of question-type filter items into a RecyclerView and diffs updates with
 * TestQuestionsTypeDiffCallback. getItemViewType maps each QuestionTypeFiltersItem to the filter
 * holder's layout id. onCreateViewHolder builds that holder with the stored context, and
 * onBindViewHolder hands the item and the shared view model to it.
 */
package solutions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.welnonex.adapter.QuestionTypeFilterViewHolder
import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem
import com.dornerio.tbapp.test.solutions.TestQuestionsTypeDiffCallback
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel

class QuestionTypeAdapter(
    private val context: Context,
    private var viewModel: TestSolutionSharedViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestQuestionsTypeDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (val item = getItem(position)) {
            is QuestionTypeFiltersItem -> QuestionTypeFilterViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class; the cast holds because the holder's view type
        // came from the item's class.
        when (val item = getItem(position)) {
            else -> when (holder) {
                is QuestionTypeFilterViewHolder -> holder.bind(item as QuestionTypeFiltersItem, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Only the filter layout id yields a holder; any other view type reaches the !! with
            // null and throws.
            QuestionTypeFilterViewHolder.layoutRes -> QuestionTypeFilterViewHolder.create(context, inflater, parent)
            else -> null
        }!!
    }

    /**
     * provide the data item from given position
     * @param position the item position
     */
    public override fun getItem(position: Int): Any {
        // It is made public so that code holding the adapter can read the item at a position.
        return super.getItem(position)
    }
}
