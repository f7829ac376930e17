/*
 * Draws a 100dp tall, full-width banner image loaded asynchronously from a URL and makes it
 * tappable through BannerClickModifier, which in turn runs BannerClickAction. The text argument is
 * what gets used as the tap's deeplink.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import app.fragment.util.ImageLoader
import androidx.compose.ui.graphics.Color
import app.ui.modifier.coloredShadow
import app.ui.theme.ColorPalette

class BannerContent(
    private val imageUrl: String,
    private val text: String?,
    private val context: Context,
    private val goal: Goal?,
    private val items: ComponentStateItems?,
    private val model: AlnoLiaViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

        // Coil's painter loads the URL returned by ImageLoader.getImageUrl for imageUrl and is
        // remembered across recompositions.
        val painter = rememberAsyncImagePainter(ImageLoader.getImageUrl(imageUrl))
        // Crop fills the 100dp height and full width, cutting off whatever part of the image does
        // not fit that aspect ratio.
        val contentScale = ContentScale.Crop
        // Modifier order matters: padding comes first, so the shadow and the 8dp rounded clip
        // apply to the area inset 16dp on each side.
        Image(
            painter = painter,
            contentDescription = "banner",
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 16.dp, end = 16.dp)
                .coloredShadow(
                    Color(ColorPalette.getThemedColor055_197(MaterialTheme.colors).toULong()),
                    0.4f,
                    12.dp,
                    16.dp,
                    10.dp,
                    0.dp
                )
                .clip(RoundedCornerShape(8.dp))
                .composed {
                    // Built inside composed because BannerClickModifier.invoke is composable and
                    // calls remember, which needs a composition context.
                    BannerClickModifier(
                        deeplink = text,
                        context = context,
                        goal = goal,
                        items = items,
                        model = model
                    ).invoke(this)
                },
            contentScale = contentScale
        )
    }
}
