/*
 * Holds a track index and a video height, and makes them Parcelable so they can be written to a
 * Parcel and rebuilt from it.
 */
package com.dornerio.tbapp.models.liveVideo

import android.os.Parcel
import android.os.Parcelable

data class VideoTrackGroupFormat(var trackIndex: Int = -1, var videoHeight :Int = 0) : Parcelable {
    /**
     * Reads the two ints in the same order that writeToParcel writes them. Swapping either order
     * would mix up the index and the height.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trackIndex)
        parcel.writeInt(videoHeight)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR to rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<VideoTrackGroupFormat> {
        override fun createFromParcel(parcel: Parcel): VideoTrackGroupFormat {
            return VideoTrackGroupFormat(parcel)
        }

        override fun newArray(size: Int): Array<VideoTrackGroupFormat?> {
            return arrayOfNulls(size)
        }
    }
}
