/*
 * Holds a grouping tag's id and title; the JSON key id maps to tagID, and parcelling writes and
 * reads both strings in that order.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A grouping tag of a masterclass: its id and title.
 */
@Keep
data class TagInfoResponseData(
    @SerializedName("id") val tagID: String?,
    @SerializedName("title") val title: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * tagID first, then title; the Parcel constructor reads them in this order, so swapping the
     * writes would put the title into tagID.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagID)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android reads CREATOR as a static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagInfoResponseData> {
            override fun createFromParcel(parcel: Parcel): TagInfoResponseData = TagInfoResponseData(parcel)

            override fun newArray(size: Int): Array<TagInfoResponseData?> = arrayOfNulls(size)
        }
    }
}
