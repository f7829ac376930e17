/*
 * Shows a row of tappable text entries, one per item of a QuickNavHorizontalModel's list, each
 * handing its item to a QuickNavListener. create builds the holder's horizontal LinearLayout in
 * code from the parent's context, and bind fills that layout again on every call.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.qab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obredex.contracts.QuickNavListener
import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavHorizontalModel

/**
 * The quick navigation bar of the super dashboard: one entry per QuickNavUIComponent; tapping one
 * hands it to the listener.
 */
class QuickNavBarViewHolder(private val container: LinearLayout) : RecyclerView.ViewHolder(container) {

    fun bind(model: QuickNavHorizontalModel, listener: QuickNavListener) {
        // Holders are reused, so the entries from an earlier bind are cleared first; without this
        // each rebind would add the new entries after the old ones.
        container.removeAllViews()
        model.list.forEach { item ->
            val entry = TextView(container.context)
            // title is a string resource id, and 0 means the item has none; the entry then stays
            // blank instead of looking up resource 0, which has no text.
            if (item.title != 0) entry.setText(item.title)
            // The tapped item itself is passed to the listener, so the listener decides what the
            // entry opens.
            entry.setOnClickListener { listener.onQuickNavItemClick(item) }
            container.addView(entry)
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): QuickNavBarViewHolder =
            QuickNavBarViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL })
    }
}
