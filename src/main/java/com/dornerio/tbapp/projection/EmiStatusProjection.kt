package com.dornerio.tbapp.projection

/**
 * Selects the fields of one EMI (models.valbeMexEMI.studentEMIs.EmiStatus); payments and mandate
 * are requested whole.
 */
class EmiStatusProjection {
    companion object {
        val projection: String
            get() = "{\"_id\":1,\"emiPlanId\":1,\"goalId\":1,\"productId\":1,\"productName\":1,\"productType\":1,\"totalAmountToPay\":1,\"totalCost\":1,\"status\":1,\"nextDue\":1,\"payments\":1,\"recoveryAction\":1,\"isJuspayTrans\":1,\"mandate\":1}"
    }
}
