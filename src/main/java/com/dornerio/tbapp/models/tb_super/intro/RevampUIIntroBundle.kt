/*
 * Carries two integer coordinates between Android components by writing them into a Parcel and
 * rebuilding an instance from the same values in the same order.
 */
package com.dornerio.tbapp.models.tb_super.intro

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RevampUIIntroBundle(
    var xCoordinate: Int = 0,
    var yCoordinate: Int = 0
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(xCoordinate)
        parcel.writeInt(yCoordinate)
    }

    companion object CREATOR : Parcelable.Creator<RevampUIIntroBundle> {
        override fun createFromParcel(parcel: Parcel): RevampUIIntroBundle {
            // Kotlin evaluates arguments left to right, so the first int read becomes xCoordinate,
            // which matches the write order above.
            return RevampUIIntroBundle(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RevampUIIntroBundle?> {
            return arrayOfNulls(size)
        }
    }
}
