/*
 * Renders a book product card with a cover image, a horizontally scrolling row of label tags, a
 * two-line name and prices, optionally followed by a live countdown strip for a sale.
 * BookListItemCard wraps BookDetails in a rounded, clickable surface and adds OfferStrip only for
 * visible sale details. OfferStrip turns a server date string into remaining milliseconds once,
 * runs an Android CountDownTimer from a LaunchedEffect, and writes each tick as HH:MM:SS into
 * Compose state, which recomposes the strip. The strip is drawn only while that text is non-null.
 * getSampleBookListItemCard exposes a fixed BookListItemCardData built at file level.
 */
package com.dornerio.tbapp.norreren.composables

import android.os.CountDownTimer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.models.common.LabelTagData
import com.dornerio.tbapp.resource_module.R
import ui.components.OverlapImagesKt
import app.pyp.LabelTagKt
import app.ui.theme.bodyMedium
import theme.bodySmall
import theme.gold
import theme.offerStripBackground
import app.ui.theme.swatch190
import theme.swatch196
import theme.titleLargeMedium
import app.ui.theme.titleSmall
import app.ui.dimens.AppViewUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation

/**
 * A single instance built when the file's top-level properties initialise. The first label sets
 * its own light and dark colours, while the others take the LabelTagData defaults.
 */
private val SampleBookListItemCard  = BookListItemCardData(
    imageUrl = "https://fastly.picsum.photos/id/965/80/108.jpg?hmac=SfSkAF5gn0mbwPnZ7ZGbIN-L-0w29GV7G2_Xzl_NHcE",
    labelTagDataList = listOf(
        LabelTagData(
            title = "Popular",
            lightTextColor = "#FFFFFF",
            lightBgColor = "#DE501A",
            darkTextColor = "#FFFFFF",
            darkBgColor = "#FF8747"
        ),
        LabelTagData(
            title = "English"
        ),
        LabelTagData(
            title = "Hindi",
        ),
        LabelTagData(
            title = "Banking",
        ),
        LabelTagData(
            title = "Lorem ipsum dolor sit amet, sitelit",
        )
    ),
    productName = "Reasoning Ability + General Knowledge + " +
        " General Reasoning Lorem ipsum dolor sit amet, sitelit",
    productPriceBefore = 730.0,
    productPriceAfter = 401.0
)

/**
 * Returns the same shared instance on every call rather than building a new one.
 */
fun getSampleBookListItemCard(): BookListItemCardData  = SampleBookListItemCard

/**
 * Lays out one fixed-height row with the image on the left and a column on the right. The column's
 * SpaceBetween arrangement pins the tags and name to the top and the prices to the bottom of the
 * 120 dp height. When productPriceBefore is null, only the current price appears.
 */
@Composable
fun BookDetails(
    url: String,
    labelTagDataList: List<LabelTagData>,
    productName: String,
    productPriceBefore: Double? = null,
    productPriceAfter: Double
) {
    Row(
        modifier = Modifier.height(120.dp)
    ) {
        // The URL passes through OverlapImagesKt.ensureScheme before Coil loads it, and the image
        // fills the row height at a fixed 96 dp width.
        Image(
            painter = rememberAsyncImagePainter(
                model = OverlapImagesKt.ensureScheme(url)
            ),
            contentDescription = "bookImage",
            Modifier
                .fillMaxHeight()
                .width(96.dp),
        )

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // Tags scroll horizontally in a single line with 4 dp gaps. With no key given,
                // each item is identified by its position in the list.
                LazyRow(
                    contentPadding = PaddingValues(end = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    items(
                        items = labelTagDataList,
                        key = null,
                        contentType = { null }
                    ) { item ->
                        LabelTagKt.LabelTag(item, currentComposer, 0)
                    }
                }

                Spacer(modifier = Modifier.height(6.dp))

                // Long names are cut to two lines ending in an ellipsis.
                Text(
                    text = productName,
                    style = bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Column {
                // The struck-through original price and the discount share this condition, so both
                // appear only when the old price exceeds the new one. An equal, lower or missing
                // old price shows neither, and a zero or negative percentage is never displayed.
                // Price text comes from Double interpolation, so 730.0 renders as ₹730.0.
                if (productPriceBefore != null && productPriceBefore > productPriceAfter) {
                    Text(
                        text = "₹$productPriceBefore",
                        style = bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                        color = MaterialTheme.colorScheme.swatch196
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "₹$productPriceAfter",
                        style = titleLargeMedium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    if (productPriceBefore != null && productPriceBefore > productPriceAfter) {
                        // The discount is truncated, not rounded: for 730.0 and 401.0, (329 / 730)
                        // * 100 = 45.07, which gives "(45% OFF)".
                        Text(
                            text = "(${
                                (((productPriceBefore - productPriceAfter) / productPriceBefore) * 100).toInt()
                            }% OFF)",
                            color = swatch190,
                            style = titleSmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Modifier order matters here. Background and clickable come before padding, so the 8 dp inset
 * sits inside both the coloured rounded surface and the touch area, and the card then takes the
 * full width and its content's height.
 */
@Composable
fun BookListItemCard(
    bookListItemCard: BookListItemCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                onClick()
            }
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        BookDetails(
            url = bookListItemCard.imageUrl,
            labelTagDataList = bookListItemCard.labelTagDataList,
            productName = bookListItemCard.productName,
            productPriceBefore = bookListItemCard.productPriceBefore,
            productPriceAfter = bookListItemCard.productPriceAfter
        )

        // Read into a local so that the smart cast after the null check applies to one stable
        // value.
        val saleDetails = bookListItemCard.saleDetails
        // The offer strip is added only when sale details exist and are flagged visible.
        if (saleDetails != null && saleDetails.isVisible) {
            OfferStrip(
                saleDetails.label,
                saleDetails.validTill
            )
        }
    }
}

/**
 * When couponExpiresIn is missing, empty or fails LibsCommon.isValidServerDate, the countdown
 * starts at zero and the strip never appears. Because the remember and LaunchedEffect calls have
 * no keys, couponExpiresIn is read only on first composition, whereas title is read on every
 * recomposition.
 */
@Composable
fun OfferStrip(title: String?, couponExpiresIn: String?) {
    var remainingMillis by remember {
        mutableStateOf(
            if (!couponExpiresIn.isNullOrEmpty() && LibsCommon.isValidServerDate(couponExpiresIn)) {
                val validTillDate = LibsCommon.parseServerDate(couponExpiresIn)
                // Chooses the start value. When the first colon-separated field of
                // AppViewUtils.formatDuration for the remaining time, divided by 60, is at least
                // 24, the countdown is set to exactly one day (86,400,000 ms). Otherwise it is the
                // time left until the parsed date, or 0 if that date has passed. The current time
                // is read separately in each branch.
                if (AppViewUtils.formatDuration(validTillDate.time - System.currentTimeMillis()).split(":")[0].toInt() / 60 >= 24)
                    (1000 * 60 * 60 * 24).toLong()
                else if (validTillDate.time - System.currentTimeMillis() > 0) validTillDate.time - System.currentTimeMillis()
                else 0L
            } else {
                0L
            }
        )
    }
    // Stays null until the first tick and returns to null when the timer finishes, so the strip
    // below renders only while it holds text.
    var expiryText by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the timer starts once per entry into composition and is not restarted when
    // remainingMillis changes. It is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        // Counts down from the value held at launch, with one tick per second.
        val countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into hours, leftover minutes and leftover seconds. For
                // example, 3,723,000 ms gives 1 h, 62 − 60 = 2 min and 3,723 − 3,720 = 3 s,
                // formatted as 01:02:03. Hours are not wrapped, so a full day shows as 24:00:00.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                expiryText = formattedTime
            }

            override fun onFinish() {
                // Clearing the text removes the strip from the layout once the countdown reaches
                // zero.
                expiryText = null
            }
        }
        countDownTimer.start()
        try {
            // Suspends for as long as the composable stays in composition, so the finally block
            // runs when the effect is cancelled. This stops the timer from writing state after the
            // strip is gone.
            awaitCancellation()
        } finally {
            countDownTimer.cancel()
        }
    }

    expiryText?.let { timeString ->
        val displayText = buildString {
            // A null or empty title yields just "Ends in 01:02:03". Otherwise the title comes
            // first, as in "Title • Ends in 01:02:03".
            if (title.isNullOrEmpty()) {
                append("Ends in ")
            } else {
                append("$title")
                append(" • Ends in ")
            }
            append(timeString)
        }

        // Clipping before the background gives the strip rounded 4 dp corners. The top padding,
        // applied first, stays outside the coloured area and acts as spacing below the details.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.offerStripBackground)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and text both use gold and are centred together in the strip.
            Icon(
                painter = painterResource(id = R.drawable.ic_navi_offer_svg),
                contentDescription = "offer icon",
                modifier = Modifier.padding(end = 5.dp),
                tint = gold
            )
            Text(
                text = displayText,
                modifier = Modifier.padding(start = 5.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                color = gold,
                style = titleSmall
            )
        }
    }
}
