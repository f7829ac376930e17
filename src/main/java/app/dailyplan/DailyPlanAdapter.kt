/*
 * Lists daily-plan days, each shown by a DailyPlanDayViewHolder with its own inner module list. On
 * bind, every item is cast to DailyPlanDayModules, so the list must hold only those or the cast
 * throws. Each holder gets the shared item and download view models, the context, and the
 * lifecycle owner passed on each bind. All inner lists share one recycled view pool, so module
 * rows can be reused across days.
 */
package app.dailyplan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.VideoDownloadViewModel
import app.databinding2.LoadingListBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.studyPlan.dailyplan.DailyPlanDiffCallback
import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DailyPlanDayModules

class DailyPlanAdapter(
    private val context: Context,
    private val viewModel: DailyPlanItemViewModel,
    private val videoViewModel: VideoDownloadViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<Any,DailyPlanDayViewHolder>(DailyPlanDiffCallback()) {

    /**
     * One pool for every day's inner RecyclerView, set on each holder right after it is created.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: DailyPlanDayViewHolder, position: Int) {
        val dailyPLanDayModule = getItem(position) as DailyPlanDayModules
        holder.bind(dailyPLanDayModule,viewLifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPlanDayViewHolder {
        val binding =
            DataBindingUtil.inflate<LoadingListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.purchased_course_new_recyclerview_item, parent,
                false
            )
        return DailyPlanDayViewHolder(binding,viewModel,videoViewModel,context).apply {
            this.binding.listRecycler.setRecycledViewPool(recycledViewPool)
        }
    }

    override fun onViewRecycled(holder: DailyPlanDayViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Every position reports the same type, the row layout id, so only one kind of holder is ever
     * created.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.purchased_course_new_recyclerview_item
    }

}
