/*
 * Hosts a horizontally scrolling inner list inside a row of an outer RecyclerView and keeps one
 * Category in that list checked. The holder passes itself to the inner LivePanelAdapter as its
 * LivePanelActions. Category clicks arriving at categoriesClicked update the shared items list
 * before being forwarded to the listener captured on the first bind. bind builds the adapter once,
 * then resubmits the list only when it changes and scrolls to the checked category.
 */
package app.livepanel.horizontal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livepanel2.ExamCategorySpacingDecoration
import app.livepanel2.LivePanelActions
import app.livepanel2.LivePanelAdapter
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.livePanel.model.HorizontalRv
import testseries.databinding.HorizontalRvBinding2 as HorizontalRvBinding

class HorizontalRvViewHolder(
    private val context: Context,
    private val binding: HorizontalRvBinding,
) :
    RecyclerView.ViewHolder(binding.root), LivePanelActions {

    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): HorizontalRvViewHolder {

            val binding: HorizontalRvBinding =
                DataBindingUtil.inflate(inflater, R.layout.horizontal_rv, viewGroup, false)
            return HorizontalRvViewHolder(context, binding)
        }
    }

    private var layoutManager =
        LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Assigned only during the first bind, so bind must run before categoriesClicked touches it.
     */
    lateinit var adapter: LivePanelAdapter
    private var listener: LivePanelActions? = null
    /**
     * Holds the last submitted list; categoriesClicked indexes into it, so position must fall
     * inside it and point at a Category or the cast throws.
     */
    private var items: List<Any> = mutableListOf()
    private var firstBind = true

    init {
        binding.recyclerView.addItemDecoration(
            ExamCategorySpacingDecoration(context)
        )
        binding.recyclerView.layoutManager = layoutManager
    }

    fun bind(item: HorizontalRv, livePanelClickListeners: LivePanelActions) {
        // Captured before the flag is cleared so the resubmit-and-scroll step below also runs on
        // the first bind.
        val wasFirstBind = firstBind
        if (firstBind) {
            listener = livePanelClickListeners
            adapter = LivePanelAdapter(itemView.context, this)
            binding.recyclerView.adapter = adapter
            items = item.itemList
            adapter.submitList(item.itemList)
            firstBind = false
        }

        // On later binds the list is compared by equality, so an equal list skips the resubmit and
        // keeps the current scroll.
        if (wasFirstBind || items != item.itemList) {
            items = item.itemList
            adapter.submitList(item.itemList)

            // Scrolls to the first checked Category, e.g. items [Category, Category(checked)]
            // scrolls to index 1.
            var position = 0
            for (model in items) {
                if (model is Category) {
                    if (model.isChecked == true) {
                        binding.recyclerView.scrollToPosition(position)
                        break
                    }
                }
                position += 1
            }
        }
    }

    override fun categoriesClicked(_id: String, position: Int, _filter: String?) {

        val newList = mutableListOf<Any>()
        // Clears every check first so that only the clicked category stays checked.
        for (model in items) {
            if (model is Category) {
                model.isChecked = false
            }
        }

        // Mutates the item in place and redraws the whole adapter, then forwards the category's
        // name in place of the incoming _filter.
        items[position].apply {
            (this as Category).isChecked = true
            adapter.notifyDataSetChanged()

            listener?.categoriesClicked(_id, position, this.name)
        }
    }

    override fun allTestQuizClicked(type: String, purchaseType: String) {}

    override fun onRetry() {
        listener?.onRetry()
    }

    override fun onDismiss() {}
}
