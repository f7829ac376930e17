/*
 * Holds a selected position (default -1), the chosen feature image and the full image list, and
 * parcels them by hand. writeToParcel and the Parcel constructor must stay in step: the position,
 * then a presence flag and image string, then a presence flag, a count and one string per image.
 */
package com.dornerio.tbapp.models.velviRa

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeaturesClickModel(
    var selectedPosition: Int = -1,
    var selectedFeatureImage: FeatureImages.Image? = null,
    var allFeatureImages: List<FeatureImages.Image>? = null
): Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else FeatureImages.Image(parcel.readString()),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FeatureImages.Image(parcel.readString()) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedPosition)
        val image = selectedFeatureImage
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the image string is written, and the constructor rebuilds each Image from that
            // string alone.
            parcel.writeString(image.image)
        }
        val images = allFeatureImages
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes first so List(size) reads exactly that many strings. An empty list
            // writes flag 1 and count 0, which reads back as an empty list rather than null.
            parcel.writeInt(images.size)
            for (item in images) {
                parcel.writeString(item.image)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeaturesClickModel> {
            override fun createFromParcel(parcel: Parcel): FeaturesClickModel {
                return FeaturesClickModel(parcel)
            }

            override fun newArray(size: Int): Array<FeaturesClickModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
