/*
 * Shows a course's projects as a horizontal list nested inside one row of an outer RecyclerView.
 * create inflates the row through data binding, and the constructor builds one adapter per holder.
 * bindProject points the inner list at that adapter and hands it the project details.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerBinding3
import com.dornerio.tbapp.models.course.ProjectsTaught
import com.dornerio.tbapp.select.R
import course.selling.adapters.CalveDexCourseProjectAdapter

class CalveDexProjectViewHolder(val binding: RecyclerBinding3) : RecyclerView.ViewHolder(binding.root) {
    
    companion object {
        private val LAYOUT_RES = R.layout.skill_academy_course_project

        @LayoutRes
        fun getLayoutResId(): Int {
            return LAYOUT_RES
        }

        fun create(inflater: LayoutInflater, parent: ViewGroup): CalveDexProjectViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerBinding3>(inflater, getLayoutResId(), parent, false)
            return CalveDexProjectViewHolder(binding)
        }
    }

    lateinit var adapter: CalveDexCourseProjectAdapter

    init {
        adapter = CalveDexCourseProjectAdapter(binding.root.context)
    }
    
    fun bindProject(item: ProjectsTaught) {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Caching as many views as there are details keeps every inner item built once it has
        // scrolled. For example, 6 details means 6 cached views instead of RecyclerView's default
        // of 2.
        binding.recyclerView.setItemViewCacheSize(item.details.size)
        adapter.submitList(item.details as ArrayList<*>)
    }
}
