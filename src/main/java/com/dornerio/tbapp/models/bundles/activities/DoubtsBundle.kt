/*
 * Carries doubt-screen arguments between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them: two strings, an
 * int, two booleans stored as ints, then four strings.
 */
package com.dornerio.tbapp.models.bundles.activities

import android.os.Parcel
import android.os.Parcelable

data class DoubtsBundle(
        var entityId: String = "",
        var entityType: String = "",
        var doubtPage:Int = 0,
        var fromMainsAnswerWriting: Boolean = false,
        var fromSuperPostPurchase: Boolean = false,
        var goalName: String = "",
        var goalId: String = "",
        var screen: String = "",
        var answerWritingCategory: String = ""
) : Parcelable {

    /**
     * Each readString is forced non-null with !!, so a null string in any of these slots throws
     * NullPointerException; any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    /**
     * Adding or reordering a field here needs the same change in the parcel constructor, or every
     * later read lands on the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(entityType)
        parcel.writeInt(doubtPage)
        parcel.writeInt(if(fromMainsAnswerWriting) 1 else 0)
        parcel.writeInt(if(fromSuperPostPurchase) 1 else 0)
        parcel.writeString(goalName)
        parcel.writeString(goalId)
        parcel.writeString(screen)
        parcel.writeString(answerWritingCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val DOUBT_COURSE = "product"
        const val DOUBT_TARGET = "target"
        const val DOUBT_GOAL = "goal"
        const val DOUBT_GLOBAL = "global"

        /**
         * These indices start at 1, while doubtPage defaults to 0, which equals neither constant.
         */
        const val DOUBT_MY_DOUBTS_PAGE_INDEX = 1
        const val DOUBT_MY_ANSWERS_PAGE_INDEX = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<DoubtsBundle> {
            override fun createFromParcel(parcel: Parcel): DoubtsBundle {
                return DoubtsBundle(parcel)
            }

            override fun newArray(size: Int): Array<DoubtsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
