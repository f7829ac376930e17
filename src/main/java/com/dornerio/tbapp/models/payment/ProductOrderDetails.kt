package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.dornerio.tbapp.models.payment.juspay.JusPayAuth
import com.google.gson.annotations.SerializedName

/**
 * An order created for a payment (the fields AllPaymentsRepo's productOrderQuery asks for):
 * the payment gateway's id for it, the order id, the customer and student it belongs to, the
 * gateway's client auth and its payment links.
 */
@Keep
data class ProductOrderDetails(
    @SerializedName("id")
    val jusPayOrderId: String,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("sid")
    val studentId: String,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("payment_links")
    val paymentLinks: PaymentLinks?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("juspay")
    val jusPayAuth: JusPayAuth,
    @SerializedName("upi_mandate")
    val isUPIMandate: Boolean?,
    @SerializedName("error_code")
    val errorCode: String?
) {
    @Keep
    data class PaymentLinks(
        @SerializedName("web")
        val webLink: String?,
        @SerializedName("mobile")
        val mobileLink: String?
    )
}
