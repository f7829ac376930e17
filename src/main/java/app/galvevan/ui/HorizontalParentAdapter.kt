/*
 * Feeds a mixed list to RecyclerView, diffed by HorizontalParentDiffCallback. HorizontalCard items
 * map to HorizontalCardViewHolder, with its layout id as the view type. The adapter's fromParent
 * is passed into every bind, where the holder uses it to decide on analytics.
 */
package app.galvevan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_study_module.ui.components.horizontalCard.HorizontalParentDiffCallback
import com.dornerio.tbapp.models.galveVan.components.HorizontalCard

class HorizontalParentAdapter(private val fragmentManager: FragmentManager,
                              private val fromParent: String) : ListAdapter<Any, RecyclerView.ViewHolder>(
    HorizontalParentDiffCallback()) {
    private val tag = HorizontalParentAdapter::class.java.simpleName

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Items that are not HorizontalCard get view type 0.
        return when (getItem(position)) {
            is HorizontalCard -> HorizontalCardViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HorizontalCardViewHolder -> holder.bind(item as HorizontalCard, fromParent)
            else -> "onBindViewHolder: No such ViewHolder exist - $holder"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Every view type, 0 included, inflates a HorizontalCardViewHolder.
        return when (viewType) {
            HorizontalCardViewHolder.layoutRes -> HorizontalCardViewHolder.create(layoutInflater, parent, fragmentManager)
            else -> HorizontalCardViewHolder.create(layoutInflater, parent, fragmentManager)
        }

    }
}
