/*
 * Shows a multi-choice list of degrees. Tapping a row flips that DegreeItem's selection and keeps
 * the view model's degrees set in step by adding or removing the item's name. updateList swaps in
 * a new list, such as a filtered one, and every change redraws all rows. The layout resource id
 * serves as the view type shared by getItemViewType and onCreateViewHolder.
 */
package userprofile.edit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.edit.DegreeViewHolder
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.DegreeItem

class DegreeListAdapter(
    degreeListItems: List<Any>,
    var viewModel: EditProfileViewModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the current rows, which updateList can replace.
     */
    var items = degreeListItems

    private fun onDegreeClick(position: Int, view: View) {
        toggleSelection(items, position)
        notifyDataSetChanged()
    }

    fun updateList(filterlist: List<Any>) {
        items = filterlist
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        if (position >= 0) {
            return when (items[position]) {
                is DegreeItem -> DegreeViewHolder.layoutRes
                else -> super.getItemViewType(position)
            }
        }
        return super.getItemViewType(position)
    }

    fun toggleSelection(list: List<Any>, position: Int) {
        if (list[position] is DegreeItem) {
            val item = list[position] as DegreeItem
            item.isSelected = !item.isSelected

            // Copies the current set into a new one, so the value assigned below is a fresh set
            // instance rather than the same object changed in place.
            val selectedDegrees = mutableSetOf<String>()
            viewModel?.degrees?.value?.let {
                val set: Set<String>? = it
                set?.let { selectedDegrees.addAll(it) }
            }

            // For example, with degrees {A}, selecting B gives {A, B}, and deselecting it again
            // gives {A}. Because it is a set, a name is never stored twice.
            if (item.isSelected) {
                selectedDegrees.add(item.name)
            } else {
                selectedDegrees.remove(item.name)
            }
            // This runs only when viewModel is set; otherwise only the item's own flag changes.
            viewModel?.degrees?.value = selectedDegrees
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is DegreeViewHolder && item is DegreeItem) {
            holder.bind(item)
            holder.binding.root.setOnClickListener {
                // Uses the position captured at bind time.
                onDegreeClick(position, it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? =
            when (viewType) {
                DegreeViewHolder.layoutRes -> DegreeViewHolder.create(layoutInflater, parent)
                else -> null

            }
        // Only the degree view type is supported; any other viewType throws here.
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
