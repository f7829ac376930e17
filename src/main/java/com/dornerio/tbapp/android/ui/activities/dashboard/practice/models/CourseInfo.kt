/*
 * Parcelable model for one practice course, so a CourseInfo can travel through Android bundles and
 * intents. writeToParcel and CourseInfoCreator.createFromParcel must handle the fields in the same
 * order, and CREATOR exposes the creator where the platform expects to find it.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice.models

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
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseInfo> = CourseInfoCreator
    }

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
     * Combines the fields with the multiplier 31 in declaration order, and a null logo contributes
     * 0, so equal objects under equals get equal hashes.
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

    override fun describeContents()= 0

    override fun writeToParcel(parcel: Parcel, flags: Int)= with(parcel)
    {
        writeString(_id)
        writeInt(d)
        // Booleans are written as the ints 1 or 0, and createFromParcel reads any nonzero int back
        // as true.
        writeInt(if (del) 1 else 0)
        writeInt(if (hideInAndroid) 1 else 0)
        writeInt(if (hip) 1 else 0)
        writeString(text)
        writeString(type)
        writeString(logo)
    }

    private object CourseInfoCreator : Parcelable.Creator<CourseInfo> {
        override fun newArray(size: Int): Array<CourseInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): CourseInfo = parcel.run {
            // Reads the values in the same order writeToParcel writes them; the !! on _id, text
            // and type throws if any of them was written as null, while logo may come back null.
            CourseInfo(
            readString()!!,
            readInt(),
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readString()!!,
            readString()!!,
            readString())
        }
    }
}
