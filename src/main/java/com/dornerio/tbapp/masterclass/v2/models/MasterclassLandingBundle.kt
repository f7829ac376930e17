/*
 * Carries the landing screen's selections and moves them either as a key-value Bundle or through a
 * Parcel. The Parcel constructor reads fields in the exact order writeToParcel writes them, so
 * both must change together. The group list is written as a presence flag, then a size, then each
 * element, so a null list and an empty list stay distinct.
 */
package com.dornerio.tbapp.masterclass.v2.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.core.os.bundleOf

import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag

@Keep
data class MasterclassLandingBundle(
    val selectedGroupTagId: String,
    val groupsList: ArrayList<MasterclassGroupingTag>? = null,
    val selectedDate: String? = null,
    val withMySeries: Boolean = false,
    val goalId: String = "",
    val openedFrom: String,
) : Parcelable {

    /**
     * Keys come from the companion constants, and a null date or list is stored as a null value
     * under its key.
     */
    fun getParamsAsBundle() = bundleOf(
        GROUP_TAG_ID to selectedGroupTagId,
        GROUP_LIST to groupsList,
        WITH_MY_SERIES to withMySeries,
        SELECTED_DATE to selectedDate,
        GOAL_ID to goalId,
        OPENED_FROM to openedFrom,
    )

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else arrayListOf<MasterclassGroupingTag>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(MasterclassLandingBundle::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedGroupTagId)
        if (groupsList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(groupsList.size)
            groupsList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(selectedDate)
        // Stores the boolean as 1 or 0, matching the constructor's nonzero check.
        parcel.writeInt(if (withMySeries) 1 else 0)
        parcel.writeString(goalId)
        parcel.writeString(openedFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val GROUP_TAG_ID = "groupTagID"
        const val WITH_MY_SERIES = "withMySeries"
        const val GROUP_LIST = "groupList"
        const val SELECTED_DATE = "selectedDate"
        const val GOAL_ID = "goalID"
        const val OPENED_FROM = "openedFrom"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterclassLandingBundle> {
            override fun createFromParcel(parcel: Parcel): MasterclassLandingBundle {
                return MasterclassLandingBundle(parcel)
            }

            override fun newArray(size: Int): Array<MasterclassLandingBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
