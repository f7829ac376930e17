/*
 * Holds an image, a name, an Options block, a Refer_Earn string, an optional pass and an optional
 * premium flag, and carries them through an Android Parcel. Options is written and read inline by
 * its own methods, between name and Refer_Earn. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them, or every later field shifts.
 */
package com.dornerio.tbapp.models.dashboard.hamburger

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Data(
    val image: String,
    val name: String,
    val options: Options,
    val Refer_Earn: String,
    var pass: String?,
    val isPremium:Boolean?
): Parcelable {
    /**
     * Each !! read throws if that string field was written as null, rather than building a Data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Options.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        // a leading 0 marks a missing value, otherwise the flag follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        options.writeToParcel(parcel, flags)
        parcel.writeString(Refer_Earn)
        // pass is nullable and written as is, so it reads back as null with no extra marker.
        parcel.writeString(pass)
        // Example: null writes one int 0, true writes 1 then 1, and false writes 1 then 0; the
        // constructor reads one or two ints to match.
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
