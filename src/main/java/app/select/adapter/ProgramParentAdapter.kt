/*
 * Lists Program items, each bound into a ProgramViewHolder created through
 * ProgramViewHolder.factory with the adapter's FragmentManager and fromParent label;
 * ProgramParentDataDiffCallback drives list updates.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fragment.util.describe
import app.select.viewholders.ProgramViewHolder
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.select.testbookSelect.views.adapters.ProgramParentDataDiffCallback

class ProgramParentAdapter(
    private val fragmentManager: FragmentManager,
    private val fromParent: String
): ListAdapter<Any, RecyclerView.ViewHolder>(ProgramParentDataDiffCallback()){

    private val className: String = ProgramParentAdapter::class.java.simpleName

    /**
     * Program items map to ProgramViewHolder.layoutRes and all others to 0; onCreateViewHolder
     * builds a ProgramViewHolder for either value.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when(item) {
            is Program ->  ProgramViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProgramViewHolder.factory.create(LayoutInflater.from(parent.context), parent, fragmentManager, fromParent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder comes from ProgramViewHolder.factory, so this check only smart-casts the
        // holder. The item cast still requires a Program at this position.
        if (holder is ProgramViewHolder) {
            holder.bind(item as Program)
        } else {
            // The diagnostic message is built but not logged.
            "onBindViewHolder: No such ViewHolder exist - ${describe(holder)}"
        }
    }

}
