package com.dornerio.tbapp.models.norreRen

/**
 * Opens the book-selection screen for a goal's product; bookId, when known, is handed on to the
 * address screen that follows.
 */
data class IxvoTorActivityBundle(
    val goalId: String,
    val productId: String?,
    val enableBackPress: Boolean = true,
    val bookId: String = ""
)
