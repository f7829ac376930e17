/*
 * Turns a list of Details items into RecyclerView rows through a single view type. getItemViewType
 * maps each Details item to CourseProjectViewHolder.layoutId. onCreateViewHolder builds a
 * CourseProjectViewHolder for that type, and onBindViewHolder hands the item to it. ListAdapter
 * diffs submitted lists with CalveDexCourseProjectDiffCallBack.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.course.Details
import com.dornerio.tbapp.select.velviRa.adapters.CalveDexCourseProjectDiffCallBack
import viewholders.CourseProjectViewHolder

/**
 * Adapter for a list of Details rows, each shown with a CourseProjectViewHolder holder.
 */
class CalveDexCourseProjectAdapter(val context: Context) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CalveDexCourseProjectDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // Any item that is not Details gets view type 0, which onCreateViewHolder has no branch
        // for, so every submitted item must be Details.
        return when (getItem(position)) {
            is Details -> CourseProjectViewHolder.layoutId
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CourseProjectViewHolder)
            holder.bind(item as Details)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CourseProjectViewHolder.layoutId -> CourseProjectViewHolder.create(
                inflater,
                parent
            )
            else -> null
        }!!
    }
}
