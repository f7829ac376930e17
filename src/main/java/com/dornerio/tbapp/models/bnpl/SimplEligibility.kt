/*
 * Holds an amount, an optional redirect link and a state; state has no default, so every
 * construction must supply it.
 */
package com.dornerio.tbapp.models.bnpl

data class SimplEligibility(
    val eligibleAmount: Int = 0,
    val redirectionUrl: String? = "",
    val state: String
)
