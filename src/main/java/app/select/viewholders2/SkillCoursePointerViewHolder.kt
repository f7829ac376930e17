/*
 * Shows a vertical list of pointer entries inside one RecyclerView row. Each holder keeps one
 * adapter, and every bind swaps in the pointer data's list through submitList.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerLayoutBinding
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.adapters.SkillCoursePointersAdapter

class SkillCoursePointerViewHolder(private val binding: RecyclerLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter is created once per holder and reused across binds.
     */
    private val adapter: SkillCoursePointersAdapter = SkillCoursePointersAdapter()

    fun bindPointers(pointerData: CalveDexDetailPointerData) {
        // The data field must be an ArrayList, or this cast fails.
        val data = pointerData.data as ArrayList<*>
        with(binding) {
            // The layout manager and adapter are reassigned on every bind, so a recycled holder
            // always ends up vertical and bound to its own adapter.
            recyclerView.layoutManager = LinearLayoutManager(
                root.context, RecyclerView.VERTICAL, false
            )
            recyclerView.adapter = adapter
            adapter.submitList(data)
        }
    }


    companion object {
        @LayoutRes
        private val layoutId = R.layout.skill_academy_course_pointer_parent

        fun getLayoutId() = layoutId

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): SkillCoursePointerViewHolder {
            val binding: RecyclerLayoutBinding =
                DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false)
            return SkillCoursePointerViewHolder(binding)
        }
    }
}
