/*
 * Binds one row that shows a horizontally scrolling list of live panel items inside an inner
 * RecyclerView. create inflates the row layout. bind configures the inner list only on a holder's
 * first bind, when the inner RecyclerView still has no adapter, and on every bind submits the
 * wrapper's livePanelList to that adapter. The adapter field is the state shared between
 * setupRecycler, which creates it, and bind, which feeds it.
 */
package live.panel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.databinding2.NestedScrollableBinding

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.resource_module.R

import app.api2.LivePanelHandler
import adapters.LiveTestAdapter
import listeners.LiveTestActionListener

class LivePanelListViewHolder(val binding: NestedScrollableBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): LivePanelListViewHolder {
            val binding = DataBindingUtil.inflate<NestedScrollableBinding>(inflater,
                com.dornerio.tbapp.R.layout.item_live_test_list_layout, parent, false)
            return LivePanelListViewHolder(binding)
        }
    }

    /**
     * Created once per holder and kept through recycling, so a rebind only swaps the submitted
     * list.
     */
    private var adapter: LiveTestAdapter? = null

    fun bind(
        data: LivePanelWrapper,

        handler: LivePanelHandler?,
        viewPool: RecyclerView.RecycledViewPool,
        listener: LiveTestActionListener? = null
    ) {
        val livePanelList = data.livePanelList


        binding.let {
            // The check is on the inner RecyclerView's adapter, which is set only in
            // setupRecycler, so setup runs once per holder.
            if (it.recyclerView.adapter == null) {
                setupRecycler(handler, viewPool, listener)
            }
        }
        val list = livePanelList as MutableList<LivePanelDataWrapper>
        // Non-null here because setupRecycler has run by this point, on this bind or an earlier
        // one.
        adapter?.submitList(list)
    }

    private fun setupRecycler(
        handler: LivePanelHandler?,
        viewPool: RecyclerView.RecycledViewPool,
        listener: LiveTestActionListener? = null
    ) {
        adapter = LiveTestAdapter(handler, listener)
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The label is needed because inside apply a plain adapter means the RecyclerView's
            // own property.
            adapter = this@LivePanelListViewHolder.adapter

            val decorator = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            // If the drawable can't be resolved, the decoration keeps its default divider from the
            // theme.
            var drawable = ContextCompat.getDrawable(context,R.drawable.item_divider_widht )
            drawable?.let { d ->
                decorator.setDrawable(d)
            }
            // After the divider is added, change animations are turned off so that items updated
            // by submitList redraw in place rather than cross-fade.
            addItemDecoration(decorator)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
