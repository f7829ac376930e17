/*
 * Shows a course's demo modules as a horizontal list inside one row of an outer RecyclerView. The
 * click listener given to create is stored and passed to the holder's single adapter in init, so
 * module taps reach that listener. bindModules then sets the layout manager and adapter and
 * submits the module list.
 */
package app.select.viewholders2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerContainerBinding
import app.coursemodule.ModuleClickListener
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules
import com.dornerio.tbapp.select.R
import course.selling.adapters.CourseDemoAdapter

class VelviRaDemoViewHolder(
    private var context: Context,
    val binding: RecyclerContainerBinding,
    private var viewModel: ModuleClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_RES = R.layout.course_selling_demo_items

        @LayoutRes
        fun getLayoutResId(): Int {
            return LAYOUT_RES
        }

        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewModel: ModuleClickListener
        ): VelviRaDemoViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerContainerBinding>(inflater, getLayoutResId(), parent, false)
            return VelviRaDemoViewHolder(context, binding, viewModel)
        }
    }

    lateinit var adapter: CourseDemoAdapter

    init {
        // viewModel is a constructor property, so it is already set when this init block runs.
        adapter = CourseDemoAdapter(binding.root.context, viewModel)
    }

    fun bindModules(item: SelectDemoModules) {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // One view is cached per module, so 8 modules keep 8 views and scrolling back does not
        // rebind them.
        binding.recyclerView.setItemViewCacheSize(item.moduleList.size)
        adapter.submitList(item.moduleList as ArrayList<*>)
    }
}
