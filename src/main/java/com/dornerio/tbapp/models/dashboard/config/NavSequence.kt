/*
 * Holds one navigation sequence entry that Gson reads from the config, and lets it cross a Parcel
 * by writing and reading its single type string.
 */
package com.dornerio.tbapp.models.dashboard.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the config's "sequence" list; Data.getSpecificSequence picks an entry by its type.
 */
@Keep
data class NavSequence(
    @SerializedName("type")
    val type: String? = ""
) : Parcelable {

    /**
     * Reads back exactly the one string writeToParcel writes, so any added field must be written
     * and read in the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavSequence> {
        override fun createFromParcel(parcel: Parcel): NavSequence {
            return NavSequence(parcel)
        }

        override fun newArray(size: Int): Array<NavSequence?> {
            return arrayOfNulls(size)
        }
    }
}
