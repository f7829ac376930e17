/*
 * Pairs a mutable Emi list, empty by default, with a required integer totalCost.
 */
package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

import com.dornerio.tbapp.models.velviRa.Emi

@Keep
data class PricingAndEmiDataModel(
                              val data: MutableList<Emi> = mutableListOf(),
                              val totalCost: Int
)
