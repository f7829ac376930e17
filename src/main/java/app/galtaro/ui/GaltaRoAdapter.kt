/*
 * Shows StudentTarget items as enrolled exam cards in a RecyclerView, and ListAdapter uses
 * GaltaRoDiffCallback to compare old and new lists. getItemViewType maps each item to a layout
 * resource id, onCreateViewHolder turns that id into a GaltaRoViewHolder, and onBindViewHolder
 * casts the item back to StudentTarget and binds it.
 */
package app.galtaro.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.students.StudentTarget
import com.dornerio.tbapp.pyp_submodule.enrolledExams.GaltaRoDiffCallback
import com.dornerio.tbapp.ui.R

class GaltaRoAdapter(private val context: Context) :
    ListAdapter<Any, RecyclerView.ViewHolder>(GaltaRoDiffCallback()) {

    /**
     * The layout resource id itself is the view type, so onCreateViewHolder can match on the same
     * constant with no separate mapping.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is StudentTarget -> R.layout.enrolled_exam_cards
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj: Any? = getItem(position)
        // Binding assumes every GaltaRoViewHolder sits at a StudentTarget position, which
        // holds because only that item type maps to its layout.
        when (holder) {
            is GaltaRoViewHolder -> {
                holder.bind(obj as StudentTarget)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            R.layout.enrolled_exam_cards -> GaltaRoViewHolder.create(
                parent.context,
                inflater,
                parent
            )

            else -> null!!
        }
    }

    /**
     * Re-declared public so code outside the adapter can read the item at a position in the
     * current list.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
