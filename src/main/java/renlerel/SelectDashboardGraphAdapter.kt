/*
 * Shows WatchLogs entries as graph items, each bound with the sourceType given at construction.
 * getItemViewType uses the holder's layout id as the type code, and onCreateViewHolder builds a
 * holder only for that code.
 */
package renlerel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coaching.holders.GraphItemViewHolder
import com.dornerio.tbapp.base_select_module.views.adapters.SelectDashboardGraphItemDiffCallback
import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs

class SelectDashboardGraphAdapter(private var sourceType: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SelectDashboardGraphItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is WatchLogs -> GraphItemViewHolder.getLayoutId()
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is GraphItemViewHolder) {
            holder.bind(item as WatchLogs, sourceType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type reaches the !! and throws a NullPointerException, so the list must
        // hold only WatchLogs.
        return when (viewType) {
            GraphItemViewHolder.getLayoutId() -> GraphItemViewHolder.create(inflater, parent)
            else -> null
        }!!
    }
}
