/*
 * Carries the options for retrying a pass payment, either as a Parcelable passed between Android
 * components or as a plain Bundle built by getParamsAsBundle. The parcel constructor and
 * writeToParcel must keep the same field order, with booleans stored as 1 or 0.
 */
package com.dornerio.tbapp.models.passes.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf

data class PassPaymentRetryDataBundle(
    var productType: String,
    var isFromPaymentPage: Boolean = false,
    var componentType: String,
    var productId : String? = null,
    var includeCoupon: Boolean = true,
    var screen: String
) : Parcelable {

    companion object {
        const val PRODUCT_TYPE = "product_type"
        const val IS_FROM_PAYMENT_PAGE = "is_from_payment_page"
        const val COMPONENT_TYPE = "component_type"
        const val PRODUCT_ID = "product_id"
        const val INCLUDE_COUPON = "include_coupon"

        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel framework looks up by
         * name to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PassPaymentRetryDataBundle> = object : Parcelable.Creator<PassPaymentRetryDataBundle> {
            override fun createFromParcel(source: Parcel): PassPaymentRetryDataBundle {
                return PassPaymentRetryDataBundle(source)
            }

            override fun newArray(size: Int): Array<PassPaymentRetryDataBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null productType,
     * componentType or screen fails at its !! check, while productId may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    /**
     * Keys come from the companion constants. screen has no key and is left out, and a null
     * productId is stored as a null value.
     */
    fun getParamsAsBundle(): Bundle {
        return bundleOf(
            PRODUCT_TYPE to productType,
            IS_FROM_PAYMENT_PAGE to isFromPaymentPage,
            COMPONENT_TYPE to componentType,
            INCLUDE_COUPON to includeCoupon,
            PRODUCT_ID to productId
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(productType)
            writeInt(if (isFromPaymentPage) 1 else 0)
            writeString(componentType)
            writeString(productId)
            writeInt(if (includeCoupon) 1 else 0)
            writeString(screen)
        }
    }
}
