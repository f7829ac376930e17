/*
 * Lists course instructors. Instructor items get the tbselect_teachers_item layout as their view
 * type, onCreateViewHolder builds a TeacherViewHolder for that id, and binding passes the
 * instructor to it. getItem is widened to public so code outside the adapter can read an item by
 * position.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.TeacherViewHolder
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.adapters.VelviRaTeacherDiffCallBack

class CourseTeachersAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(VelviRaTeacherDiffCallBack()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is Instructor -> R.layout.tbselect_teachers_item
            else -> TeacherViewHolder.getLayoutResId()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is TeacherViewHolder -> holder.bindInstructor(item as Instructor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the adapter's context rather than the parent's, so rows take
        // that context's theme.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // This is the only id handled. Any other view type throws at the !!.
            R.layout.tbselect_teachers_item -> {
                TeacherViewHolder.Companion.create(context, inflater, parent)
            }
            else -> {
                null
            }
        }!!
    }

    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
