/*
 * Shows the items of a WhatWillYouGetData in a nested RecyclerView laid out as a grid. Each bind
 * sets a new GridLayoutManager sized to the item count, attaches the holder's single adapter and
 * submits the list.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerViewBaseBinding
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.adapters.WhatWillYouGetAdapter

class WhatWillYouGetViewHolder2(private val binding: RecyclerViewBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object WhatWillYouGetViewHolderFactory {
        private val LAYOUT_ID: Int =
            R.layout.item_what_will_you_get_parent

        fun getLayoutRes() = LAYOUT_ID

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup) =
            WhatWillYouGetViewHolder2(
                DataBindingUtil.inflate<RecyclerViewBaseBinding>(inflater, getLayoutRes(), viewGroup, false)!!
            )
    }

    /**
     * Created once per holder and reused across binds, so a recycled holder submits new lists to
     * the same adapter.
     */
    private val adapter = WhatWillYouGetAdapter()

    fun bind(whatWillYouGetData: WhatWillYouGetData) {
        // Throws ClassCastException when data is a list type other than ArrayList.
        val data = whatWillYouGetData.data as ArrayList<*>
        // One span per item puts every item in a single row, e.g. 4 items give 4 columns. An empty
        // list still gets a span count of 1, since GridLayoutManager rejects 0 with
        // IllegalArgumentException.
        val layoutManager = GridLayoutManager(binding.root.context, data.size.coerceAtLeast(1))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.submitList(data)
    }

}
