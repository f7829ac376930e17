/*
 * Lists course detail pointers in a single row kind. Every row is built as a
 * CourseDetailPointerViewHolder and bound with its item plus the adapter-wide enabled flag.
 */
package course.selling.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CourseDetailPointerViewHolder
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem
import com.dornerio.tbapp.select.velviRa.adapters.CourseDetailPointerDataDiffCallback

/**
 * enabled is fixed for the adapter's lifetime and passed to every bind, so all rows share one
 * state.
 */
class CoursePointerAdapter(val enabled: Boolean) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CourseDetailPointerDataDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is CourseDetailPointerItem -> CourseDetailPointerViewHolder.layoutId
            else -> 0
        }
    }

    /**
     * Both casts are unchecked against the view type, so an item that is not a
     * CourseDetailPointerItem throws here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as CourseDetailPointerViewHolder).bind(item as CourseDetailPointerItem, enabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder is a pointer holder whatever getItemViewType
        // returned.
        return CourseDetailPointerViewHolder.create(LayoutInflater.from(parent.context), parent)
    }
}
