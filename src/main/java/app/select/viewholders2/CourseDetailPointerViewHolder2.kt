/*
 * Shows course detail pointers as a two-column grid inside one row of an outer RecyclerView. The
 * holder owns one adapter for its lifetime. create inflates the row with data binding, and
 * bindPointers attaches a fresh grid layout manager and the adapter, then submits the pointer
 * list.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CoursePointerBaseBinding
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerData
import com.dornerio.tbapp.select.R
import course.selling.adapters.CoursePointerAdapter

class CourseDetailPointerViewHolder2(val binding: CoursePointerBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = CoursePointerAdapter(false)

    companion object {
        private val LAYOUT_RES = R.layout.item_course_detail_pointer_parent

        @LayoutRes
        fun getLayoutResId(): Int {
            return LAYOUT_RES
        }

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): CourseDetailPointerViewHolder2 {
            val binding = DataBindingUtil.inflate<CoursePointerBaseBinding>(inflater, getLayoutResId()
                    , viewGroup, false)
            return CourseDetailPointerViewHolder2(binding)
        }
    }


    fun bindPointers(pointerData: CourseDetailPointerData) {
        // The cast requires data to be an ArrayList at runtime.
        val list = pointerData.data as ArrayList<*>
        // Two spans fill row by row, so 5 pointers make 3 rows, with the last row holding one
        // item.
        binding.pointerList.layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.pointerList.adapter = adapter
        adapter.submitList(list)
    }
}
