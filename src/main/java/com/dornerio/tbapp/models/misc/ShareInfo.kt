/*
 * Carries an optional image string and text, and implements Parcelable so the pair can be passed
 * between Android components.
 */
package com.dornerio.tbapp.models.misc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val image: String?,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        /**
         * Reads the strings in the order writeToParcel wrote them, image then text; reordering
         * either side would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): ShareInfo {
            return ShareInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }

}
