/*
 * Pairs a nullable purchase flag, false by default, with optional product flags.
 */
package com.dornerio.tbapp.models.course.product

data class ProductFlagDetails(
    val hasPurchased: Boolean? = false,
    val productFlag: ProductFlag? = null,
)
