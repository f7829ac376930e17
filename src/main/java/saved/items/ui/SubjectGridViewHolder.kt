/*
 * Binds a SubjectGridParent into a nested two-column grid whose cells go through their own
 * SavedItemsAdapter, so each subject is routed by its type. bind always resets the holder to the
 * collapsed state, which keeps a recycled holder from showing a previous item's expanded view. The
 * click listener set at the end of bind then flips `expanded` and swaps the submitted list. The
 * nested adapter and its decoration are created on the first bind and kept for the holder's
 * lifetime.
 */
package saved.items.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.ContentBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.saved_module.R
import analytics.events.ExploreActionHandler

/**
 * Shows the subjects in a grid, toggling between the first six and the whole list.
 */
class SubjectGridViewHolder(
    val binding: ContentBinding,
    private var fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created lazily because the handler it needs arrives only with bind.
     */
    private lateinit var adapter: SavedItemsAdapter

    /**
     * True while the full list is shown. Every bind sets it to false, and the click listener flips
     * it.
     */
    private var expanded: Boolean = false

    fun bind(item: SubjectGridParent, viewModel: ExploreActionHandler) {
        // Adapter setup runs only on this holder's first bind; later binds reuse the adapter.
        if (!::adapter.isInitialized) {
            adapter = SavedItemsAdapter(viewModel, fragmentManager)
            binding.subjectsRv.layoutManager = GridLayoutManager(itemView.context, 2)
            binding.subjectsRv.adapter = adapter

            // The count check stops a second SubjectGridItemDecoration from being added if one is
            // already attached.
            if (binding.subjectsRv.itemDecorationCount == 0) {
                binding.subjectsRv.addItemDecoration(SubjectGridItemDecoration(binding.root.context))
            }
        }

        // Collapsed state: the arrow is at 90 degrees and the label reads "view all", whatever the
        // last item showed.
        expanded = false
        binding.arrowIv.rotation = 90f
        binding.viewAllTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.view_all)

        // Example: 10 subjects show indices 0 to 5 and make the view-all row visible. With 6 or
        // fewer, the full list is shown and the row is GONE, so it cannot be clicked and
        // subList(0, 6) never runs on a shorter list.
        if (item.subjectList.size <= 6) {
            adapter.submitList(item.subjectList as MutableList<*>)
            binding.viewAllLl.visibility = View.GONE
        } else {
            adapter.submitList(item.subjectList.subList(0, 6) as MutableList<*>)
            binding.viewAllLl.visibility = View.VISIBLE
        }
        // Makes every visible cell rebind, even where the diff finds no change.
        adapter.notifyDataSetChanged()
        // A new listener is installed on each bind and replaces the old one, so the closure always
        // holds the current item.
        setupViewAllToggle(item, viewModel)
    }

    /**
     * The if-expression's last value becomes the new `expanded`. Collapsing calls
     * onViewAllCollapsed on the handler, while expanding reports nothing. The arrow turns to -90
     * degrees when expanded and back to 90 when collapsed.
     */
    private fun setupViewAllToggle(item: SubjectGridParent, viewModel: ExploreActionHandler) {
        binding.viewAllLl.setDebouncedClickListener {
            expanded = if (expanded) {
                adapter.submitList(item.subjectList.subList(0, 6) as MutableList<*>)
                binding.arrowIv.rotation = 90f
                binding.viewAllTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.view_all)
                viewModel.onViewAllCollapsed()
                false
            } else {
                adapter.submitList(item.subjectList as MutableList<*>)
                binding.arrowIv.rotation = -90f
                binding.viewAllTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.collapse)
                true
            }
        }
    }

    companion object {
        /**
         * This id also serves as the view type in SavedItemsAdapter.
         */
        @LayoutRes
        private val layoutRes: Int = R.layout.item_saved_study_notes

        @LayoutRes
        fun getLayoutRes(): Int = layoutRes

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            fragmentManager: FragmentManager
        ): SubjectGridViewHolder {
            // Passing false leaves attaching the view to the RecyclerView.
            val binding = DataBindingUtil.inflate<ContentBinding>(
                inflater,
                R.layout.item_saved_study_notes,
                parent,
                false
            )
            return SubjectGridViewHolder(binding, fragmentManager)
        }
    }
}
