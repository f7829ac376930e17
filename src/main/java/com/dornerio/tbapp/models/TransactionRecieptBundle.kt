/*
 * Carries a single transaction id in one small bundle object.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep
data class TransactionRecieptBundle(
    val transId:String
)
