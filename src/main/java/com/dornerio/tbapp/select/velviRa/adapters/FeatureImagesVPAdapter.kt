/*
 * Shows feature images, creating each FeatureImageVpViewHolder through its factory and binding it
 * with only the image at its position, unlike FeatureImagesAdapter, which also passes the full
 * list.
 */
package com.dornerio.tbapp.select.velviRa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import viewholders.FeatureImageVpViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.ClassesDiffUtil1
import com.dornerio.tbapp.models.velviRa.FeatureImages

class FeatureImagesVPAdapter : ListAdapter<Any, FeatureImageVpViewHolder>(ClassesDiffUtil1()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureImageVpViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FeatureImageVpViewHolder.factory.create(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: FeatureImageVpViewHolder, position: Int) {
        // Submitted items must be FeatureImages.Image, since the Any-typed item is cast when
        // bound.
        val data = getItem(position) as FeatureImages.Image
        holder.bind(data)
    }
}
