/*
 * Moves one PDF entry through a Parcel by hand: writeToParcel writes id, url, name and language as
 * strings and then the selection flag as an int, and CREATOR reads them back in that same order.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A curriculum or brochure PDF of a goal, one per language; the language picker marks the chosen
 * one with isLanguageSelected.
 */
data class CurrPdf(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("language")
    val language: String? = null,
    var isLanguageSelected: Boolean = false
) : Parcelable {

    /**
     * The reads in createFromParcel must follow this exact order, or each value would land in the
     * wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(name)
        dest.writeString(language)
        dest.writeInt(if (isLanguageSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrPdf> {
            // Only 1 reads back as true, so a selected PDF comes back selected and any other int
            // comes back unselected.
            override fun createFromParcel(source: Parcel): CurrPdf = CurrPdf(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() == 1
            )

            override fun newArray(size: Int): Array<CurrPdf?> = arrayOfNulls(size)
        }
    }
}
