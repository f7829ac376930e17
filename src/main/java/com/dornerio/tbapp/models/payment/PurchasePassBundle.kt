package com.dornerio.tbapp.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pass plan a purchase is for: its plan id and plan name.
 */
@Parcelize
data class PurchasePassBundle(
    val planId: String,
    val planName: String
) : Parcelable
