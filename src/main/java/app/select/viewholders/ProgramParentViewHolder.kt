/*
 * Hosts a horizontal list of program cards in one RecyclerView row. On its first bind, it adds a
 * ProgramItemDecoration. Every bind creates a new ProgramParentAdapter with the bind's fromParent
 * value, attaches it with a horizontal layout manager and submits the program list. programAdapter
 * being null marks a holder that has never been bound.
 */
package app.select.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.HorizontalCardHostBaseBinding
import app.select.adapter.ProgramItemDecoration
import app.select.adapter.ProgramParentAdapter
import com.dornerio.tbapp.models.coursesCategory.ProgramCardParent
import com.dornerio.tbapp.select.R

class ProgramParentViewHolder(
        val binding: HorizontalCardHostBaseBinding,
        private val fragmentManager: FragmentManager,
        private val fromScreen: String
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null only before the first bind, which is how bind knows whether the decoration is already
     * attached.
     */
    private var programAdapter: ProgramParentAdapter? = null

    fun bind(data: ProgramCardParent, fromParent: String) {
        // add the spacing decoration only on the first bind
        if(programAdapter == null) {
            // Decorations accumulate on a RecyclerView, so adding one on every rebind would stack
            // the spacing.
            binding.recyclerView.addItemDecoration(ProgramItemDecoration(binding.root.context))
        }
        // The adapter receives the fromParent argument, not the constructor's fromScreen, and is
        // replaced on every bind.
        programAdapter = ProgramParentAdapter(fragmentManager, fromParent)

        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = programAdapter

            // programList is cast to ArrayList; a null value or another list type throws a
            // ClassCastException.
            programAdapter?.submitList(data.programList as ArrayList<*>)
        }
    }

    companion object Factory {
        private val LAYOUT_ID = R.layout.item_program_parent

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
            fromScreen: String
        ): ProgramParentViewHolder {
            val binding =
                DataBindingUtil.inflate<HorizontalCardHostBaseBinding>(inflater, getLayoutId(), viewGroup, false)

            return ProgramParentViewHolder(binding, fragmentManager, fromScreen)
        }

        fun getLayoutId(): Int = LAYOUT_ID
    }
}
