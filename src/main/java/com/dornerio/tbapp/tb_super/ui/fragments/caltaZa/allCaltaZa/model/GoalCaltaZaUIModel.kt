/*
 * Carries one caltaZa entry, with instructor and schedule details, as a Parcelable so it can
 * travel in a Bundle. writeToParcel and the Parcel constructor must write and read the nine fields
 * in the same order. Android rebuilds instances through CREATOR.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being stripped or renamed during code shrinking.
 */
@Keep
data class GoalCaltaZaUIModel(
    val caltaZaId: String,
    val caltaZaTitle: String?,
    val features: String?,
    val photo: String?,
    val instructorName: String?,
    val instructorImage: String?,
    val scheduleDays: List<String>?,
    val startTime: String,
    val endTime: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel order exactly; caltaZaId, startTime and endTime use !!,
     * so a null written for them would throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caltaZaId)
        parcel.writeString(caltaZaTitle)
        parcel.writeString(features)
        parcel.writeString(photo)
        parcel.writeString(instructorName)
        parcel.writeString(instructorImage)
        // A null list is written as null, and createStringArrayList in the constructor reads it
        // back as null.
        parcel.writeStringList(scheduleDays)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GoalCaltaZaUIModel> {
        override fun createFromParcel(parcel: Parcel): GoalCaltaZaUIModel {
            return GoalCaltaZaUIModel(parcel)
        }

        override fun newArray(size: Int): Array<GoalCaltaZaUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
