/*
 * Shows the technologies a course teaches as a horizontal list nested in one row of an outer
 * RecyclerView. Each holder builds its adapter once in init and reuses it. bindTechnologies
 * reinstalls the horizontal layout manager and adapter on every bind, then submits the technology
 * details.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BaseRecyclerBinding
import com.dornerio.tbapp.models.course.TechnologiesTaught
import com.dornerio.tbapp.select.R
import course.selling.adapters.CalveDexTechTaughtAdapter

class CuttingEdgeTechViewHolder(val binding: BaseRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_RES = R.layout.skill_academy_cutting_edge_tech_layout

        @LayoutRes
        fun getLayoutResId(): Int {
            return LAYOUT_RES
        }

        fun create(inflater: LayoutInflater, parent: ViewGroup): CuttingEdgeTechViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<BaseRecyclerBinding>(inflater, getLayoutResId(), parent, false)
            return CuttingEdgeTechViewHolder(binding)
        }
    }

    lateinit var adapter: CalveDexTechTaughtAdapter

    init {
        adapter = CalveDexTechTaughtAdapter(binding.root.context)
    }

    fun bindTechnologies(item: TechnologiesTaught) {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Cache size tracks the item count, so 4 technologies keep 4 off-screen views ready
        // without rebinding.
        binding.recyclerView.setItemViewCacheSize(item.details.size)
        adapter.submitList(item.details as ArrayList<*>)
    }
}
