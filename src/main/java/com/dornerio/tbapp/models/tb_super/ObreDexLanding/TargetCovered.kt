/*
 * Carries a title and optional logo through an Android Parcel: writeToParcel writes both strings
 * in order and CREATOR reads them back in that order.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import android.os.Parcel
import android.os.Parcelable

data class TargetCovered(
    val title: String,
    val logo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetCovered> {
        override fun createFromParcel(parcel: Parcel): TargetCovered {
            // Reads must match write order; the non-null assertion throws if the title slot holds
            // null, while logo may stay null.
            return TargetCovered(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<TargetCovered?> {
            return arrayOfNulls(size)
        }
    }
}
