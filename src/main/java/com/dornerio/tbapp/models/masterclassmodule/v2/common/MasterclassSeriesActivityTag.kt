/*
 * Carries one activity tag's title from JSON into Android components; parcelling writes and reads
 * that single string.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An activity tag shown on a masterclass card.
 */
@Keep
data class MasterclassSeriesActivityTag(
    @SerializedName("title") val title: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * Only title is written, so the Parcel constructor reads exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android finds CREATOR through this static field to rebuild tags from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterclassSeriesActivityTag> {
            override fun createFromParcel(parcel: Parcel): MasterclassSeriesActivityTag = MasterclassSeriesActivityTag(parcel)

            override fun newArray(size: Int): Array<MasterclassSeriesActivityTag?> = arrayOfNulls(size)
        }
    }
}
