/*
 * Holds a series' weekdays and start and end text; parcelling writes the list and then both
 * strings, so it can travel in a Bundle.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * When a masterclass series runs: its weekdays and its start and end.
 */
@Keep
data class MasterclassSeriesSchedule(
    @SerializedName("days") val days: List<String>?,
    @SerializedName("startsAt") val startsAt: String?,
    @SerializedName("endsAt") val endsAt: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order is days, startsAt, endsAt; the Parcel constructor's createStringArrayList and two
     * readString calls must follow it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null days list is written as a null marker, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(days)
        parcel.writeString(startsAt)
        parcel.writeString(endsAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterclassSeriesSchedule> {
            override fun createFromParcel(parcel: Parcel): MasterclassSeriesSchedule = MasterclassSeriesSchedule(parcel)

            override fun newArray(size: Int): Array<MasterclassSeriesSchedule?> = arrayOfNulls(size)
        }
    }
}
