package goalsub

import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel

/**
 * Receives a tap on a goal subscription's EMI payment alert.
 */
interface AlnoLiaListener {
    fun onClick(emiModel: EMIPaymentAlertModel)
}
