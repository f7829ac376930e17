/*
 * Displays a list of `TargetResponseData` items, using the diff callback passed to `ListAdapter`
 * to work out updates. Each target item is bound to a `TargetViewHolder` together with the shared
 * click listener. The view type returned for an item is the holder factory's layout id, and
 * `onCreateViewHolder` matches on that same id to build the holder.
 */
package app.enrollment.targets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.ui.activities.testpromotion.targetsEnrollment.EnrollTestTargetsBottomSheetFragmentDiffCallback
import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetResponseData

class EnrollTargetsAdapter(private val clickListener: TargetClickListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(EnrollTestTargetsBottomSheetFragmentDiffCallback()) {


    /**
     * The base call's result is ignored. Targets map to the factory's layout id, and every other
     * item maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is TargetResponseData -> TargetViewHolder.FACTORY.getLayoutId()
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TargetViewHolder -> {
                // The cast holds because only `TargetResponseData` items get the view type that
                // produces a `TargetViewHolder`.
                holder.bind((item as TargetResponseData), clickListener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the layout id from `getItemViewType` builds a holder; any other view type yields
        // null here.
        val viewHolder = when (viewType) {
            TargetViewHolder.FACTORY.getLayoutId() -> TargetViewHolder.FACTORY.create(
                inflater,
                parent
            )
            else -> null
        }
        return viewHolder!!
    }

}
