package com.dornerio.tbapp.models.testbookSelect.uniqueFeature

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A feature card of the select page: its title and description string resources and its image
 * drawable resource.
 */
data class TBSelectUniqueFeatures(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val img: Int
) : Parcelable {
    /** The pages the feature's detail sheet shows, one feature each. */
    val details: MutableList<TBSelectUniqueFeatures> = mutableListOf()

    // Read in the order writeToParcel writes: title, desc, img, then the detail pages.
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt()) {
        parcel.readTypedList(details, CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(desc)
        parcel.writeInt(img)
        parcel.writeTypedList(details)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TBSelectUniqueFeatures> {
        override fun createFromParcel(parcel: Parcel): TBSelectUniqueFeatures = TBSelectUniqueFeatures(parcel)

        override fun newArray(size: Int): Array<TBSelectUniqueFeatures?> = arrayOfNulls(size)
    }
}
