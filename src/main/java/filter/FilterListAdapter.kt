/*
 * Shows a list of FilterData rows in a RecyclerView with two holder types, chosen by each item's
 * type field. getItemViewType turns the type into a holder factory's layout id, onCreateViewHolder
 * maps that id back to the factory, and onBindViewHolder passes the item and the shared view model
 * to the holder. The rows are compared by ReattemptPracticeDiffUtil.
 */
package filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.practice.reattempt.ReattemptPracticeViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.reattempt.ReattemptPracticeDiffUtil
import com.dornerio.tbapp.models.practice.models.FilterData

class FilterListAdapter(private val context: Context, val fragmentManager: FragmentManager,
                        private val viewModel: ReattemptPracticeViewModel)
    : ListAdapter<Any, RecyclerView.ViewHolder>(ReattemptPracticeDiffUtil()) {

    /**
     * A HEAD item yields FilterItemViewHolder's layout id and a FILTER item yields
     * FilterTitleViewHolder's, and any other item falls through to the default of 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0) {
            val item = getItem(position);
            if (item is FilterData)
                when {
                    item.type == FilterData.HEAD -> {
                        return FilterItemViewHolder.FACTORY.layoutRes
                    }
                    item.type == FilterData.FILTER -> {
                        return FilterTitleViewHolder.FACTORY.layoutRes
                    }
                }
        }

        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Any? = getItem(position);
        when (holder) {
            is FilterItemViewHolder -> holder.bind(viewModel, item as FilterData)
            is FilterTitleViewHolder -> holder.bind(viewModel, item as FilterData)
        }
    }

    /**
     * The viewType received here is one of the layout ids returned by getItemViewType, so the when
     * compares it against the same factory layoutRes values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        lateinit var viewHolder: RecyclerView.ViewHolder
        val FACTORY = FilterItemViewHolder.FACTORY;
        when (viewType) {
            FACTORY.layoutRes -> viewHolder = FACTORY.create(inflater, parent, fragmentManager)
            FilterTitleViewHolder.FACTORY.layoutRes -> viewHolder = FilterTitleViewHolder.FACTORY.create(inflater, parent, fragmentManager)
        }
        return viewHolder;
    }

    /**
     * Made public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
