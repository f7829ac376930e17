/*
 * Holds a payment partner's name, plan and id, and lets Android pass it between components as a
 * Parcelable by writing and reading the three strings in one fixed order.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentPartnerInfo (
    val name: String = "",
    val plan: String = "",
    val paymentPartnerId: String = ""
): Parcelable {

    companion object {
        const val PLAN_TYPE_PAY_IN_3 = "payIn3"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPartnerInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentPartnerInfo> {
        override fun newArray(size: Int): Array<PaymentPartnerInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PaymentPartnerInfo {
            // Reads the fields in the same order writeToParcel writes them, so reordering either
            // side mixes up the values; a null string in the parcel makes the !! throw.
            return PaymentPartnerInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

    }

    override fun describeContents()= 0
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
        out.writeString(plan)
        out.writeString(paymentPartnerId)
    }
}
