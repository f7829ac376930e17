/*
 * Shows feature images in a list: each holder comes from FeatureImageViewHolder's factory, and
 * binding hands the holder both its own image and the adapter's whole current list.
 */
package com.dornerio.tbapp.select.velviRa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.select.viewholders2.FeatureImageViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.ClassesDiffUtil1
import com.dornerio.tbapp.models.velviRa.FeatureImages

class FeatureImagesAdapter:ListAdapter<Any, FeatureImageViewHolder>(ClassesDiffUtil1()) {
    override fun onBindViewHolder(holder: FeatureImageViewHolder, position: Int) {
        // Every submitted item must be a FeatureImages.Image, because the list is typed Any and
        // each item is cast here at bind time.
        val data = getItem(position) as FeatureImages.Image
        holder.bind(data,currentList as MutableList<FeatureImages.Image>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FeatureImageViewHolder.factory.create(layoutInflater, parent)
    }

}
