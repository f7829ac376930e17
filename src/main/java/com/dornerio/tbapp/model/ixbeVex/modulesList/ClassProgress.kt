/*
 * Parcelable wrapper holding a success flag, optional ClassProgressData and an optional time
 * string. Writing and reading use the same field order. The nested data is written with
 * writeParcelable and rebuilt through its own CREATOR.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

data class ClassProgress(val success: Boolean,
                         val data: ClassProgressData?,
                         val curTime:String?) : Parcelable {
    /**
     * The flag is parceled as one byte: true writes 1 and false writes 0. On reading, any nonzero
     * byte becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(ClassProgressData::class.java.classLoader),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeParcelable(data, flags)
        parcel.writeString(curTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassProgress> {
        override fun createFromParcel(parcel: Parcel): ClassProgress {
            return ClassProgress(parcel)
        }

        override fun newArray(size: Int): Array<ClassProgress?> {
            return arrayOfNulls(size)
        }
    }
}
