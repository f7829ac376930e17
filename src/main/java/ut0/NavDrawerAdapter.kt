/*
 * Drives a drawer list that mixes section and question items, diffed by
 * TestSolutionNavDrawerDiffCallback. getItemViewType turns each item's class into its layout id.
 * onCreateViewHolder uses that id to build the matching holder. onBindViewHolder casts the item to
 * the type that holder expects and passes both shared view models along. The list must hold only
 * these two item types, because any other type yields no holder.
 */
package ut0

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerQuestionItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import com.dornerio.tbapp.test.solutions.drawer.TestSolutionNavDrawerDiffCallback
import com.dornerio.tbapp.test.solutions.reattemptScreen.ReAttemptQuestionsSharedViewModel

class NavDrawerAdapter constructor(
    private val reAttemptViewModel: ReAttemptQuestionsSharedViewModel,
    private val testSolutionViewModel: TestSolutionSharedViewModel
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TestSolutionNavDrawerDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)

        // Layout resource ids serve as view types, so they are distinct and non-zero. Zero marks
        // an item that is neither a section nor a question.
        return when (item) {
            is TestSolutionNavDrawerSectionItem -> R.layout.item_nav_drawer_section

            is TestSolutionNavDrawerQuestionItem -> R.layout.item_nav_drawer_question

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts hold because each holder was created from the view type derived from that same
        // item's class.
        when (holder) {
            is SectionViewHolder -> holder.bind((item as TestSolutionNavDrawerSectionItem), reAttemptViewModel, testSolutionViewModel)
            is QuestionViewHolder -> holder.bind((item as TestSolutionNavDrawerQuestionItem),reAttemptViewModel, testSolutionViewModel)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            R.layout.item_nav_drawer_section -> {
                holder = SectionViewHolder.create(inflater, parent)
            }
            R.layout.item_nav_drawer_question -> {
                holder = QuestionViewHolder.create(inflater, parent)
            }
        }

        // Throws NullPointerException for view type 0 or any unknown layout id.
        return holder!!
    }

    /**
     * This override widens ListAdapter's protected getItem to public, so code outside the adapter
     * can read items by position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
