package com.dornerio.tbapp.allDoubts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Body of a doubt, answer or comment: its text and the addresses of its images.
 */
@Keep
data class Details(

        @SerializedName("text") val text: String? = "",
        @SerializedName("images") val images: ArrayList<String>? = null

) : Parcelable {

    /** Size of the first image, as the doubt lists send it; not parcelled. */
    @SerializedName("imageConfig") var imageConfig: com.dornerio.tbapp.models.misc.ImageConfig? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in the same order by createFromParcel.
        parcel.writeString(text)
        parcel.writeStringList(images)
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel) = Details(
                text = parcel.readString(),
                images = parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<Details?>(size)
    }
}
