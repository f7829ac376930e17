/*
 * Carries a visibility flag, optional images, highlight strings and optional flags, and makes them
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * or reads shift onto the wrong values.
 */
package com.dornerio.tbapp.models.tb_super.payInEMI

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PayInEMIComponentDetails(
    val isVisible: Boolean,
    val viaPartnerImage: String? = null,
    val tickerImage: String? = null,
    val highlights: List<String>,
    val showPlansPageStrip: Boolean? = null,
    val isDirectEnabled: Boolean? = null,
    val viaPartnerName: String? = null
) : Parcelable {
    /**
     * Reads in write order; each nullable Boolean is a presence int, and the value int is read
     * only when presence is nonzero, so a 0 marker gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0, parcel.readString(), parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt().takeIf { it != 0 }?.let { return@let parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { return@let parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(viaPartnerImage)
        parcel.writeString(tickerImage)
        parcel.writeStringList(highlights)
        // Example: null writes 0; true writes 1 then 1; false writes 1 then 0.
        if (showPlansPageStrip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showPlansPageStrip) 1 else 0)
        }
        // Uses the same presence-then-value scheme as showPlansPageStrip.
        if (isDirectEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDirectEnabled) 1 else 0)
        }
        // Written last, so the constructor reads it last.
        parcel.writeString(viaPartnerName)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PayInEMIComponentDetails> {
        override fun createFromParcel(parcel: Parcel): PayInEMIComponentDetails {
            return PayInEMIComponentDetails(parcel)
        }

        override fun newArray(size: Int): Array<PayInEMIComponentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
