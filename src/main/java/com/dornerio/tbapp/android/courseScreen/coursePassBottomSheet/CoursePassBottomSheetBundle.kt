/*
 * Carries the course pass bottom sheet settings through an Android Parcel: writeToParcel writes
 * the six fields in a fixed order, and the CREATOR companion reads them back in that same order,
 * so both sides must change together.
 */
package com.dornerio.tbapp.android.courseScreen.coursePassBottomSheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoursePassBottomSheetBundle (

    var module: String,

    var clickText:String,

    var onOffer:Boolean,

    var _for:String = "",

    var itemType:String = "",

    var itemId:String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
        parcel.writeString(clickText)
        // The Boolean travels as an int, 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (onOffer) 1 else 0)
        parcel.writeString(_for)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoursePassBottomSheetBundle> {
        override fun createFromParcel(parcel: Parcel): CoursePassBottomSheetBundle {
            // The reads follow writeToParcel's order: module, clickText, onOffer, _for, itemType,
            // itemId.
            return CoursePassBottomSheetBundle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CoursePassBottomSheetBundle?> {
            return arrayOfNulls(size)
        }
    }
}
