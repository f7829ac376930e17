/*
 * Shows a block of saved-question subjects as a nested two-column grid. At most six subjects are
 * shown at first, and a "view all" row lets the user switch between the first six and the full
 * list. The inner NorraRioAdapter is created once per holder and reused, while the list, arrow
 * rotation and label are reset on each bind. Collapsing reports back through the
 * ChapterSelectListener.
 */
package saved.viewholders

import app.norrario.ui.NorraRioAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.ViewAllBaseBinding
import com.dornerio.tbapp.models.norraRio.NorraRioSubjectList
import com.dornerio.tbapp.models.norraRio.Subject
import com.dornerio.tbapp.saved_module.R
import decorations.GridSpacingDecoration
import listeners.ChapterSelectListener
import app.ui.dimens.ViewClickUtils

class SubjectListViewHolder(val binding: ViewAllBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun getLayoutId(): Int = LAYOUT_ID
        private val LAYOUT_ID = R.layout.item_saved_questions_subjects_rv
        fun create(inflater: LayoutInflater, parent: ViewGroup): SubjectListViewHolder {
            return SubjectListViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_saved_questions_subjects_rv,
                    parent,
                    false
                )
            )
        }
    }
    /**
     * Per-holder state, reset to collapsed on every bind.
     */
    private var expanded = false
    /**
     * Created on the first bind and reused; later binds only submit new lists to it.
     */
    private lateinit var adapter: NorraRioAdapter

    fun bind(item: NorraRioSubjectList, viewModel: ChapterSelectListener) {
        // Setup runs only on the first bind; the list and "view all" state are set on every bind.
        if(!this::adapter.isInitialized) {
            adapter = NorraRioAdapter(viewModel)
            binding.norraRioListRecycler.layoutManager =
                GridLayoutManager(itemView.context, 2)
            binding.norraRioListRecycler.adapter = adapter
            // The count check stops a second spacing decoration from being stacked on the inner
            // grid.
            if (binding.norraRioListRecycler.itemDecorationCount == 0) {
                binding.norraRioListRecycler.addItemDecoration(GridSpacingDecoration(binding.root.context))
            }
        }
        expanded = false
        // An arrow at 90 degrees marks the collapsed state, and -90 marks the expanded one.
        binding.viewAllIcon.rotation = 90f
        binding.viewAllText.text =
            itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.view_all)

            // For example, 4 subjects are all shown and the toggle is hidden, while 10 subjects
            // show the first 6 with the toggle visible.
            if (item.subjectList.size<=6){
                adapter.submitList(item.subjectList as MutableList<Any>)
                binding.viewAllLayout.visibility=View.GONE
            }else{
                // subList returns a view of the first six entries, backed by the item's own list.
                adapter.submitList(item.subjectList.subList(0, 6) as MutableList<Any>)
                binding.viewAllLayout.visibility=View.VISIBLE
            }

        // Forces a full rebind of the grid after submitList, including when the same list is
        // submitted again.
        adapter.notifyDataSetChanged()


        // Runs on every bind so the click handler captures the current item.
        toggleViewAll(item, viewModel)

    }


    /**
     * The toggle row is visible only when there are more than six subjects, so subList(0, 6) here
     * stays in range.
     */
    private fun toggleViewAll(item: NorraRioSubjectList, viewModel: ChapterSelectListener) {
        ViewClickUtils.setDebouncedClickListener(binding.viewAllLayout, 600) {
            // Expanding from 10 subjects shows all 10 and sets the label to collapse. Collapsing
            // goes back to 6 and calls onSubjectsCollapsed, and only collapsing notifies the
            // listener.
            expanded = if (expanded) {
                adapter.submitList(item.subjectList.subList(0, 6) as MutableList<Any>)
                binding.viewAllIcon.rotation = 90f
                binding.viewAllText.text =
                    itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.view_all)
                viewModel.onSubjectsCollapsed()
                false
            } else {
                adapter.submitList(item.subjectList as MutableList<Any>)
                binding.viewAllIcon.rotation = -90f
                binding.viewAllText.text =
                    itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.collapse)
                true
            }
        }
    }
}
