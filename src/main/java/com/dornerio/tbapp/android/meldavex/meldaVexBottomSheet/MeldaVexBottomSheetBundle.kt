/*
 * Packs the bottom-sheet fields (module, click text, offer flag and three optional strings) into a
 * Parcel and rebuilds them, with BundleCreator reading the values back in the same order
 * writeToParcel writes them.
 */
package com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MeldaVexBottomSheetBundle(
    var module: String,
    var clickText: String,
    var onOffer: Boolean,
    var _for: String = "",
    var itemType:String = "",
    var itemId:String = "",
) : Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(this.module)
        parcel?.writeString(this.clickText)
        // The Boolean goes in as an int, 1 or 0, and createFromParcel turns any nonzero int back
        // into true.
        parcel?.writeInt(if (this.onOffer) 1 else 0)
        parcel?.writeString(this._for)
        parcel?.writeString(this.itemType)
        parcel?.writeString(this.itemId)

    }
    companion object {
        @JvmField
        val CREATOR = BundleCreator()
    }
    class BundleCreator : Parcelable.Creator<MeldaVexBottomSheetBundle> {
        override fun createFromParcel(parcel: Parcel): MeldaVexBottomSheetBundle {
            // The reads must follow the write order exactly: swapping two string fields would mix
            // up their values without any error being raised.
            return MeldaVexBottomSheetBundle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }
        override fun newArray(size: Int): Array<MeldaVexBottomSheetBundle?> {
            return arrayOfNulls(size)
        }
    }
}
