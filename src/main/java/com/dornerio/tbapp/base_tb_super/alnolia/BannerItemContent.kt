/*
 * Draws one clickable banner image for a lazy list and, on tap, opens the banner's deeplink and
 * reports an analytics event. The image is loaded asynchronously from the resolved URL and is
 * cropped to full width with 16dp side padding and a fixed 100dp height, under a coloured shadow
 * and an 8dp rounded clip. The click handler does nothing unless the deeplink is non-empty. When
 * it is, navigation is dispatched first and the event is posted second, so both happen on the same
 * tap.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import app.fragment.util.ImageLoader
import app.telravia.ui.BaseObreDexModule
import app.ui.modifier.coloredShadow
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import com.dornerio.tbapp.analytics.analytics_events.GoalPitchCarouselEventAttrs
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

/**
 * Banner item of the goal subscription list; a click opens the banner's deeplink
 * and reports a pitch carousel event.
 */
class BannerItemContent(
        private val image: String,
        private val deeplink: String?,
        private val context: Context,
        private val goal: Goal?,
        private val items: ComponentStateItems?,
        private val model: AlnoLiaViewModel
) {
    /**
     * The operator lets an instance be called like a composable inside a lazy item; the
     * LazyItemScope argument is not read.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Coil remembers the painter across recompositions and loads the image in the background,
        // so the first frames can be drawn before the image has arrived.
        val painter = rememberAsyncImagePainter(ImageLoader.resolveImageUrl(image))
        // The order of the modifiers matters: clip comes after coloredShadow, so it rounds only
        // what is drawn later in the chain and does not cut off the shadow.
        Image(
                painter = painter,
                contentDescription = "banner",
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .height(100.dp)
                        .coloredShadow(
                                color = Color(ColorPalette.getThemedColor055_197(MaterialTheme.colors).toULong()),
                                alpha = 0.4f,
                                borderRadius = 12.dp,
                                offsetX = 0.dp,
                                offsetY = 10.dp,
                                shadowRadius = 16.dp
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .composed {
                            // It is remembered inside composed, so each use of the modifier keeps
                            // one interaction source across recompositions; passing null as the
                            // indication shows no ripple on press.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                    indication = null,
                                    interactionSource = interactionSource
                            ) {
                                // A null or empty deeplink makes the tap a no-op, with no
                                // navigation and no analytics event.
                                if (!deeplink.isNullOrEmpty()) {
                                    val params = SuperPitchDeeplinkParams()
                                    params.deeplink = deeplink
                                    // The context, the params that carry the deeplink, and the
                                    // deeplink navigation target travel together as one Triple to
                                    // the dispatcher.
                                    val navEventPopUpCross = Triple(
                                            context,
                                            params,
                                            BaseObreDexModule.NavigationTarget.NAVIGATE_VIA_DEEPLINK
                                    )
                                    BaseObreDexModule.dispatchTriple(navEventPopUpCross)

                                    // Any missing goal or items data is sent as empty strings
                                    // rather than skipped, so the event always carries all five
                                    // fields.
                                    model.postPitchCarouselEvent(
                                            GoalPitchCarouselEventAttrs(
                                                    goal?.goalId ?: "",
                                                    goal?.goalProperties?.title ?: "",
                                                    "zaltetiaPurchase",
                                                    deeplink ?: "",
                                                    items?.image ?: ""
                                            )
                                    )
                                }
                            }
                        },
                contentScale = ContentScale.Crop
        )
    }
}
