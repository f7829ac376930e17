package com.dornerio.tbapp.allPayments.paymentutil

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import java.util.Date
import kotlin.math.abs

/**
 * Helpers for instalment (EMI) plans.
 */
class EMIUtils {
    companion object helper {

        /**
         * True while the single due instalment is unpaid, past its due date and still within the
         * plan's grace period (the same rule the EMI pending cards use). Several due instalments
         * are never in grace.
         */
        fun isGracePeriodOngoing(instalmentDetails: InstalmentDetails): Boolean {
            if (instalmentDetails.duePayments.size != 1) return false
            val dueInstalment = instalmentDetails.duePayments[0]
            for (instalment in instalmentDetails.instalmentPayments) {
                if (instalment.instalmentId == dueInstalment && instalment.status == "unpaid") {
                    val dueDate = LibsCommon.parseServerTime(instalment.dueOn)
                    var daysUntilDue = DateUtil.companion.daysBetween(Date(), dueDate)
                    if (LibsCommon.compareDates(dueDate, Date()) == -1) {
                        daysUntilDue = -abs(daysUntilDue)
                    }
                    if (instalmentDetails.gracePeriod * 24 + daysUntilDue > 0 && daysUntilDue < 0) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
