/*
 * Carries a signed payload with its signature and algorithm name, and lets Android pass it between
 * components as a Parcelable.
 */
package com.dornerio.tbapp.models.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TrueCallerSignOnRequestBody(
    val payload: String,
    val signature: String,
    val signatureAlgorithm: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in constructor order; createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payload)
        parcel.writeString(signature)
        parcel.writeString(signatureAlgorithm)
    }

    companion object CREATOR : Parcelable.Creator<TrueCallerSignOnRequestBody> {
        override fun createFromParcel(parcel: Parcel): TrueCallerSignOnRequestBody {
            // A null string in the parcel throws here, since each read is asserted non-null.
            return TrueCallerSignOnRequestBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrueCallerSignOnRequestBody?> {
            return arrayOfNulls(size)
        }
    }


}
