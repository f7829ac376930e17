/*
 * Three integer counts that can be passed through an Android Parcel. The secondary constructor and
 * writeToParcel must stay in step for the object to round-trip.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

data class AttemptInfo(val correct: Int,
                       val incorrect: Int,
                       val skipped: Int) : Parcelable {
    /**
     * Reads the counts in the order writeToParcel writes them: correct, then incorrect, then
     * skipped. Reordering either side would silently swap values rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(correct)
        parcel.writeInt(incorrect)
        parcel.writeInt(skipped)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttemptInfo> {
        override fun createFromParcel(parcel: Parcel): AttemptInfo {
            return AttemptInfo(parcel)
        }

        override fun newArray(size: Int): Array<AttemptInfo?> {
            return arrayOfNulls(size)
        }
    }
}
