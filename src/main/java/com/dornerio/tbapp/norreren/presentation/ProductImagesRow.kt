/*
 * Fills a LazyListScope with one ImageItemContent cell per image, and uses an empty list when
 * images is null, so the row then has zero items.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.lazy.LazyListScope

internal class ProductImagesRow(
    private val images: List<String>?,
    private val onImageClick: (List<String>, String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazy: LazyListScope) {
        val safeList = images ?: emptyList()
        // Called as its class: through the composable function type it throws AbstractMethodError.
        val content = ImageItemContent(safeList, images, onImageClick)
        // With no key, items are keyed by position; contentType is null for every item, since
        // DefaultItemKey maps each image to null.
        lazy.items(
            count = safeList.size,
            key = null,
            itemContent = { content(this, it) },
            contentType = ListItemAccessor(DefaultItemKey, safeList)
        )
    }
}
