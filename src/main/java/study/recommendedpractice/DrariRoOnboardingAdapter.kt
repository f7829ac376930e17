/*
 * Feeds a RecyclerView from a mixed list, using a diff callback to update only the rows that
 * change. Group items get view type 1001 and are bound to a practice item holder along with the
 * listener and the compact flag. Any other item gets type 0 and an empty holder that is never
 * bound.
 */
package study.recommendedpractice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.ScreenCallbacks
import com.dornerio.study_module.ui.onBoardScreen.DrariRoOnBoardingDataDiffCallback
import com.dornerio.tbapp.models.galveVan.response.Group
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class DrariRoOnboardingAdapter(
    private val listener: ScreenCallbacks,
    private var compact: Boolean,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DrariRoOnBoardingDataDiffCallback()) {
    companion object {
        /**
         * View type for Group rows; anything else uses 0.
         */
        private const val PRACTICE_TEST_LIST = 1001
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Group -> PRACTICE_TEST_LIST
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is RecommendedPracticeItemViewHolder) {
            // The cast holds because this holder type is only created for view type 1001, which
            // only Group items get.
            holder.bind(item as Group, listener, compact)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PRACTICE_TEST_LIST -> RecommendedPracticeItemViewHolder.create(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}
