/*
 * create inflates the thumbnail layout into a holder, and bind loads the image's address with
 * Glide and reports taps by the row's index.
 */
package zoomtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornerio.tbapp.R

/**
 * A thumbnail of the zoom dialog's image strip; tapping it shows that image in the preview.
 */
class ZoomTestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! throws if item_zoom_test_image has no zoom_test_image view.
     */
    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.zoom_test_image)!!

    fun bind(item: ZoomTestContentData, clickListener: ZoomTestClickListener, position: Int) {
        Glide.with(itemView.context).load(item.url).into(imageView)
        // The position is captured at bind time, so the listener gets the index that was bound,
        // not a later adapter position.
        itemView.setOnClickListener { clickListener.onZoomItemSelected(position) }
    }

    companion object {
        /**
         * This is the layout that create inflates.
         */
        val zoomLayoutId = R.layout.item_zoom_test_image

        fun create(inflater: LayoutInflater, parent: ViewGroup): ZoomTestViewHolder =
            ZoomTestViewHolder(inflater.inflate(zoomLayoutId, parent, false))
    }
}
