package com.dornerio.tbapp.models.payment.instalment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The instalment plan a student pays a product through; duePayments holds the ids of the
 * instalments that are due. Parcelable, as CourseResponse writes it into its parcel.
 */
@Keep
@Parcelize
data class InstalmentDetails(
    val _id: String,
    val productId: String,
    val productName: String,
    val pendingAmount: Double,
    val gracePeriod: Int,
    val totalAmountToPay: Int,
    val interval: String?,
    val duePayments: List<String>,
    val instalmentPayments: List<Instalment> = emptyList(),
    val paidAmount: Double = 0.0
) : Parcelable

/**
 * One instalment of an instalment plan: its id, number, due date and whether it is paid.
 */
@Keep
@Parcelize
data class Instalment(
    val instalmentId: String = "",
    val installmentNumber: String = "",
    val dueOn: String = "",
    val status: String = ""
) : Parcelable
