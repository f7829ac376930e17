/*
 * Shows DailyScheduleDate rows in a RecyclerView, with list updates diffed by
 * TBSelectDailyScheduleDiffUtil. getItemViewType tags each row with the holder's layout id.
 * onCreateViewHolder builds a DailyScheduleDateViewHolder for every view type, and
 * onBindViewHolder passes the row's item and the shared TestBookSelectViewModel to it.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.select.viewholders.DailyScheduleDateViewHolder
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.select.testbookSelect.views.adapters.TBSelectDailyScheduleDiffUtil

class DailyScheduleAdapter(
    private val viewModel: TestBookSelectViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(TBSelectDailyScheduleDiffUtil()) {

    /**
     * A DailyScheduleDate gets DailyScheduleDateViewHolder.layoutRes and any other item gets 0;
     * onCreateViewHolder builds the same holder class for both values.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when(item) {
            is DailyScheduleDate ->  DailyScheduleDateViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DailyScheduleDateViewHolder -> {
                // Every holder is a DailyScheduleDateViewHolder, so this branch runs for every
                // row, and any item that is not a DailyScheduleDate throws ClassCastException
                // here.
                holder.bind(getItem(position) as DailyScheduleDate, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DailyScheduleDateViewHolder.layoutRes -> DailyScheduleDateViewHolder.create(inflater, parent, viewModel)
            else -> DailyScheduleDateViewHolder.create(inflater, parent, viewModel)
        }
    }
}
