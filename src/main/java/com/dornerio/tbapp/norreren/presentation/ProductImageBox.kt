/*
 * Shows a product's images in a box 296 dp tall and as wide as its parent. A LazyRow of images
 * scrolls sideways inside it, and when the product has no stock a pill-shaped badge is laid on top
 * at the bottom-left corner. Image taps go through ProductImagesRow to onImageClick.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dornerio.tbapp.models.common.ProductData
import theme.badgeTextStyle
import theme.outOfStockTextColor

internal class ProductImageBox(
    private val product: ProductData,
    private val onImageClick: (List<String>, String) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val images = product.images
        Box(
            Modifier
                .height(296.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The row is drawn first, so the badge below is painted over it; images sit 16 dp
            // apart, with 4 dp of space after the last one.
            LazyRow(
                Modifier.height(296.dp),
                contentPadding = PaddingValues(end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = ProductImagesRow(images, onImageClick)
            )
            // Only an exact zero shows the badge; any other quantity, negative included, leaves
            // the images uncovered.
            if (product.inventory.quantity == 0) {
                // Modifier order matters here. The first padding sets the badge 16 dp in from the
                // left and bottom edges, background and clip then form the pill, and the last
                // padding adds 6 dp by 4 dp of space inside it around the text.
                Text(
                    text = "Out of Stock",
                    Modifier
                        .padding(
                            start = 16.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 16.dp
                        )
                        .background(
                            MaterialTheme.colors.background,
                            shape = RoundedCornerShape(50.dp)
                        )
                        .clip(shape = RoundedCornerShape(50.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = outOfStockTextColor,
                    style = badgeTextStyle
                )
            }
        }
    }
}
