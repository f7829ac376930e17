package com.dornerio.tbapp.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The goal a purchase belongs to, carried with the purchase model into the payment screen.
 */
@Parcelize
data class PurchaseGoalBundle(
    val goalId: String = "",
    val goalName: String = "",
    val duration: String = "",
    val payMode: String = "",
    val partners: String = ""
) : Parcelable
