/*
 * Renders a mixed list of chapter detail rows, divider rows and chapter question list rows in one
 * RecyclerView, using StrengthsAndWeaknessesParentDiffCallBack to diff submitted lists. Items are
 * held as Any, and each item's class decides its view type, which is the layout id of its holder.
 * onCreateViewHolder turns that id back into a holder, and onBindViewHolder casts the item to
 * match the holder. Detail and question list holders also receive the shared
 * TestAnalysis2ViewModel.
 */
package analysis.strengths.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.AddDividerItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterDetailsItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionsListItem
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.viewholders.strengths_weaknesses.StrengthsAndWeaknessesParentDiffCallBack

class StrengthsAndWeaknessesAdapter(
    val context: Context,
    val viewModel: TestAnalysis2ViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(StrengthsAndWeaknessesParentDiffCallBack()) {

    /**
     * The order of the `is` checks does not matter here because the three item classes are tested
     * independently; an unknown class maps to 0, which has no holder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is ChapterDetailsItem -> ChapterDetailsViewHolder.layoutId
            is AddDividerItem -> DividerViewHolder.layoutId
            is ChapterQuestionsListItem -> ChapterQuestionsListViewHolder.layoutId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ChapterDetailsViewHolder -> {
                // The cast relies on getItemViewType having given this holder's layout id only to
                // ChapterDetailsItem positions.
                holder.bind(item as ChapterDetailsItem, viewModel)
            }
            is DividerViewHolder -> {
                // Divider rows take no data, so the item at this position is not used.
                holder.bind()
            }
            is ChapterQuestionsListViewHolder -> {
                // Like the detail row, this holder gets the view model along with its
                // ChapterQuestionsListItem.
                holder.bind(item as ChapterQuestionsListItem, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        // Each branch must use the same layoutId that getItemViewType returns for the matching
        // item class, or the holder and the cast in onBindViewHolder disagree; an unmatched id
        // makes the `!!` throw.
        return when (viewType) {
            ChapterDetailsViewHolder.layoutId -> {
                ChapterDetailsViewHolder.create(
                    context,
                    inflater,
                    parent
                )
            }
            ChapterQuestionsListViewHolder.layoutId -> {
                ChapterQuestionsListViewHolder.create(
                    context,
                    inflater,
                    parent
                )
            }
            DividerViewHolder.layoutId -> {
                DividerViewHolder.create(
                    context,
                    inflater,
                    parent
                )
            }
            else -> null
        }!!
    }

    /**
     * Made public so callers can read the raw item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
