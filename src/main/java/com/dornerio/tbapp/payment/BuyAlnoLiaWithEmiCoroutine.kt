/*
 * Pays for an AlnoLia, passing its selected EMI due payments as one comma-joined string.
 */
package com.dornerio.tbapp.payment

import com.dornerio.tbapp.models.payment.toPurchaseModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import kotlin.coroutines.cancellation.CancellationException

suspend fun BasePaymentViewModel.buyAlnoLiaWithEMI(alnoLia: AlnoLia) {
    try {
        val toPurchaseModel = alnoLia.toPurchaseModel()
        // The list is empty when there are no EMI options or EMI payment is off; otherwise only
        // the first option is used.
        val emis = (if (
            toPurchaseModel.valbeMexEMIsWithoutCoupon.isNullOrEmpty() ||
            !toPurchaseModel.isValbeMexEmiPayment
        ) {
            arrayListOf()
        } else {
            getSelectedEmiDuePayments(
                toPurchaseModel.valbeMexEMIsWithoutCoupon!![0],
                toPurchaseModel,
                toPurchaseModel.couponCode ?: ""
            )
        }).joinToString(",")

        validateAndPayForAlnoLia(alnoLia, emis)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
