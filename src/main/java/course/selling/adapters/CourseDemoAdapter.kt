/*
 * Renders one course's mixed demo list in four row kinds. getItemViewType maps each item's class
 * to a holder's layout id, onCreateViewHolder turns that id back into a holder, and
 * onBindViewHolder picks the bind call by holder class. The ModuleClickListener given at
 * construction is passed to every bind, so clicks from any row reach the same listener. Live class
 * and video lesson items share DemoVideoViewHolder.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coursemodule.ModuleClickListener
import app.select.viewholders2.VelviRaModuleViewHolder
import app.select.viewholders2.DemoVideoViewHolder
import app.select.viewholders2.SelectDemoViewHolder
import app.select.viewholders2.UnpurchasedModuleViewHolder
import com.dornerio.tbapp.models.select.demo.SelectDemoViewAll
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType
import com.dornerio.tbapp.select.velviRa.adapters.CourseDemoDiffCallback

class CourseDemoAdapter(
    private val context: Context,
    private var viewModel: ModuleClickListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(CourseDemoDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Branches are tested top to bottom, so an item matching an earlier type takes that layout
        // even if it also matches a later one. Anything unmatched, null included, falls to the
        // UnpurchasedModuleViewHolder layout.
        return when (item) {
            is SelectDemoViewAll -> SelectDemoViewHolder.factory.layoutId
            is UnpurchasedLiveClassItemViewType -> DemoVideoViewHolder.getLayoutId()
            is UnpurchasedVideoLessonItemViewType -> DemoVideoViewHolder.getLayoutId()
            is UnpurchasedLessonItemViewType -> VelviRaModuleViewHolder.getLayoutRes()
            else -> UnpurchasedModuleViewHolder.getLayoutRes()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // DemoVideoViewHolder, UnpurchasedModuleViewHolder and VelviRaModuleViewHolder all receive
        // the item cast to UnpurchasedModuleItemViewType. Items routed to them must be of that
        // type, or the cast throws.
        when (holder) {
            is SelectDemoViewHolder -> holder.bind(item as SelectDemoViewAll, viewModel)
            is DemoVideoViewHolder -> holder.bindItem(
                item as UnpurchasedModuleItemViewType,
                viewModel
            )
            is UnpurchasedModuleViewHolder -> holder.bind(
                (item as UnpurchasedModuleItemViewType),
                viewModel
            )
            is VelviRaModuleViewHolder -> holder.bind(
                (item as UnpurchasedModuleItemViewType),
                viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // If two holders returned the same layout id, the first matching branch here would serve
        // both item kinds. A view type matching no branch throws at the !!.
        return when (viewType) {
            SelectDemoViewHolder.factory.layoutId -> {
                SelectDemoViewHolder.factory.create(context, inflater, parent)
            }
            DemoVideoViewHolder.getLayoutId() -> {
                DemoVideoViewHolder.create(inflater, parent)
            }
            UnpurchasedModuleViewHolder.getLayoutRes() -> {
                UnpurchasedModuleViewHolder.create(context, inflater, parent)
            }
            VelviRaModuleViewHolder.getLayoutRes() -> {
                VelviRaModuleViewHolder.create(context, inflater, parent)
            }
            else -> {
                null
            }
        }!!
    }
}
