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

@Composable
fun ProductDescription(data: ProductData, title: String = "Book Description") {
    // Holds the link label, not a boolean: "Read More" means collapsed, "Read Less" means
    // expanded, and the body branch below compares against these exact strings.
    val isExpanded = remember {
        mutableStateOf("Read More")
    }

    val descriptionText = data.descriptions
    val shortDesc = data.shortDesc

    val readMore = remember { mutableStateOf(false) }

    val context = LocalContext.current

    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {

        Text(
            text = title,
            color = MaterialTheme.colors.i(),
            style = mediumBold()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = shortDesc,
            color = MaterialTheme.colors.i(),
            style = largeNormal().copy(fontWeight = FontWeight.a())
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Same composition-local context as above, captured for click handlers.
        val clickContext = LocalContext.current

        Column(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(durationMillis = 100))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // disable ripple effect
                    onClick = {
                        if (isExpanded.value == "Read More") {
                            // Tracked only when expanding; collapsing sends no event.
                            trackIndividualBookExplore(clickContext, IndividualBookExploreActivityEventAttributes.Constants.Category.bookDetailsClicked(), EventProductData(data.id, data.titles))
                        }
                        isExpanded.value =  if (isExpanded.value == "Read Less") "Read More" else "Read Less"
                    }
                )
        ) {
            // Expanded state renders the full description with no line limit.
            if (isExpanded.value == "Read Less") {
                Text(
                    text = descriptionText,
                    color = MaterialTheme.colors.descriptionTextColor,
                    style = largeNormal()
                )
            } else {
                // Collapsed state caps the text at five lines with an ellipsis.
                Text(
                    text = descriptionText,
                    color = MaterialTheme.colors.descriptionTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.hasVisualOverflow) {
                            // Set only from an overflowing collapsed layout and never cleared, so
                            // once the link is shown it stays even when expanded text fits.
                            readMore.value = true
                        }
                    },
                    style = largeNormal()
                )
            }

            // The toggle link only appears after the collapsed text has overflowed five lines;
            // short descriptions never show it, though tapping still flips the state.
            if (readMore.value) {
                Text(
                    text = isExpanded.value,
                    color = MaterialTheme.colors.m(),
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        val url = data.downloadPdf?.url
        // The PDF button is shown only for a non-null, non-empty URL.
        if (!url.isNullOrEmpty()) {
            // prefer the PDF title; fall back to the name taken from the URL, then to the book title
            val fileName = if (!data.downloadPdf?.title.isNullOrBlank()) {
                // The title was checked non-blank above, so the empty fallback is never used here.
                FileNameSanitizer.sanitizeFileName(data.downloadPdf?.title ?: "")
            } else {
                // Falls back to the book title when the name decoded from the URL is empty.
                FileNameSanitizer.sanitizeFileName(decodeFileName(url).ifEmpty { data.titles })
            }
            Spacer(modifier = Modifier.height(24.dp))
            FreeChapterPdf {
                // The Activity context from the composition is passed to the download helper; the
                // click event is tracked after the download call returns.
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
