package com.dornerio.tbapp.models.course

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of a course's program features, projects or technologies taught. Parcelled by hand
 * like ProgramFeatures: name, then whether an image follows, then the image's app banner.
 */
@Keep
data class Details(
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("image")
        val image: Image? = null
) : Parcelable {

    @Keep
    data class Image(
            @SerializedName("bannerApp")
            val bannerApp: String? = ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (image != null) 1 else 0)
        image?.let { parcel.writeString(it.bannerApp) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            val name = parcel.readString()
            val image = if (parcel.readInt() == 1) Image(parcel.readString()) else null
            return Details(name, image)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = Creator()
    }
}
