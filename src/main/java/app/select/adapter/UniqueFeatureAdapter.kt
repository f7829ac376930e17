/*
 * Shows a mixed list of two unique-feature model types, each with its own view holder. The
 * holder's layout id doubles as the view type, and `onCreateViewHolder` uses it to choose a
 * factory. List diffing is handled by `UniqueFeatureDataDiffCallback`.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.TbSelectUniqueFeatureViewHolder
import app.select.viewholders.TbSkillUniqueFeatureViewHolder
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSkillUniqueFeatures
import com.dornerio.tbapp.select.testbookSelect.views.adapters.UniqueFeatureDataDiffCallback

class UniqueFeatureAdapter(private  val fragmentManager : FragmentManager)
    : ListAdapter<Any, RecyclerView.ViewHolder>(UniqueFeatureDataDiffCallback()) {

    /**
     * Returns the layout id for known item types and 0 for anything else.
     */
    override fun getItemViewType(position: Int): Int {

        // The superclass result is not used, because the return value comes only from the `when`
        // below.
        super.getItemViewType(position)
        return when (val data = getItem(position)) {
            is TBSelectUniqueFeatures -> {
                TbSelectUniqueFeatureViewHolder.getLayoutId()
            }
            is TBSkillUniqueFeatures -> {
                TbSkillUniqueFeatureViewHolder.getLayoutId()
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = getItem(position)

        // The casts rely on `getItemViewType`: a holder of each type is only created for the
        // matching model class.
        if (holder is TbSelectUniqueFeatureViewHolder) {
            holder.bind(data as TBSelectUniqueFeatures)
        }else  if (holder is TbSkillUniqueFeatureViewHolder) {
            holder.bind(data as TBSkillUniqueFeatures)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null

        if (viewType == TbSelectUniqueFeatureViewHolder.getLayoutId()) {
            // The same `fragmentManager` passed to the adapter goes into every holder of either
            // type.
            viewHolder = TbSelectUniqueFeatureViewHolder.Companion().create(inflater,parent,fragmentManager)
        }else if (viewType == TbSkillUniqueFeatureViewHolder.getLayoutId()) {
            viewHolder = TbSkillUniqueFeatureViewHolder.Companion().create(inflater,parent,fragmentManager)
        }

        // A view type that matches neither layout id, such as the 0 given to unknown items, leaves
        // this null and throws here.
        return viewHolder!!
    }


}
