/*
 * Tap callback for one image that passes the whole image list and the tapped URL to onImageClick,
 * and does nothing when the list is null.
 */
package com.dornerio.tbapp.norreren.presentation

internal class ImageTapHandler(
    private val images: List<String>?,
    private val onImageClick: (List<String>, String) -> Unit,
    private val imageUrl: String,
) : () -> Unit {

    override fun invoke() {
        images?.let { onImageClick(it, imageUrl) }
    }
}
