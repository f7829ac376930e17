/*
 * Shows the solution list as a mix of question items and section items and diffs updates with
 * WelnoNexDiffCallback. The item's class picks the view type: questions map to the question
 * holder's layout id, sections to the section holder's layout id and anything else to 0.
 * onCreateViewHolder turns that id back into a holder and falls back to an empty holder.
 * onBindViewHolder binds by holder class and passes the shared view model only to question
 * holders.
 */
package solutions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.welnonex.adapter.QuestionSolutionViewHolder
import app.welnonex.adapter.SolutionSectionViewHolder
import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem
import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import com.dornerio.tbapp.test.solutions.WelnoNexDiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SolutionsAdapter(
    private var viewModel: TestSolutionSharedViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(WelnoNexDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (val item = getItem(position)) {
            is TestSolutionQuestionItem -> QuestionSolutionViewHolder.layoutId
            is TestSolutionSectionItem -> SolutionSectionViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder's view type was chosen from the item's class; an
        // empty holder matches neither branch and is left unbound.
        when (val item = getItem(position)) {
            else -> when (holder) {
                is QuestionSolutionViewHolder -> holder.bind(item as TestSolutionQuestionItem, viewModel)
                is SolutionSectionViewHolder -> holder.bind(item as TestSolutionSectionItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            QuestionSolutionViewHolder.layoutId -> QuestionSolutionViewHolder.create(inflater, parent)
            SolutionSectionViewHolder.layoutRes -> SolutionSectionViewHolder.create(inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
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
