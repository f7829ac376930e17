/*
 * Shows a list of AttemptStatusFilterItem rows, diffed with SectionFilterDiffCallback, and binds
 * each row to the shared re-attempt ViewModel. The view type is the row's layout id, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree. Only
 * AttemptStatusFilterItem maps to item_nav_drawer_question and gets a RallaRelViewHolder.
 */
package rallarel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.solutions.attemptStatusFilter.AttemptStatusFilterItem
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.solutions.reattemptScreen.ReAttemptQuestionsSharedViewModel
import com.dornerio.tbapp.test.solutions.sectionFilter.SectionFilterDiffCallback

class ReAttemptQuestionsAdapter(private val reAttemptQuestionsSharedViewModel: ReAttemptQuestionsSharedViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SectionFilterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Any other item type yields 0, for which onCreateViewHolder finds no holder and the !!
        // throws a NullPointerException.
        return when (getItem(position)) {
            is AttemptStatusFilterItem -> R.layout.item_nav_drawer_question
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = getItem(position)
        when (holder) {
            is RallaRelViewHolder -> {
                holder.bind(itemData as AttemptStatusFilterItem, reAttemptQuestionsSharedViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_nav_drawer_question -> RallaRelViewHolder.factory.create(
                LayoutInflater.from(
                    parent.context
                ), parent
            )
            else -> null
        }!!

    /**
     * Made public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)
}
