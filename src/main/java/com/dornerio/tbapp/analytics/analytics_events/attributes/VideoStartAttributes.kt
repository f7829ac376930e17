/*
 * Holds the attributes of a video-start analytics event and makes them Parcelable. writeToParcel
 * writes the fields in declaration order, and the nested Creator, exposed as CREATOR, reads them
 * back in exactly that order. Any field that is added or moved must be changed in both places.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoStartAttributes(
        val videoName: String,
        val videoId: String,
        val videoType: String,
        var videoDuration: Long?,
        val screen: String,
        val targetId: String,
        val target: String,
        val module: String,
        val category: String = "Free Video",
        val position: Int = 0) : Parcelable

{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoName)
        parcel.writeString(videoId)
        parcel.writeString(videoType)
        // The nullable duration is written as a flag int, 0 for null or 1 followed by the long, so
        // the reader checks the flag before it reads a long.
        if (videoDuration == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1);
            parcel.writeLong(videoDuration!!);
        }
        parcel.writeString(screen)
        parcel.writeString(targetId)
        parcel.writeString(target)
        parcel.writeString(module)
        parcel.writeString(category)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoStartAttributes> {
        override fun createFromParcel(parcel: Parcel): VideoStartAttributes {
            return VideoStartAttributes(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<VideoStartAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoStartAttributes> = Creator()
    }
}
