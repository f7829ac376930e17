/*
 * Draws a 230dp-tall banner carousel as a horizontal pager with one page per PitchCarousel, each
 * image cropped to fill its page and clickable. Banners whose type equals "TBVideo" or "YTVideo",
 * ignoring case, get a 20% black background tint and a centred play icon. When there is more than
 * one banner, a dot indicator and an auto-advance effect are added. The pager's currentPage drives
 * both of them, so swipes and automatic scrolls go through the same state.
 */
package app.crm.landing

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.tb_super.goalpage.PitchCarousel
import com.dornerio.tbapp.resource_module.R
import app.fragment.util.ImageLoader
import obredex.components.PagerIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.theme.ColorPalette
import wa.j_2

@Composable
fun GoalPromoPitchCarousel(
    modifier: Modifier = Modifier,
    bannerList: List<PitchCarousel>,
    onBannerClick: (PitchCarousel) -> Unit
) {
    Box(modifier = modifier.fillMaxWidth().height(230.dp)) {
        // The page count lambda reads bannerList.size, so an empty list gives a pager with no
        // pages.
        val pagerState = rememberPagerState(pageCount = { bannerList.size })
        HorizontalPager(state = pagerState, modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()) { it ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = if (bannerList[it].type.equals("TBVideo", true) || bannerList[it].type.equals("YTVideo", true)) 0.2f else 0f))
            ) {
                // ImageLoader.load runs only when the banner has a url; otherwise null goes
                // straight to j_2.a. The click handler sits on this full-size image, so a tap
                // anywhere on the page reports that banner.
                Image(
                    painter = j_2.a(
                        bannerList[it].url?.let { url -> ImageLoader.load(url) }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize().clickable { onBannerClick(bannerList[it]) },
                    contentScale = ContentScale.Crop
                )
                // This is the same video-type test used for the tint. The icon is declared after
                // the banner image in the Box, so it draws on top of it.
                if (bannerList[it].type.equals("TBVideo", true) || bannerList[it].type.equals("YTVideo", true))
                    Image(
                        painter = painterResource(id = R.drawable.ic_play_carousel_button),
                        contentDescription = "play icon",
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.Center) ,
                        contentScale = ContentScale.Fit
                    )
            }
        }
        // A single banner gets no dots and no automatic scrolling.
        if (bannerList.size > 1) {
            // The indicator reads pagerState.currentPage and recomposes whenever the page changes.
            PagerIndicator(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(6.dp),
                size = bannerList.size,
                pagerState.currentPage,
                activeColor = MaterialTheme.colors.primary,
                inactiveColor = MaterialTheme.colors.primary.copy(alpha = 0.4f),
                ColorPalette.swatch133.copy(alpha = 0.7f),
            )


            // Auto-advances to the next banner after 3 seconds, wrapping back to the first
            LaunchedEffect(pagerState.currentPage) {
                // The effect is keyed on currentPage, so any page change cancels the pending delay
                // and starts a new one. A manual swipe therefore restarts the three-second wait.
                launch {
                    delay(3000)
                    // With three banners, page 0 goes to 1, page 1 goes to 2, and page 2 goes back
                    // to 0.
                    val nextPage = if (pagerState.currentPage<bannerList.size - 1) pagerState.currentPage + 1 else 0
                    tween<Float>(durationMillis = 500)
                    // The scroll changes currentPage, which relaunches the effect and schedules
                    // the next step, so the loop keeps running without any explicit repeat.
                    pagerState.animateScrollToPage(
                        page = nextPage,
                    )

                }
            }
        }
    }
}
