/*
 * Builds a full-width horizontal list row in code, with no layout file. The row shows a
 * FeatureImages item's images through one FeatureImagesAdapter owned by the holder.
 */
package sellingholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.velviRa.FeatureImages
import com.dornerio.tbapp.select.velviRa.adapters.FeatureImagesAdapter

/**
 * Row showing the course's feature images in a horizontal list.
 */
class FeatureImagesViewHolder(private val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView) {

    private val adapter = FeatureImagesAdapter()

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): FeatureImagesViewHolder {
            val recyclerView = RecyclerView(parent.context)
            recyclerView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return FeatureImagesViewHolder(recyclerView)
        }
    }

    fun bind(item: FeatureImages) {
        // Set on every bind, which also covers a recycled holder; the same adapter instance is
        // reused each time.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // A null image list is shown as an empty one.
        adapter.submitList(item.images.orEmpty())
    }
}
