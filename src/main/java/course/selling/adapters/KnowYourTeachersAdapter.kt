/*
 * Lists instructors with one row kind. Every item, Instructor or not, takes TeacherViewHolder's
 * layout id as its view type, so the single create branch is the one reached. getItem is made
 * public for callers outside the adapter.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.TeacherViewHolder as InstructorViewHolder
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.select.velviRa.adapters.KnowYourTeachersDiffCallBack

class KnowYourTeachersAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(KnowYourTeachersDiffCallBack()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is Instructor -> InstructorViewHolder.getLayoutResId()
            else -> InstructorViewHolder.getLayoutResId()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Binding casts to Instructor, so a non-Instructor item still gets a holder but throws
        // here.
        when (holder) {
            is InstructorViewHolder -> holder.bindInstructor(item as Instructor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the adapter's context applies that context's theme to the rows.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            InstructorViewHolder.getLayoutResId() -> {
                InstructorViewHolder.create(context, inflater, parent)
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
