package com.dornerio.tbapp.models.norreRen

/**
 * Opens the book-selection screen for a goal's product.
 */
data class IxvoTorActivityBundle(
    val goalId: String,
    val productId: String?,
    val enableBackPress: Boolean = true
)
