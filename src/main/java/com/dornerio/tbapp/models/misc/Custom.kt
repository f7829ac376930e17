/*
 * Makes a holder of an optional share info Parcelable by writing a presence flag before the nested
 * payload, so null survives the round trip.
 */
package com.dornerio.tbapp.models.misc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Custom(

	val shareInfo: ShareInfo?
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		// Writes 0 for null, or 1 followed by ShareInfo's own fields; createFromParcel must read
		// in this order.
		if (shareInfo == null) {
			writeInt(0)
		} else {
			writeInt(1)
			shareInfo.writeToParcel(out, flags)
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<Custom> {
		override fun createFromParcel(parcel: Parcel): Custom = with(parcel) {
			return Custom(
					if (readInt() == 0) {
						null
					} else {
						ShareInfo.CREATOR.createFromParcel(parcel)
					}
			)
		}

		override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
	}
}
