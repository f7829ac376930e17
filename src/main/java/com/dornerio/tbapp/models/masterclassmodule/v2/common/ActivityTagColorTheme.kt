/*
 * Carries a tag's four colour strings from JSON, where MasterclassSeries.CalcProperties holds it,
 * into Android components; the Parcelable members write and read the four strings in one fixed
 * order.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The colours of a tag: text and background, each for the dark and the light theme.
 */
@Keep
data class ActivityTagColorTheme(
    @SerializedName("darkTheme") val darkTheme: String?,
    @SerializedName("darkBgTheme") val darkBgTheme: String?,
    @SerializedName("lightTheme") val lightTheme: String?,
    @SerializedName("lightBgTheme") val lightBgTheme: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the strings in field order; the Parcel constructor reads them back in this same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(darkTheme)
        parcel.writeString(darkBgTheme)
        parcel.writeString(lightTheme)
        parcel.writeString(lightBgTheme)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityTagColorTheme> {
            override fun createFromParcel(parcel: Parcel): ActivityTagColorTheme = ActivityTagColorTheme(parcel)

            override fun newArray(size: Int): Array<ActivityTagColorTheme?> = arrayOfNulls(size)
        }
    }
}
