/*
 * Shows a mixed list of exam targets, tests and no-result entries in a RecyclerView.
 * getItemViewType maps each item's class to a layout resource id, and onCreateViewHolder turns
 * that id into the matching holder. onBindViewHolder then casts the item at that position back to
 * its class for that holder. ListAdapter compares old and new lists with the given diff callback.
 */
package zenralin.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import app.pyp.test.PypTestViewHolder
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.Target
import com.dornerio.tbapp.pyp_submodule.pyp_search.diffcallback.PreviousyearPaperSearchExamDiffcallBack
import com.dornerio.tbapp.test.R
import zenralin.ui.viewholder.ExamCardViewHolder
import zenralin.ui.viewholder.NoResultViewHolder

/**
 * actionListener goes only to test-card holders, and lifecycle and fromScreen go to each test-card
 * bind.
 */
class ZenraLinAdapter(
    val context: Context,
    private val actionListener: PreviousYearPaperViewModel?,
    private val lifecycle: Lifecycle,
    private val fromScreen: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(PreviousyearPaperSearchExamDiffcallBack()) {

    override fun getItemViewType(position: Int): Int {
        var viewType = super.getItemViewType(position)
        // Layout ids double as view types, so each must differ from the others and from 0. For
        // example, a Test item yields item_pyp_individual_target_cards.
        viewType = when (getItem(position)) {
            is Target -> {
                R.layout.pyp_search_exam_card
            }
            is Test -> {
                com.dornerio.tbapp.ui.R.layout.item_pyp_individual_target_cards
            }
            is SearchQuery -> {
                R.layout.pyp_search_no_result
            }
            else -> {
                // Any other item class gets 0, which no branch in onCreateViewHolder handles.
                0
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ExamCardViewHolder -> {
                // The casts hold because each holder is created only for the view type its item
                // class produced.
                holder.bind(getItem(position) as Target)
            }
            is PypTestViewHolder -> {
                val pypTestData = getItem(position) as Test
                holder.bind(pypTestData, 0, lifecycle, from = fromScreen)
            }
            is NoResultViewHolder -> {
                holder.bind(getItem(position) as SearchQuery)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder: RecyclerView.ViewHolder? = null
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.pyp_search_exam_card -> {
                holder = ExamCardViewHolder.create(context, layoutInflater, parent)
            }
            com.dornerio.tbapp.ui.R.layout.item_pyp_individual_target_cards -> {
                holder = PypTestViewHolder.Factory.create(context, layoutInflater, parent, actionListener)
            }
            R.layout.pyp_search_no_result -> {
                holder = NoResultViewHolder.create(context, layoutInflater, parent)
            }
        }
        // A view type with no branch leaves holder null, so this throws a NullPointerException.
        return holder!!
    }

    /**
     * Widened to public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
