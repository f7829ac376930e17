/*
 * Shows demo modules under titles. String items become TitleHolder rows and SelectDemoModules
 * items become VelviRaDemoViewHolder rows, each keyed by its layout id as the view type. Only the
 * module holder is built with the CourseDemoViewModel.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.velvira.adapter.CourseDemoModulesDiffCallback
import app.select.viewholders2.VelviRaDemoViewHolder
import app.coaching.holders.TitleHolder
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules

class CourseDemoModulesAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val courseDemoViewModel: CourseDemoViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(CourseDemoModulesDiffCallback(context)) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Items of any other type get 0, which onCreateViewHolder does not handle, so the !!
        // throws.
        return when (item) {
            is String -> TitleHolder.factory.layoutId
            is SelectDemoModules -> VelviRaDemoViewHolder.layoutResId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is VelviRaDemoViewHolder -> (holder.bindModules(
                (item as SelectDemoModules)
            ))
            is TitleHolder -> (holder.bind(item as String))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater= LayoutInflater.from(parent.context)
        return when (viewType) {
            // Title rows are created from the inflater and parent alone and carry no view model.
            TitleHolder.factory.layoutId -> TitleHolder.factory.create(inflater, parent)
            VelviRaDemoViewHolder.layoutResId -> VelviRaDemoViewHolder.create(
                context,
                inflater,
                parent,
                courseDemoViewModel
            )
            else -> null
        }!!
    }
}
