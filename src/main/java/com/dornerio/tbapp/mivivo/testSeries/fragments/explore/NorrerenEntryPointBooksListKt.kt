/*
 * Renders a horizontal row of book cards with a section header, a "view all" action and a small
 * scroll indicator beneath it. norrerenEntryPointBooksList owns the lazy-list state and passes
 * each BookListItemCardData to norrerenEntryPointBook, which draws a single card. Both composables
 * hand their click callbacks through unchanged. The indicator position comes from the first
 * visible item index, and the visible count used to scale it is captured once on an early
 * composition.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.explore

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.sectionImageTitleWithViewAll
import app.ui.custom.TopRibbon
import main.java.com.testbook.tbapp.models.smartBooks.SmartBooksListData
import app.ui.theme.bodyMedium
import theme.footnote
import theme.ribbonColor
import theme.ribbonLightColor
import app.theme.sectionTitleColor
import app.ui.theme.swatch002
import app.ui.theme.swatch044
import app.ui.theme.swatch070
import app.ui.theme.swatch100
import app.ui.theme.swatch103
import app.ui.theme.swatch118
import app.ui.theme.swatch133
import app.ui.theme.swatch165
import app.ui.theme.swatch170
import app.ui.theme.swatch193
import app.ui.theme.titleLarge
import app.ui.theme.titleSmall
import utils.ensureScheme
import components.isDarkMode

/**
 * Builds the backdrop painted behind each cover image. Only the top color follows dark mode; both
 * gradients end in the same bottom color.
 */
@Composable
fun imageBgGradient(): Brush {
    return if (isDarkMode()) Brush.verticalGradient(
        colorStops = arrayOf(
            0.0f to swatch103,
            1f to swatch193
        )
    )
    else Brush.verticalGradient(
        colorStops = arrayOf(
            0.0f to swatch133,
            1f to swatch193
        )
    )
}

/**
 * Draws one fixed-width 172dp card: the cover with an optional rating badge and ribbon, then the
 * name, the optional struck-through price with its discount, and the current price. Tapping
 * anywhere on the card reports the book's id.
 */
@Composable
fun norrerenEntryPointBook(
    bookListItemCardData: BookListItemCardData, onBookClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .clickable {
                onBookClick(bookListItemCardData.id)
            }
            .width(172.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            // image anchors the card's top-left corner, and the ribbon is positioned relative to
            // image, so both references are needed.
            val (image, ribbon) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            ) {
                // Prefers the first entry of images and falls back to imageUrl when images is
                // null, empty, or its first entry yields null.
                val imageUrl =
                    bookListItemCardData.images?.firstOrNull()?.ensureScheme()
                        ?: bookListItemCardData.imageUrl.ensureScheme()
                // The width is set by the 64:74 aspect ratio. The gradient background draws
                // beneath the painter's content, so it shows until the picture loads and wherever
                // the picture is transparent.
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = "bookImage",
                    modifier = Modifier
                        .aspectRatio(64 / 74f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            brush = imageBgGradient(),
                            shape = RoundedCornerShape(12.dp)
                        )
                )
                // The rating badge appears only when userReviewData is present. It sits at the
                // cover's bottom-left with a 4dp shadow, and its fill depends on dark mode.
                bookListItemCardData.userReviewData?.let {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = 8.dp,
                                bottom = 6.dp
                            )
                            .shadow(
                                elevation = 4.dp,
                                shape = RoundedCornerShape(12.dp),
                                clip = false
                            )
                            .background(
                                if (isDarkMode()) swatch100
                                else swatch070,
                                RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it.avgRating.toString(),
                            color = MaterialTheme.colors.i(),
                            style = titleLarge
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_star_svg),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(12.dp)
                                .fillMaxSize(),
                            tint = MaterialTheme.colors.swatch118
                        )
                        // The divider and count appear only when reviews is non-null. The count is
                        // the list's size, so an empty list shows "0 Reviews".
                        it.reviews?.let { reviews ->
                            Text(
                                text = "|",
                                modifier = Modifier.padding(horizontal = 6.dp),
                                color = swatch044,
                                style = titleLarge
                            )
                            Text(
                                text = "${reviews.size} Reviews",
                                color = MaterialTheme.colors.i(),
                                style = titleLarge
                            )
                        }
                    }
                }
            }
            // Only the first label's title is shown, and the ribbon is omitted entirely when there
            // are no labels or that title is null.
            bookListItemCardData.labelTagDataList.firstOrNull()?.title?.let {
                // Caps the ribbon text at 15 characters; a 20-character title becomes its first 15
                // characters followed by "...".
                val title = if (it.length > 15) "${it.take(15)}..." else it
                // Because the ribbon's top and bottom are both linked to image.top, it is centred
                // on the cover's top edge. It is then inset 2dp from the cover's start, raised 1dp
                // and shrunk to 80%.
                TopRibbon(
                    Modifier
                        .constrainAs(ribbon) {
                            top.linkTo(image.top)
                            bottom.linkTo(image.top)
                            start.linkTo(image.start, 2.dp)
                        }
                        .offset(y = (-1).dp)
                        .scale(0.8f),
                    title,
                    if (isDarkMode()) Brush.horizontalGradient(listOf(ribbonColor, ribbonColor))
                    else Brush.horizontalGradient(listOf(ribbonLightColor, ribbonLightColor)),
                    if (isDarkMode()) Color(0xFF8C2600) else ribbonColor,
                    textAlign = "left"
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = bookListItemCardData.productName,
            color = MaterialTheme.colors.i(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = footnote
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The original price and discount row appear only when productPriceBefore is present.
        // Example: before 500, after 350 gives (500 − 350) × 100 / 500 = 30, shown as "₹500.0"
        // struck through and "(30% OFF)". toInt truncates, so 33.3 shows as 33.
        bookListItemCardData.productPriceBefore?.let { mrp ->
            val discount = ((mrp.toDouble() - bookListItemCardData.productPriceAfter) * 100 / mrp.toDouble()).toInt()
            Row(modifier = Modifier.padding(bottom = 2.dp)) {
                Text(
                    text = "₹${mrp.toDouble()}",
                    color = swatch165,
                    textDecoration = TextDecoration.LineThrough,
                    style = bodyMedium
                )
                Text(
                    text = "($discount% OFF)",
                    modifier = Modifier.padding(start = 6.dp),
                    color = swatch170,
                    style = bodyMedium
                )
            }
        }
        // The current price is always shown, even when there is no original price to compare
        // against.
        Text(
            text = "₹${bookListItemCardData.productPriceAfter}",
            color = MaterialTheme.colors.i(),
            style = titleSmall
        )
    }
}

/**
 * Lays out the header, the lazy row of cards and, for more than two books, a track-and-thumb
 * indicator whose thumb slides with scrolling.
 */
@Composable
fun norrerenEntryPointBooksList(
    norreRenListData: SmartBooksListData,
    onBookClick: (String) -> Unit,
    onViewAllBooksClick: () -> Unit
) {
    val listState = rememberLazyListState()
    // Starts at 2 so the progress formula has a divisor before any layout has been measured.
    val visibleItemCount = remember { mutableStateOf(2) }
    val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }
    // The key is constant, so this flag survives recompositions. Once one measurement succeeds,
    // visibleItemCount is never updated again, even if the list or the screen width changes.
    val isFirstMeasure = remember(true) { mutableStateOf(true) }
    if (isFirstMeasure.value) {
        try {
            // The last visible item's index plus one counts the items showing from the start.
            // Example: if items 0–2 are visible, the count is 3.
            visibleItemCount.value = layoutInfo.value.visibleItemsInfo.last().index + 1
            isFirstMeasure.value = false
        } catch (e: Exception) {
            // nothing is laid out yet, retried on the next composition
        }
    }
    // share of the list scrolled past, drives the indicator thumb
    val scrollProgress = remember(norreRenListData.list) {
        // Rebuilt when the list changes. Index 0 is pinned to 0f. Otherwise the index is divided
        // by the number of items that can scroll out of view. Example: 10 books with 2 visible and
        // first index 4 gives 4 / (10 − 2) = 0.5.
        derivedStateOf {
            val firstVisibleItemIndex = listState.firstVisibleItemIndex
            if (firstVisibleItemIndex == 0) 0f
            else firstVisibleItemIndex.toFloat() / (norreRenListData.list.size - visibleItemCount.value)
        }
    }
    // Smooths jumps in the index so the thumb glides instead of snapping between positions.
    val indicatorProgress by animateFloatAsState(targetValue = scrollProgress.value)

    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .background(MaterialTheme.colors.n())
            .padding(top = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The header title is fixed text, and its view-all action forwards to onViewAllBooksClick.
        sectionImageTitleWithViewAll(
            title = "Examplify Books",
            showViewAll = true,
            modifier = Modifier.padding(16.dp),
            titleColor = MaterialTheme.colors.sectionTitleColor,
            onViewAllClick = onViewAllBooksClick
        )
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each card receives the same onBookClick, so the caller tells books apart only by the
            // id each card passes.
            items(norreRenListData.list) {
                norrerenEntryPointBook(
                    bookListItemCardData = it,
                    onBookClick = onBookClick
                )
            }
        }
        // With two or fewer books, the indicator and the 28dp spacer above it are skipped
        // entirely.
        if (norreRenListData.list.size > 2) {
            Spacer(modifier = Modifier.height(28.dp))
            // A 40×2dp track with a 13×4dp thumb, both centred in a 40×4dp box. The thumb moves
            // progress × 27dp (40 − 13), then is shifted 14dp back. Example: progress 0.5 gives
            // 13.5 − 14 = −0.5dp from centre.
            Box(
                modifier = Modifier
                    .size(40.dp, 4.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // outer dot
                Box(
                    modifier = Modifier
                        .size(40.dp, 2.dp)
                        .background(
                            color = MaterialTheme.colors.swatch002,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .align(Alignment.Center)
                )
                // inner dot
                Box(
                    modifier = Modifier
                        .size(13.dp, 4.dp)
                        .offset(x = (indicatorProgress * (40 - 13)).dp - 14.dp)
                        .background(
                            color = MaterialTheme.colors.m(),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .align(Alignment.Center)
                )
            }
        }
    }
}
