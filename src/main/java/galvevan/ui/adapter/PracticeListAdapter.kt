/*
 * Shows a mixed list of practice-page items in a RecyclerView, choosing a holder by each item's
 * class. getItemViewType turns the item's class into an integer, onCreateViewHolder turns that
 * integer back into a matching holder, and onBindViewHolder casts the item to the type that holder
 * expects. Rows are diffed by the callback given to ListAdapter when new lists are submitted. The
 * viewModel reaches every binding as its callbacks, while the activity goes only to the search
 * holder.
 */
package galvevan.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.practice.ui.ExploreParentViewHolder
import app.galvevan.LandingSearchViewHolder
import callbacks.ScreenCallbacks
import chapteractions.ChapterActionHandler
import com.dornerio.study_module.ui.onBoardScreen.DrariRoOnBoardingDataDiffCallback
import com.dornerio.tbapp.models.galveVan.allPracticePage.ExploreAllPracticeData
import com.dornerio.tbapp.models.galveVan.allPracticePage.RecommendedPracticeData
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import talnevik.UnlockWithTalneVikViewHolder
import study.recommendedpractice.RecommendedPracticeParentViewHolder

class PracticeListAdapter(
    private val viewModel: ScreenCallbacks,
    private val activity: Activity
): ListAdapter<Any, RecyclerView.ViewHolder>(
    DrariRoOnBoardingDataDiffCallback()
) {

    companion object {
        const val SPAN_COUNT = 8
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // These codes must match the cases in onCreateViewHolder; for example, a
        // RecommendedPracticeData item gives 10001, which creates a
        // RecommendedPracticeParentViewHolder. Search items use the holder's layout resource as
        // their type, and any other class gets 0 and an empty holder.
        return when (val item = getItem(position)) {
            is RecommendedPracticeData -> 10001

            is ExploreAllPracticeData -> 10002

            is UnlockWithTalneVikComponentDataItem -> 10003

            is LandingScreenSearch -> LandingSearchViewHolder.layoutRes

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The branch is chosen by holder class, so each cast relies on getItemViewType and
        // onCreateViewHolder pairing the same item class with this holder; a mismatch would throw
        // ClassCastException.
        when(holder){
            is RecommendedPracticeParentViewHolder -> {
                holder.bind(
                    (item as RecommendedPracticeData),
                    viewModel
                )
            }

            is ExploreParentViewHolder -> {
                holder.bind(
                    (item as ExploreAllPracticeData),
                    viewModel
                )
            }

            is UnlockWithTalneVikViewHolder -> {
                // The safe cast passes null when the viewModel does not implement
                // ChapterActionHandler.
                holder.bind(
                    (item as UnlockWithTalneVikComponentDataItem),
                    viewModel as? ChapterActionHandler
                )
            }

            is LandingSearchViewHolder -> holder.bind(item as LandingScreenSearch)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            10001 -> RecommendedPracticeParentViewHolder.create(inflater, parent)

            10002 -> ExploreParentViewHolder.create(inflater, parent)

            10003 -> UnlockWithTalneVikViewHolder.create(inflater, parent)

            // A `when` branch with a non-constant value is allowed here, but this value must
            // differ from 10001 to 10003 or the earlier case would win.
            LandingSearchViewHolder.layoutRes -> LandingSearchViewHolder.create(inflater, parent, activity)

            else -> EmptyItemViewHolder.create(parent)
        }
    }

    /**
     * Widens getItem from protected to public so code outside the adapter can read the item at a
     * position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
