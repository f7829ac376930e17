/*
 * Shows one FeatureImages.Image as a full page of a pager. Rows are created through the single
 * Factory instance held in the companion, which inflates item_feautre_single_full_image without
 * attaching it to the parent.
 */
package viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.util.ImageLoader
import com.dornerio.tbapp.models.velviRa.FeatureImages
import com.dornerio.tbapp.select.R

/**
 * One feature image as a full page of the feature images pager.
 */
class FeatureImageVpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageView: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.image_iv)!!

    fun bind(image: FeatureImages.Image) {
        ImageLoader.loadImage(imageView, image.image, null, null, null, false, 30, null)
    }

    class Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): FeatureImageVpViewHolder =
            FeatureImageVpViewHolder(inflater.inflate(R.layout.item_feautre_single_full_image, parent, false))
    }

    companion object {
        /**
         * One Factory for all callers, reached as FeatureImageVpViewHolder.factory.
         */
        val factory = Factory()
    }
}
