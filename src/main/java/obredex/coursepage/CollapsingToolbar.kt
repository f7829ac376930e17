/*
 * Draws a header of fixed height that cycles through a list's image banners under a top app bar
 * with back and optional share actions. Only banners whose type is an image reach the pager. A
 * keyed effect moves the pager on every three seconds and wraps to the first page after the last.
 * A box stacks the bar above the banners. The lowercase wrapper turns packed colour longs and a dp
 * float into Color and Dp, then delegates.
 */
package obredex.coursepage

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.selectcourse.FacultyPromotedMedia
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import ui.components.TbAppTopAppBar
import components.isDarkMode
import ui.components.resolveImageUrl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import obredex.components.PagerIndicator

/**
 * Picks the background brush from the dark-mode check on every recomposition. A null or empty
 * banner list leaves only the brush and the app bar.
 */
@Composable
fun CollapsingToolbar(
    containerColor: Color,
    contentColor: Color,
    height : Dp,
    lightBgBrush : Brush,
    darkBgBrush : Brush,
    showShareIcon: Boolean = true,
    banners: List<FacultyPromotedMedia>?,
    onBackPress: (() -> Unit),
    shareIconClicked: (() -> Unit),
) {
    val context = LocalContext.current


    val imageBanners = remember(banners) {
        // The type match ignores case, so "IMAGE" and "Image" both pass. A null list becomes an
        // empty one.
        banners?.filter { it.type.equals("image", ignoreCase = true) } ?: emptyList()
    }

    // The page count is read through a lambda, so it follows the filtered list.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { imageBanners.size })

    // Keying on currentPage restarts the timer on every page change, including a manual swipe.
    // Each visible page therefore stays three seconds before moving on.
    LaunchedEffect(pagerState.currentPage) {
        launch {
            delay(3000)
            // With three banners, page 2 gives nextPage 0 and the pager wraps. With one banner,
            // nextPage is 0, the current page does not change and the effect is not relaunched, so
            // auto-advance stops.
            val nextPage = if (pagerState.currentPage < imageBanners.size - 1)
                pagerState.currentPage + 1 else 0
            // This spec is built but not passed; the pager scrolls with its default animation
            tween<Float>(durationMillis = 500, easing = FastOutSlowInEasing)
            pagerState.animateScrollToPage(nextPage)
        }
    }
    // requiredHeight keeps the given height even when the parent's constraints differ. Children
    // drawn later in this box paint over earlier ones, so the app bar sits on top of the banner.
    Box(
        Modifier.requiredHeight(height).fillMaxWidth()
            .background(if (isDarkMode()) darkBgBrush else lightBgBrush)
    ) {
        // Banner Image(s)
        Column(
            modifier = Modifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            // The pager shows whenever imageBanners holds at least one image banner.
            if (imageBanners.isNotEmpty()) {
                // Because height comes first, the pager fills the width and exactly 202 dp of
                // height.
                Box(modifier = Modifier.height(202.dp).fillMaxSize()) {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(0.dp)
                    ) { page ->
                        val banner = imageBanners[page]
                        val imageLoader = context.imageLoader
                        val imageUrl = banner.image
                        // A null image URL passes null as the data, so only non-null URLs go
                        // through resolveImageUrl. Size.ORIGINAL asks for the image at its own
                        // pixel size, not at the view's size.
                        val request = ImageRequest.Builder(context)
                            .data(imageUrl?.let { resolveImageUrl(it) })
                            .size(Size.ORIGINAL)
                            .build()
                        val painter = rememberAsyncImagePainter(
                            model = request,
                            imageLoader = imageLoader
                        )
                        // Crop scales the image to cover the whole page and trims the overflow.
                        Image(
                            painter = painter,
                            contentDescription = "Banner image",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // The indicator is drawn after the pager, so it overlays the pager's
                    // bottom-end corner. It appears only when there is more than one page.
                    if (imageBanners.size > 1) {
                        PagerIndicator(
                            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                            pageCount = imageBanners.size,
                            currentPage = pagerState.currentPage,
                            activeColor = MaterialTheme.colors.surface,
                            inactiveColor = MaterialTheme.colors.surface.copy(alpha = 0.4f)
                        )
                    }
                }
            }
        }

// Collapsing Toolbar
        TbAppTopAppBar(
            title = "",
            modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth().requiredHeight(56.dp),
            backgroundColor = containerColor,
            elevation = 0.dp,
            iconColor = contentColor,
            actions = {
                if (showShareIcon) {
                    // The share button appears only when showShareIcon is true, and it hands
                    // clicks straight to the caller's callback.
                    IconButton(onClick = shareIconClicked) {
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = null,
                            modifier = Modifier.padding(16.dp),
                            tint = contentColor,
                        )
                    }
                }
            }
        ) { onBackPress() }
    }
}

// Java-side form of CollapsingToolbar (its Color and Dp parameters give it a hyphenated JVM name that
// javac cannot name): the colours as packed longs, the height in dp.
@Composable
fun collapsingToolbar(
    containerColor: Long,
    contentColor: Long,
    height: Float,
    lightBgBrush: Brush,
    darkBgBrush: Brush,
    showShareIcon: Boolean,
    banners: List<FacultyPromotedMedia>?,
    onBackPress: () -> Unit,
    shareIconClicked: () -> Unit,
) = CollapsingToolbar(
    Color(containerColor.toULong()), Color(contentColor.toULong()), Dp(height), lightBgBrush, darkBgBrush,
    showShareIcon, banners, onBackPress, shareIconClicked,
)
