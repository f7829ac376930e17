/*
 * Holds a user's image, name, id and email, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.dornerio.tbapp.allDoubts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class User(

        @SerializedName("image") val image: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("id") val id: String? = "",
        @SerializedName("email") val email: String? = ""

) : Cloneable, Parcelable {

    public override fun clone(): Any = super.clone()

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order (image, name, id, email), and createFromParcel reads
     * them back in that same order, so reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(image)
            writeString(name)
            writeString(id)
            writeString(email)
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Any field read back here may be null, even though the constructor defaults are empty
         * strings.
         */
        override fun createFromParcel(parcel: Parcel) = User(
                image = parcel.readString(),
                name = parcel.readString(),
                id = parcel.readString(),
                email = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<User?>(size)
    }
}
