/*
 * Shows WhatWillYouGet entries, each in a WhatWillYouGetViewHolder; the view type is that holder's
 * LAYOUT_ID, and changes between submitted lists are found by WhatWillYouGetDataDiffCallback.
 */
package com.dornerio.tbapp.select.velviRa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.WhatWillYouGetViewHolder
import com.dornerio.tbapp.models.velviRa.WhatWillYouGet

class WhatWillYouGetAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(WhatWillYouGetDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val dataItem = getItem(position)

        // This remains 0 when the item is not a WhatWillYouGet, so only that type maps to the
        // holder's layout id.
        var layoutId = 0
        when (dataItem) {
            is WhatWillYouGet -> {
                layoutId = WhatWillYouGetViewHolder.LAYOUT_ID
            }
        }
        return layoutId
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume that the holder came from onCreateViewHolder and that the item is a
        // WhatWillYouGet.
        val data = getItem(position)
        (holder as WhatWillYouGetViewHolder).bind(data as WhatWillYouGet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return WhatWillYouGetViewHolder.create(layoutInflater, parent)
    }
}
