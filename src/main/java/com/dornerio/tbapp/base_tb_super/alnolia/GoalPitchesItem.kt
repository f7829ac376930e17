/*
 * Shows a goal's product pitches as a carousel that advances on its own, for use inside a lazy
 * list. The invoke operator reads the pitch list from the goal, draws a trusted-style header, then
 * a horizontal pager in which each page shows one pitch's icon, heading and subheading. When there
 * are at least two pitches, a page indicator follows the pager and a launched effect moves to the
 * next page every three seconds, wrapping from the last page to the first. A null goal, null
 * properties, or a null or empty pitch list produce no output at all.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import images.resolveImageUrl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.captionLight
import app.ui.theme.headlineLarge
import theme.swatch059
import app.ui.theme.swatch062
import app.ui.theme.swatch133
import theme.swatch196
import app.alnolia.ui.HorizontalIndicator
import app.alnolia.ui.StudentTrustedHeader

/**
 * Wraps a nullable goal and is rendered by calling the instance with a LazyItemScope; the body
 * never uses that scope.
 */
class GoalPitchesItem(private val goal: Goal?) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val goalPitchesList = goal?.goalProperties?.pitches
        // This guard covers every null step and the empty case, so not even the leading spacer is
        // emitted when there are no pitches.
        if (goalPitchesList != null && goalPitchesList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(bottom = 24.dp)
            ) {
                StudentTrustedHeader(
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
                    content = { GoalPitchesHeaderTitle() }
                )
                // The page count lambda reads the same pitch path as the list above, so the pager
                // has one page per pitch; the fallback of 1 applies only if that read yields null.
                val pagerState = rememberPagerState(
                    initialPage = 0,
                    pageCount = { goal?.goalProperties?.pitches?.size ?: 1 }
                )

                Column {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .background(
                                color = MaterialTheme.colors.swatch059(),
                                shape = RoundedCornerShape(12.dp)
                            ),
                    ) {
                        // The pager passes the page index as it, so page 0 shows the first pitch;
                        // the local name item shadows the LazyItemScope parameter inside this
                        // lambda.
                        val item: ProductPitch? = goalPitchesList?.get(it)
                        if (item != null) {
                            Column (
                                modifier = Modifier.padding(end = 16.dp)
                            ) {
                                Spacer(modifier = Modifier.height(16.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    // The icon path goes through resolveImageUrl only when the
                                    // pitch has an icon; otherwise the painter gets null instead
                                    // of a URL.
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            item.icon?.let { icon -> resolveImageUrl(icon) }
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(56.dp)
                                            .clip(RoundedCornerShape(12.dp))
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    // A missing heading becomes an empty string, so the Text is
                                    // still composed and the page keeps its layout.
                                    Text(
                                        text = item?.heading ?: "",
                                        color = MaterialTheme.colors.onBackground,
                                        style = headlineLarge
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 40.dp, end = 40.dp, bottom = 16.dp)
                                ) {
                                    // The subheading sits in a row inset by 40dp on each side and
                                    // is centred, so longer text wraps inside that narrower band.
                                    Text(
                                        text = item?.subHeading ?: "",
                                        color = MaterialTheme.colors.swatch196(),
                                        textAlign = TextAlign.Center,
                                        style = captionLight
                                    )
                                }
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                    // With one pitch there is nothing to page through, so neither the indicator
                    // nor the auto-advance timer is set up.
                    if (goalPitchesList.size > 1) {
                        // The indicator shows one mark per pitch and highlights currentPage, which
                        // updates both after a swipe and after an automatic scroll.
                        HorizontalIndicator(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 6.dp),
                            pages = goalPitchesList.size,
                            currentPage = pagerState.currentPage,
                            selectedColor = MaterialTheme.colors.swatch062(),
                            unselectedColor = MaterialTheme.colors.swatch062().copy(alpha = 0.4f),
                            backDropColor = swatch133.copy(alpha = 0.7f)
                        )

                        // Keying the effect on currentPage restarts it on every page change, so a
                        // manual swipe cancels the pending delay and starts a fresh three-second
                        // wait.
                        LaunchedEffect(pagerState.currentPage) {
                            launch {
                                delay(3000) // Change page programmatically every 3s
                                // The next page wraps at the end of the list: with 3 pitches,
                                // pages 0 and 1 advance to 1 and 2, while page 2 returns to 0.
                                val nextPage = if (pagerState.currentPage < goalPitchesList.size - 1)
                                    pagerState.currentPage + 1
                                else 0
                                tween<Float>(durationMillis = 1000, easing = FastOutSlowInEasing)
                                // Once this scroll changes currentPage, the effect is relaunched
                                // with the new key, so the pages keep rotating for as long as this
                                // item is composed.
                                pagerState.animateScrollToPage(nextPage)
                            }
                        }
                    }
                }
            }
        }
    }
}
