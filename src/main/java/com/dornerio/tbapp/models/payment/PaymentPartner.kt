package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.dornerio.tbapp.models.payment.bnpl.BNPLPartner
import com.dornerio.tbapp.models.payment.netbanking.NetbankingPartner
import com.dornerio.tbapp.models.payment.payInEMI.PayInEMIPartner
import com.dornerio.tbapp.models.payment.upi.UpiPartner
import com.dornerio.tbapp.models.payment.wallet.WalletPartner
import com.google.gson.annotations.SerializedName

/**
 * The payment partners of each kind, keyed by payment partner id (PaymentUI.ppid).
 */
@Keep
data class PaymentPartner(
    @SerializedName("bnpl")
    val bnplMap: Map<String, BNPLPartner> = emptyMap(),
    @SerializedName("netbanking")
    val netbankingMap: Map<String, NetbankingPartner> = emptyMap(),
    @SerializedName("payInEMI")
    val payInEMIMap: Map<String, PayInEMIPartner> = emptyMap(),
    @SerializedName("upi")
    val upiMap: Map<String, UpiPartner> = emptyMap(),
    @SerializedName("wallet")
    val walletMap: Map<String, WalletPartner> = emptyMap()
)
