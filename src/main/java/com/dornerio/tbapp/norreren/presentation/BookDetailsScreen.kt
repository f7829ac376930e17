/*
 * Renders a book's description section: a collapsible description, an optional free-chapter PDF
 * download, and the list of targets a product covers, along with small helpers that read or write
 * Compose MutableState values. The description block keeps two pieces of remembered state. A label
 * string, toggled between "Read More" and "Read Less", both decides whether the text is clamped
 * and is shown as the toggle text. A flag, set during text layout when the clamped text overflows,
 * decides whether that toggle text appears at all. Taps on the description and on the PDF button
 * send analytics through trackIndividualBookExplore with the product's id and titles.
 */
@file:JvmName("BookDetailsScreenKt")
@file:JvmMultifileClass

package com.dornerio.tbapp.norreren.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.ProductData
import fileutil.FileNameSanitizer
import theme.descriptionTextColor
import theme.largeNormal
import theme.mediumBold
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import app.ui.custom.TwoRowStaggeredHorizontalGrid
import app.ui.theme.chipBackground
import app.ui.theme.chipTextStyle
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem

/**
 * Shows the title, then the short description in bold, then the full description clamped to five
 * lines until it is tapped. title defaults to "Book Description".
 */
@Composable
fun ProductDescription(data: ProductData, title: String = "Book Description") {
    // The label doubles as the expanded flag: "Read Less" means the full text is showing, and any
    // other value means the text is clamped. It starts as "Read More", so the first composition is
    // collapsed.
    val isExpanded = remember {
        mutableStateOf("Read More")
    }

    val descriptionText = data.descriptions
    val shortDesc = data.shortDesc

    // Set only inside onTextLayout and never cleared here. It therefore stays true after
    // expanding, when the unclamped text would no longer report overflow, which keeps the "Read
    // Less" label visible.
    val readMore = remember { mutableStateOf(false) }

    val context = LocalContext.current

    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {

        Text(
            text = title,
            color = MaterialTheme.colors.onSurface,
            style = mediumBold()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = shortDesc,
            color = MaterialTheme.colors.onSurface,
            style = largeNormal().copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(8.dp))

        val clickContext = LocalContext.current

        // The whole text block is the tap target, with the ripple turned off. animateContentSize
        // smooths the height change between five lines and the full text over 100 ms.
        Column(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(durationMillis = 100))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // disable ripple effect
                    onClick = {
                        if (isExpanded.value == "Read More") {
                            // Fires only on the collapsed-to-expanded tap, because the check runs
                            // before the label flips below. Collapsing sends no event.
                            trackIndividualBookExplore(clickContext, IndividualBookExploreActivityEventAttributes.Constants.Category.bookDetailsClicked(), EventProductData(data.id, data.titles))
                        }
                        isExpanded.value =  if (isExpanded.value == "Read Less") "Read More" else "Read Less"
                    }
                )
        ) {
            // In the expanded state maxLines is unset, so the full description is laid out.
            if (isExpanded.value == "Read Less") {
                Text(
                    text = descriptionText,
                    color = MaterialTheme.colors.descriptionTextColor,
                    style = largeNormal()
                )
            } else {
                Text(
                    text = descriptionText,
                    color = MaterialTheme.colors.descriptionTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.hasVisualOverflow) {
                            // For a description of six or more lines the five-line clamp overflows
                            // and the flag turns on. A description of five lines or fewer never
                            // sets it, so no label is drawn, although tapping still flips the
                            // state.
                            readMore.value = true
                        }
                    },
                    style = largeNormal()
                )
            }

            // The label shows the current value of isExpanded, which names what the next tap will
            // do.
            if (readMore.value) {
                Text(
                    text = isExpanded.value,
                    color = MaterialTheme.colors.secondaryVariant,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // The PDF section is composed only when downloadPdf exists and its url is neither null nor
        // empty.
        val url = data.downloadPdf?.url
        if (!url.isNullOrEmpty()) {
            // prefer the PDF title; fall back to the name taken from the URL, then to the book title
            val fileName = if (!data.downloadPdf?.title.isNullOrBlank()) {
                FileNameSanitizer.sanitizeFileName(data.downloadPdf?.title ?: "")
            } else {
                // If decodeFileNameFromUrl yields an empty string, data.titles is used instead.
                // Every branch passes through sanitizeFileName before download.
                FileNameSanitizer.sanitizeFileName(decodeFileNameFromUrl(url).ifEmpty { data.titles })
            }
            Spacer(modifier = Modifier.height(24.dp))
            FreeChapterPDF {
                // Starts the download into DownloadUtil.defaultFolder, then logs viewPdfClicked.
                // context and clickContext both read LocalContext.current in the same composition.
                DownloadUtil.download(
                    url = url,
                    fileName = fileName,
                    mContext = context,
                    folderName = DownloadUtil.defaultFolder
                )
                trackIndividualBookExplore(clickContext, IndividualBookExploreActivityEventAttributes.Constants.Category.viewPdfClicked(), EventProductData(data.id, data.titles))
            }
        }
    }
}

// More than four targets go into a scrollable staggered grid, fewer into a single row.
@Composable
fun TargetsUI(
    targetListItem: TargetListItem,
    modifier: Modifier = Modifier,
) {
    // A null targetsCovered renders nothing.
    targetListItem.targetsCovered?.let {
        // For example, five targets take the branch below: a row 80 dp tall that scrolls
        // horizontally and holds a two-row staggered grid of chips. With four or fewer targets,
        // each title is plain text in a LazyRow. The caller's modifier is applied after the chip
        // styling in the grid, but is the whole Text modifier in the row.
        if (it.size > 4) {
            Row(
                modifier = Modifier
                    .height(80.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                // Grid start padding of 11 dp plus each chip's 4 dp padding gives the same 15 dp
                // inset on both branches only approximately; the LazyRow uses 16 dp content
                // padding.
                TwoRowStaggeredHorizontalGrid(
                    modifier = Modifier.padding(
                        start = 11.dp,
                        end = 16.dp
                    )
                ) {
                    it.forEach { target ->
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(4.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(MaterialTheme.colors.chipBackground)
                                .then(modifier)
                        ) {
                            Text(
                                text = target.title,
                                modifier = Modifier.padding(
                                    horizontal = 12.dp,
                                    vertical = 8.dp
                                ),
                                color = MaterialTheme.colors.onSurface,
                                style = chipTextStyle()
                            )
                        }
                    }
                }
            }
        } else {
            LazyRow(
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                )
            ) {
                items(it) { target ->
                    Text(
                        text = target.title,
                        modifier = modifier,
                    )
                }
            }
        }
    }
}

/**
 * Reads the current value directly. Reading inside a composable subscribes that composable to
 * later changes.
 */
fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

fun readString(state: MutableState<String>): String = state.value

fun writeString(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Forwards to updateIntState with the same arguments.
 */
fun writeInt(state: MutableState<Int>, value: Int) { updateIntState(state, value) }

/**
 * Delegates to isFlagSet, which returns state.value.
 */
fun readFlag(state: MutableState<Boolean>): Boolean = isFlagSet(state)

fun writeFlag(state: MutableState<Boolean>, value: Boolean) { updateFlag(state, value) }

/**
 * Delegates to readIntValue, which returns state.value.
 */
fun readInt(state: MutableState<Int>): Int = readIntValue(state)

/**
 * Composable wrapper that renders BackAction with the given click callback.
 */
@Composable
fun showBackAction(onClick: () -> Unit) = BackAction(onClick)

/**
 * Delegates to readStringValue, which returns state.value.
 */
fun readTextState(state: MutableState<String>): String = readStringValue(state)

/**
 * Delegates to writeStringValue, which assigns value to state.value.
 */
fun writeTextState(state: MutableState<String>, value: String) {
    writeStringValue(state, value)
}

fun writeFlagState(state: MutableState<Boolean>, value: Boolean) { updateFlagState(state, value) }

/**
 * Delegates to readStringCopy, which returns state.value directly.
 */
fun readTextValue(state: MutableState<String>): String = readStringCopy(state)

/**
 * Delegates to writeStringCopy, which assigns value to state.value.
 */
fun writeTextValue(state: MutableState<String>, value: String) {
    writeStringCopy(state, value)
}

/**
 * Delegates to isFlagChecked, which returns state.value.
 */
fun readFlagValue(state: MutableState<Boolean>): Boolean = isFlagChecked(state)

fun writeFlagValue(state: MutableState<Boolean>, value: Boolean) { updateFlagValue(state, value) }

/**
 * Composable wrapper that passes all three arguments unchanged to ProductSection.
 */
@Composable
fun showProduct(data: ProductData, currentScreen: String, sscId: String) =
    ProductSection(data, currentScreen, sscId)

fun writeFlagSwitch(state: MutableState<Boolean>, value: Boolean) { updateFlagSwitch(state, value) }

/**
 * Delegates to readString, so the result is state.value.
 */
fun readTextSnapshot(state: MutableState<String>): String = readString(state)

/**
 * Delegates to writeString, which assigns value to state.value.
 */
fun writeTextSnapshot(state: MutableState<String>, value: String) {
    writeString(state, value)
}

/**
 * Passes every argument unchanged to trackBookPageViewedEvent and returns its result.
 */
fun launchTargetShare(context: Context, swdData: String, title: String?, subtitle: String, paid: Boolean, targets: List<TargetSuperGroup>?) = trackBookPageViewedEvent(context, swdData, title, subtitle, paid, targets)

fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

fun readIntValue(state: MutableState<Int>): Int = state.value

fun readStringValue(state: MutableState<String>): String = state.value

/**
 * Writing a MutableState schedules recomposition of every composable that read it.
 */
fun writeStringValue(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Returns state.value, like the other Boolean readers here.
 */
fun isEnabledState(state: MutableState<Boolean>): Boolean = state.value

fun readStringCopy(state: MutableState<String>): String = state.value

fun writeStringCopy(state: MutableState<String>, value: String) {
    state.value = value
}

fun isFlagChecked(state: MutableState<Boolean>): Boolean = state.value
