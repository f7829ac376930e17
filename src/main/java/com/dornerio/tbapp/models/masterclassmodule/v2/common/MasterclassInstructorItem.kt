package com.dornerio.tbapp.models.masterclassmodule.v2.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An instructor of a masterclass: name and photo.
 */
@Keep
data class MasterclassInstructorItem(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?
) : Parcelable {

    /** The instructor's short bio, where the lesson list sends it (not parcelled). */
    @SerializedName("shortBio") var shortBio: String? = null
    /** The instructor's profile photo, where the series list sends it (not parcelled). */
    @SerializedName("photo") var photo: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterclassInstructorItem> {
            override fun createFromParcel(parcel: Parcel): MasterclassInstructorItem = MasterclassInstructorItem(parcel)

            override fun newArray(size: Int): Array<MasterclassInstructorItem?> = arrayOfNulls(size)
        }
    }
}
