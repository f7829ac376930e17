/*
 * Renders a mixed list in which only TitleCountDescriptionTypeFilter items get a real card and
 * every other item gets an empty placeholder row. The view type chosen per item selects the holder
 * in onCreateViewHolder. onBindViewHolder binds only the card holders and passes the optional
 * click listener through.
 */
package app.testseries.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.explore_test_series.ExploreTestSeriesCategoriesDiffCallback
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import testseries.viewholder.TargetTypeCategoryViewHolder

class ExploreTestSeriesCategoriesAdapter(
    private val context: Context, private val clickListener: ExploreCategoriesClickListener?
) : ListAdapter<Any, RecyclerView.ViewHolder>(ExploreTestSeriesCategoriesDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Type 1 marks a filter item and 0 marks anything else; the base-class result above is
        // discarded.
        return when (getItem(position)) {
            is TitleCountDescriptionTypeFilter -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = getItem(position)
        when (holder) {
            is TargetTypeCategoryViewHolder -> {
                // Holders of other types are left unbound.
                holder.bind(dataItem as TitleCountDescriptionTypeFilter, clickListener)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            // The !! below turns a null holder from either factory into an exception.
            1 -> TargetTypeCategoryViewHolder.factory.create(layoutInflater, viewGroup)
            else -> EmptyItemViewHolder.create(viewGroup)
        }!!

    }

    companion object {
        const val spanCount = 8
    }
}
