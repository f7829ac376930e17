/*
 * Describes one course entry that can be passed between Android components as a Parcelable, with
 * @Keep keeping the class from being removed or renamed during code shrinking. writeToParcel
 * writes the fields in a fixed order. The CREATOR companion rebuilds an instance through the
 * secondary constructor, which must read them back in that same order.
 */
package com.dornerio.tbapp.models.practice.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CourseInfo(
    val _id: String,
    val d: Int,
    val del: Boolean,
    val hideInAndroid: Boolean,
    val hip: Boolean,
    val text: String,
    val type: String,
    val logo: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, and any nonzero int becomes true.
     * The !! on _id, text and type throws if the parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CourseInfo

        if (_id != other._id) return false
        if (d != other.d) return false
        if (del != other.del) return false
        if (hideInAndroid != other.hideInAndroid) return false
        if (hip != other.hip) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (logo != other.logo) return false

        return true
    }

    /**
     * Combines all eight fields by multiplying by 31 at each step, and a null logo contributes 0.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + d
        result = 31 * result + del.hashCode()
        result = 31 * result + hideInAndroid.hashCode()
        result = 31 * result + hip.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }

    /**
     * Each boolean is written as 1 or 0, and any change to this order breaks the constructor
     * above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(d)
        parcel.writeInt(if (del) 1 else 0)
        parcel.writeInt(if (hideInAndroid) 1 else 0)
        parcel.writeInt(if (hip) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseInfo> {
        override fun createFromParcel(parcel: Parcel): CourseInfo {
            return CourseInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
