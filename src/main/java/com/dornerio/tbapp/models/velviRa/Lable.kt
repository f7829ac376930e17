/*
 * Holds a nullable condition and label and parcels them by hand. Condition is written before label
 * and read back in the same order, so changing either side alone swaps the fields.
 */
package com.dornerio.tbapp.models.velviRa

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Lable(
    val condition: String?,
    val label: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(condition)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lable> {
            override fun createFromParcel(parcel: Parcel): Lable {
                return Lable(parcel)
            }

            override fun newArray(size: Int): Array<Lable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
