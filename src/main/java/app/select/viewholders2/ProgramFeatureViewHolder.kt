/*
 * Shows a program's features as a horizontally scrolling list inside one row of an outer
 * RecyclerView. create inflates the row layout through data binding, and the holder creates its
 * adapter once. bindFeatures runs on each bind, sets the layout manager and adapter, and then
 * submits the feature details.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerOnlyBindingBase
import com.dornerio.tbapp.models.course.ProgramFeatures
import com.dornerio.tbapp.select.R
import course.selling.adapters.CourseProgramFeatureAdapter

class ProgramFeatureViewHolder(val binding: RecyclerOnlyBindingBase) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_RES = R.layout.skill_academy_program_feature_item

        @LayoutRes
        fun getLayoutResId(): Int {
            return LAYOUT_RES
        }

        fun create(inflater: LayoutInflater, parent: ViewGroup): ProgramFeatureViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerOnlyBindingBase>(inflater, getLayoutResId(), parent, false)
            return ProgramFeatureViewHolder(binding)
        }
    }

    lateinit var adapter: CourseProgramFeatureAdapter

    init {
        adapter = CourseProgramFeatureAdapter(binding.root.context)
    }

    fun bindFeatures(item: ProgramFeatures) {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Sizing the view cache to the feature count lets all features scroll back without
        // rebinding. With 3 features, 3 views are kept.
        binding.recyclerView.setItemViewCacheSize(item.details.size)
        adapter.submitList(item.details as ArrayList<*>)
    }
}
