/*
 * Carries a payment result: a success flag, an error code, an optional transaction id and an order
 * id. Gson reads these fields from the snake_case JSON keys, and the class can be passed between
 * Android components as a Parcel.
 */
package com.dornerio.tbapp.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentBridgeResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error_code")
    val errorCode: String,
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("order_id")
    val orderId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PaymentBridgeResponse> {

            // The fields must be read in the same order that writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): PaymentBridgeResponse {
                // The flag is stored as an int, and any value other than zero reads back as true,
                // so the 1 written for true restores true.
                return PaymentBridgeResponse(
                    parcel.readInt() != STABLE,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentBridgeResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero is both the describeContents result and the int that stands for false.
         */
        private const val STABLE = 0
    }

    override fun describeContents() = STABLE

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (success) 1 else 0)
        out.writeString(errorCode)
        out.writeString(transactionId)
        out.writeString(orderId)
    }
}
