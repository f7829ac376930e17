/*
 * Passes two Boolean flags through a Parcel by hand: writeToParcel stores each as int 1 or 0, and
 * Creator reads them back in the same order.
 */
package com.dornerio.tbapp.models.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DoubtOneToOneEnableModel(val changeReportToDoubt: Boolean,val showOneOnOneDoubtSection: Boolean):
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = if (changeReportToDoubt) 1 else 0
        parcel.writeInt(i)
        val j = if (showOneOnOneDoubtSection) 1 else 0
        parcel.writeInt(j)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DoubtOneToOneEnableModel> {
        override fun createFromParcel(parcel: Parcel): DoubtOneToOneEnableModel {
            // Reads in write order, changeReportToDoubt first; any nonzero int is true.
            return DoubtOneToOneEnableModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DoubtOneToOneEnableModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubtOneToOneEnableModel> = Creator()
    }
}
