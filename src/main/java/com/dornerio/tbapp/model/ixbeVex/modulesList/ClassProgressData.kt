/*
 * Pairs an optional class progress object with a module count and round-trips both through a
 * Parcel.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON key "class" onto classes, because "class" is a reserved word and cannot be a
 * Kotlin property name.
 */
data class ClassProgressData(@SerializedName("class")val classes : ClassProgressClasses?,
                        val moduleCount : Int) :  Parcelable {

    /**
     * Reads the nested object first and the count second, mirroring writeToParcel. If a null
     * classes was written, readParcelable gives back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ClassProgressClasses::class.java.classLoader),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(classes, flags)
        parcel.writeInt(moduleCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassProgressData> {
        override fun createFromParcel(parcel: Parcel): ClassProgressData {
            return ClassProgressData(parcel)
        }

        override fun newArray(size: Int): Array<ClassProgressData?> {
            return arrayOfNulls(size)
        }
    }
}
