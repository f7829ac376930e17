package com.dornerio.tbapp.allDoubts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * A subject or chapter tag on a doubt, as the doubt lists send it.
 */
@Keep
data class DoubtTag(

        @SerializedName("_id") val id: String? = "",
        @SerializedName("type") val type: String? = "",
        @SerializedName("title") val name: String? = ""

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in the same order by createFromParcel.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DoubtTag> {
        override fun createFromParcel(parcel: Parcel) = DoubtTag(
                id = parcel.readString(),
                type = parcel.readString(),
                name = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DoubtTag?>(size)
    }
}
