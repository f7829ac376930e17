/*
 * Feeds a mixed list of search-screen items to a RecyclerView through ListAdapter, which diffs
 * each submitted list with SearchTermListDiffCallback. Each item's class picks a view type, the
 * view type picks which holder onCreateViewHolder builds, and onBindViewHolder checks the holder's
 * class to cast the item back and bind it. The three methods must therefore agree on how item
 * classes, view type constants and holder classes pair up, so adding an item kind means touching
 * all three and the constants.
 */
package app.search.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import suggestions.SearchSuggestionInterface
import app.search.suggestion.SuggestionViewHolder
import app.search.trending.TrendingExamsViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import app.obredex.viewholder.GoalCardViewHolder
import com.dornerio.tbapp.models.search.NoTermViewType
import com.dornerio.tbapp.model.search.SearchTerm
import com.dornerio.tbapp.models.search.searchSuggestions.Suggestion
import com.dornerio.tbapp.models.search.trendingExams.TrendingExamsData
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.search.term.SearchTermListDiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SearchAdapter(
    private val searchSuggestionInterface: SearchSuggestionInterface
) : ListAdapter<Any, androidx.recyclerview.widget.RecyclerView.ViewHolder>(SearchTermListDiffCallback()) {

    /**
     * Classes are tested in order, and an item that matches none of them gets the search term view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when {
            item is SearchTerm -> VIEW_TYPE_SEARCH_TERM
            item is NoTermViewType -> VIEW_TYPE_NO_TERM
            item is TrendingExamsData -> VIEW_TYPE_TRENDING_EXAMS_DATA
            item is TestSeriesExploreSectionTitle -> VIEW_TYPE_TS_SECTION_TITLE
            item is Suggestion -> VIEW_TYPE_SUGGESTION
            item is GoalCard -> VIEW_TYPE_GOAL_CARD
            else -> VIEW_TYPE_SEARCH_TERM
        }
    }

    /**
     * Only Suggestion holders receive the adapter's SearchSuggestionInterface, and trending exams
     * are bound with null as their second argument. A holder class that is not listed here is left
     * unbound.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SearchTermViewHolder) {
            holder.bind(item as SearchTerm)
        } else if (holder is NoSearchTermsViewHolder) {
            holder.bind(item as NoTermViewType)
        } else if (holder is TrendingExamsViewHolder) {
            holder.bind(item as TrendingExamsData, null)
        } else if (holder is TestSeriesSectionTitleViewHolder) {
            holder.bind(item as TestSeriesExploreSectionTitle)
        } else if (holder is SuggestionViewHolder) {
            holder.bind(item as Suggestion, searchSuggestionInterface)
        } else if (holder is GoalCardViewHolder) {
            holder.bind(item as GoalCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Most holders come from a factory object on their class. The section title holder also
        // takes the parent's context, and the goal card holder takes only the parent.
        return when (viewType) {
            VIEW_TYPE_SEARCH_TERM -> SearchTermViewHolder.factory.create(layoutInflater, parent)
            VIEW_TYPE_NO_TERM -> NoSearchTermsViewHolder.factory.create(layoutInflater, parent)
            VIEW_TYPE_TRENDING_EXAMS_DATA -> TrendingExamsViewHolder.factory.create(layoutInflater, parent)
            VIEW_TYPE_TS_SECTION_TITLE ->
                TestSeriesSectionTitleViewHolder.companion.create(parent.context, layoutInflater, parent)
            VIEW_TYPE_SUGGESTION -> SuggestionViewHolder.factory.create(layoutInflater, parent)
            VIEW_TYPE_GOAL_CARD -> GoalCardViewHolder.create(parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    companion object {
        /**
         * The term view type.
         */
        private const val VIEW_TYPE_SEARCH_TERM = 1

        /**
         * The no term view type.
         */
        private const val VIEW_TYPE_NO_TERM = 2

        /**
         * The view type values only need to differ from one another and carry no other meaning.
         */
        private const val VIEW_TYPE_TRENDING_EXAMS_DATA = 3
        private const val VIEW_TYPE_TS_SECTION_TITLE = 4
        private const val VIEW_TYPE_SUGGESTION = 5
        private const val VIEW_TYPE_GOAL_CARD = 6
    }
}
