/*
 * Shows a parent item's subjects as a two-column grid inside a RecyclerView row, previewing the
 * first six and letting a "view all" row expand to the full list and collapse back. create
 * inflates the binding; bind sets up the nested adapter, resets this holder's expansion state and
 * submits the preview or the full list. toggleExpansion then registers the click that switches
 * between the two lists, rotating the arrow and changing the label.
 */
package app.saved.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.EducatorsHolder
import clicks.onDebouncedClick
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import app.garrirex.ui.SpacingItemDecoration
import saved.adapters.SubjectGridAdapter
import listeners.ChapterSelectListener

class SubjectGridViewHolder2(
    val binding: EducatorsHolder,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With 10 subjects, 6 are shown at first and the view-all row becomes visible; with 6 or
     * fewer, every subject shows and the row is hidden.
     */
    private val previewCount: Int = 6
    private lateinit var adapter: SubjectGridAdapter
    /**
     * The expansion state belongs to the holder, not the item, so each bind resets it before a
     * recycled holder shows the next item.
     */
    private var expanded: Boolean = false

    companion object {
        private val itemLayout = com.dornerio.tbapp.saved_module.R.layout.item_subject_grid_parent_rv
        val layoutRes: Int
            get() = itemLayout

        fun create(inflater: LayoutInflater, parent: ViewGroup, fragmentManager: FragmentManager): SubjectGridViewHolder2 {
            return SubjectGridViewHolder2(
                DataBindingUtil.inflate(inflater, layoutRes, parent, false),
                fragmentManager
            )
        }
    }

    fun bind(item: SubjectGridParent, viewModel: ChapterSelectListener) {
        // The adapter, grid and decoration are set up only on this holder's first bind. Every
        // bind sets the list and toggle for its own item, refreshes it and re-registers the
        // toggle.
        if (!this::adapter.isInitialized) {
            adapter = SubjectGridAdapter(viewModel,fragmentManager)
            binding.subjectRv.layoutManager = GridLayoutManager(itemView.context, 2)
            binding.subjectRv.adapter = adapter

            // The decoration is added only when none is present, so spacing is not doubled if the
            // RecyclerView already has one.
            if (binding.subjectRv.itemDecorationCount == 0) binding.subjectRv.addItemDecoration(SpacingItemDecoration(binding.root.context))
        }

        expanded = false
        binding.arrowIv.rotation = 90f
        binding.viewAllTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.view_all)
        // Exactly previewCount subjects counts as short, since there is nothing more to reveal.
        if (item.subjectList.size <= previewCount) {
            adapter.submitList(item.subjectList as MutableList<*>)
            binding.viewAllLl.visibility=View.GONE
        } else {
            adapter.submitList(item.subjectList.subList(0, previewCount) as MutableList<*>)
            binding.viewAllLl.visibility=View.VISIBLE
        }

        adapter.notifyDataSetChanged()
        // This runs on every bind so the click handler captures the current item rather than one
        // bound earlier.
        toggleExpansion(item,viewModel)
    }

    fun toggleExpansion(item: SubjectGridParent,viewModel:ChapterSelectListener) {
        binding.viewAllLl.onDebouncedClick {
            // expanded is read at click time, so repeated clicks alternate between the full list
            // and the preview.
            if (expanded) {
                // Collapsing is reached only after expanding, and the row is clickable only for
                // lists longer than previewCount, so this subList stays in range.
                adapter.submitList(item.subjectList.subList(0, previewCount) as MutableList<*>)
                binding.arrowIv.rotation = 90f
                binding.viewAllTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.view_all)
                // Only the collapse path notifies the listener; expanding changes the view alone.
                viewModel.onSubjectsCollapsed()
                expanded = false
            } else {
                adapter.submitList(item.subjectList as MutableList<*>)
                binding.arrowIv.rotation = -90f
                binding.viewAllTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.collapse)
                expanded = true
            }
        }
    }
    }
