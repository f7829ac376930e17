/*
 * Shows a horizontally paged banner carousel that seems endless because a fixed pool of pager
 * pages is mapped onto the banner list with a modulo. Every page index, the selection callback,
 * click handling and the dot indicator reduce pager indices with `% banners.size`, so the pager
 * position and the banner position differ. Optional auto-scroll is keyed on the settled page: each
 * settle waits, then animates one page forward, which settles again and restarts the wait. Each
 * page loads its image through Coil and may overlay a countdown that is recomputed once a second
 * from the banner's end time.
 */
package app.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.fragment.util.ImageLoader
import app.ui.theme.swatch021
import app.ui.theme.swatch100
import app.ui.theme.swatch194
import app.ui.theme.swatch198
import app.ui.theme.titleSmall
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.android.carousel.AppBannerData
import kotlinx.coroutines.delay
import java.util.Date
import java.util.concurrent.TimeUnit
import ui.components.DotIndicators
import components.isDarkMode

@Composable
fun AppBannersPagerUI(
    modifier: Modifier = Modifier,
    bannersData: AppBannerData,
    autoScroll: Boolean = false,
    autoScrollDuration: Long = 2000,
    activeColor: Color = swatch021,
    inactiveColor: Color = swatch198,
    itemModifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.FillBounds,
    shape: Shape = RoundedCornerShape(16.dp),
    onPageClick: (Int) -> Unit,
    onPageSelected: ((Int) -> Unit)? = null,
    onPagerStateChange: ((PagerState) -> Unit)? = null,
) {
    // For infinite scroll, the pager gets a large fixed number of pages
    val infinitePages = remember { IntArray(200) }
    // The pager always reports this many pages (200), whatever the number of banners.
    val infiniteCount = infinitePages.size
    
    // Keyed on `bannersData`, so only a new data object rebuilds the list that every page reads.
    val banners = remember(bannersData) { bannersData.data.toMutableStateList() }
    
    // Start from a multiple of the banner count so the first banner is shown
    val initialPage = (infiniteCount / 5) - ((infiniteCount / 5) % banners.size)

    val pagerState = rememberPagerState(
        initialPage = initialPage,
        initialPageOffsetFraction = 0f
    ) { infiniteCount }
    
    // True while the user is actively dragging the pager.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    if (autoScroll && banners.size > 1) {
        // A new settled page cancels the running effect and starts a fresh one, so a manual swipe
        // also resets the countdown to the next auto-advance.
        LaunchedEffect(pagerState.settledPage) {
            try {
                // In infinite mode, we just increment the page
                val nextPage = if (pagerState.settledPage < infiniteCount - 1) pagerState.settledPage + 1 else 0
                // The wait comes before the scroll, so each page stays visible for
                // `autoScrollDuration` ms (2000 by default).
                delay(autoScrollDuration)
                pagerState.animateScrollToPage(nextPage)
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    // Notify when the user drags the pager towards another page
    LaunchedEffect(isDragged, pagerState.settledPage, pagerState.targetPage) {
        // Fires only during a drag that is heading to a page other than the settled one, not
        // during auto-scroll animation.
        if (isDragged && pagerState.settledPage != pagerState.targetPage) {
            onPagerStateChange?.invoke(pagerState)
        }
    }

    LaunchedEffect(pagerState.settledPage) {
        // Reports the banner position, not the pager page; for example, settled page 41 with 3
        // banners gives 2.
        onPageSelected?.invoke(pagerState.settledPage % banners.size)
    }

    Column(
        modifier = modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = 14.dp),
            pageSpacing = 10.dp
        ) { index ->
            val realIndex = index % banners.size
            // Pager page 40 with 3 banners maps to banner 1.
            val item = banners[realIndex]
            val imageLoader = Coil.imageLoader(LocalContext.current)
            // Parsed once per page composition and null when no end time is given, which keeps the
            // loop below from starting.
            val timerEndTime = remember { 
                mutableStateOf(if (item.timer_endtime.isNullOrEmpty()) null else DateUtil.companion.parseIsoDate(item.timer_endtime))
            }
            var timerDisplay by remember { mutableStateOf("") }

            LaunchedEffect(true) {
                // The end time is never cleared, so for a timed banner this loop runs for as long
                // as the page stays composed.
                while (timerEndTime.value != null) {
                    val endTime = timerEndTime.value!!.time
                    val diff = endTime - System.currentTimeMillis()
                    if (diff > 0) {
                        // Splits the remaining time into hours, leftover minutes and leftover
                        // seconds. For example, 3,723,000 ms gives 1 h, 62-60 = 2 min and
                        // 3723-3720 = 3 s, which formats as "01:02:03". Hours are not capped at
                        // 24.
                        timerDisplay = String.format(
                            "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(diff),
                            TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)),
                            TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))
                        )
                    } else {
                        // After the end time, only the clock part goes blank; the label and
                        // separator stay in the overlay.
                        timerDisplay = ""
                    }
                    delay(1000)
                }
            }

            Box(
                modifier = itemModifier
                    .clip(shape)
                    .background(
                        color = if (isDarkMode()) {
                            swatch100
                        } else {
                            swatch194
                        },
                        shape = shape
                    )
                    .clickable {
                        // Reports the banner position rather than the pager page.
                        onPageClick(realIndex)
                    }
            ) {
                // When `image_url` is null, the request carries null data.
                val request = ImageRequest.Builder(context = LocalContext.current)
                    .data(
                        if (item.image_url != null) ImageLoader.buildImageUrl(item.image_url)
                        else null
                    )
                    .size(Size.ORIGINAL)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(request, imageLoader),
                    contentDescription = "Banner image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale
                )

                // The overlay needs both the enable flag set to true and a non-empty start-time
                // string.
                if (item.enable_timer == true && !item.timer_starttime.isNullOrEmpty()) {
                    val startTime = DateUtil.companion.parseIsoDate(item.timer_starttime)
                    // The overlay is shown when the start time cannot be parsed or has already
                    // passed. The start time is parsed again on each recomposition of this page.
                    if (startTime == null || startTime.before(Date())) {
                        Text(
                            text = "${item.timer_text ?: ""}  •  $timerDisplay",
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.Black)
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .align(Alignment.BottomCenter),
                            color = Color.Red,
                            textAlign = TextAlign.Center,
                            style = titleSmall
                        )
                    }
                }
            }
        }

        // A single banner gets no dots, matching the condition that disables auto-scroll.
        if (banners.size > 1) {
            // The colours are passed as their packed `Color.value` converted to `Long`, and the
            // active dot is the current page reduced to a banner position.
            DotIndicators.horizontalDotsIndicator(
                Modifier.padding(top = 12.dp, bottom = 12.dp),
                banners.size,
                activeColor.value.toLong(),
                inactiveColor.value.toLong(),
                pagerState.currentPage % banners.size,
                0f, 0f, 0f, 0f,
                currentComposer, 0, 480
            )
        }
    }
}
