/*
 * Draws one image cell of a lazy row. The index picks a URL from images, ImageUrls turns it into
 * the address Coil loads, and a tap goes through ImageTapHandler with the raw URL and the
 * originalImages list. The cell is as tall as its parent, and its width follows from that height.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import images.ImageUrls
import theme.bookImageBackground

internal class ImageItemContent(
    private val images: List<String>,
    private val originalImages: List<String>?,
    private val onImageClick: (List<String>, String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until images.size; ProductImagesRow keeps it there by using the list
        // size as the item count.
        val url = images[index]
        // Width is height times 0.8648649, so in the 296 dp row of ProductImageBox each cell is
        // about 256 dp wide.
        Image(
            painter = rememberAsyncImagePainter(ImageUrls.toImageUrl(url)),
            contentDescription = "bookImage",
            modifier = Modifier
                .background(MaterialTheme.colors.bookImageBackground)
                .fillMaxHeight()
                .aspectRatio(0.8648649f)
                .clickable(
                    onClick =
                        ImageTapHandler(originalImages, onImageClick, url)
                ),
            contentScale = ContentScale.FillHeight
        )
    }
}
