/*
 * Holds app and web banner strings, chooses one for display, and writes both to a Parcel in a
 * fixed order.
 */
package com.dornerio.tbapp.models.offers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ComboImage(
    val bannerApp: String = "",
    val bannerWeb: String = ""
) : Parcelable {
    /**
     * Prefers the app banner and falls back only when it is empty; for example, ("", "w") gives
     * "w", and ("a", "w") gives "a".
     */
    fun getImage(): String = if (bannerApp.isEmpty()) bannerWeb else bannerApp
    companion object CREATOR : Parcelable.Creator<ComboImage> {
        override fun createFromParcel(parcel: Parcel): ComboImage {
            // Reads must follow the order used in writeToParcel, bannerApp then bannerWeb, or the
            // two values swap.
            return ComboImage(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ComboImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerApp)
        parcel.writeString(bannerWeb)
    }

    override fun describeContents(): Int {
        return 0
    }
}
