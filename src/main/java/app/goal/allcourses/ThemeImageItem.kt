/*
 * Shows a full-width image in a lazy list item. It picks the light or dark image according to
 * whether the Material theme colors are light. The chosen string goes through resolveImageUrl, is
 * loaded asynchronously with Coil, and is drawn with a padded, shadowed modifier.
 */
package app.goal.allcourses

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import hb.i_2
import images.resolveImageUrl
import app.ui.modifier.coloredShadow
import app.ui.theme.swatch192

@Composable
fun LazyItemScope.ThemeImageItem(
    lightImage: String,
    darkImage: String
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(resolveImageUrl(if (MaterialTheme.colors.isLight) lightImage else darkImage))
        .z(i_2.d)
        .build()
    // Padding is applied to the start, top and end only. The shadow uses the theme's swatch192
    // color at 12% alpha, offset 4dp right and 8dp down.
    val imageModifier1 =
        Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .coloredShadow(
                color = MaterialTheme.colors.swatch192,
                alpha = 0.12f,
                shadowRadius = 3.dp,
                offsetY = 8.dp,
                offsetX = 4.dp,
                borderRadius = 0.dp
            )
    // FillWidth scales the image to the full width and keeps its aspect ratio, so the height
    // follows the image.
    Image(
        painter = rememberAsyncImagePainter(imageRequest),
        contentDescription = "",
        modifier = imageModifier1,
        contentScale = ContentScale.FillWidth
    )
}
