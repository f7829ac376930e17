/*
 * Holds a type label and a float marks value, and implements Parcelable by hand: writeToParcel
 * writes type then marks, and the CREATOR reads them back in that order.
 */
package com.dornerio.tbapp.model

import android.os.Parcel
import android.os.Parcelable

class PartialMarks(
        var type: String = "",
        var marks: Float = 0f
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeFloat(marks)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PartialMarks> {
        override fun createFromParcel(parcel: Parcel): PartialMarks {
            // The read order must match the write order. The non-null assertion holds because type
            // is a non-null String and is always written.
            return PartialMarks(parcel.readString()!!, parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PartialMarks?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartialMarks> = Creator()
    }
}
