@file:JvmName("BookDetailsScreenKt")

package com.dornerio.tbapp.norreren.presentation

import android.content.Context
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookPageViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import app.analytics.events.BookPageViewedEvent
import app.analytics.events.IndividualBookExploreActivityEvent
import theme.bodyTextColor
import theme.bodyTextStyle
import theme.sectionTitleStyle

@Composable
fun TermsAndConditions(productData: ProductData, title: String, description: String) {
    val context = LocalContext.current
    var isTextOverflowing by remember { mutableStateOf(false) }
    var readMoreText by remember { mutableStateOf("Read More") }
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = title,
            color = MaterialTheme.colors.i(),
            style = sectionTitleStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(durationMillis = 100))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Analytics fire only on the expand tap, never on collapse, and the check runs
                    // before the label flips, so it sees the state the user tapped from.
                    if (readMoreText == "Read More") {
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.readMoreTermsAndConditions,
                            EventProductData(productData.id, productData.titles)
                        )
                    }
                    // The label doubles as the expanded/collapsed state; the literals here and at
                    // the checks below must match exactly, or the text could stay stuck in one
                    // mode.
                    readMoreText = if (readMoreText != "Read Less") "Read Less" else "Read More"
                }
        ) {
            if (readMoreText == "Read Less") {
                Text(
                    text = description,
                    color = MaterialTheme.colors.bodyTextColor,
                    style = bodyTextStyle
                )
            } else {
                // Collapsed view caps the description at five lines; only this branch reports
                // overflow, which drives whether the toggle appears at all.
                Text(
                    text = description,
                    color = MaterialTheme.colors.bodyTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    onTextLayout = { textLayoutResult ->
                        // The toggle is only shown once the collapsed text gets cut off
                        if (textLayoutResult.hasVisualOverflow) {
                            // The flag is only ever set to true and never cleared, so once the
                            // collapsed text has overflowed, the toggle stays visible even while
                            // expanded, where no ellipsis layout runs.
                            isTextOverflowing = true
                        }
                    },
                    style = bodyTextStyle
                )
            }
            if (isTextOverflowing) {
                Text(
                    text = readMoreText,
                    color = MaterialTheme.colors.m(),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

fun decodeFileNameFromUrl(url: String): String {
    val lastSlashIndex = url.lastIndexOf('/')
    val encodedFileName = if (lastSlashIndex != -1) url.substring(lastSlashIndex + 1) else ""
    // Replaces each percent-encoded byte with its character
    return Regex("%([0-9A-Fa-f]{2})").replace(encodedFileName) {
        it.groupValues[1].toInt(16).toChar().toString()
    }
}

@Composable
fun BookDetailsErrorUI() {
    val context = LocalContext.current
    ToastUtil.showToast(context, "Something went wrong")
}

fun trackBookPageViewedEvent(
    context: Context,
    source: String,
    limitId: String?,
    isLiveSessionVisible: String,
    showSuperGroupBanner: Boolean,
    targetSuperGroups: List<TargetSuperGroup>?
) {
    // A null list becomes an empty string below; an empty list also joins to an empty string, so
    // both send the same value.
    val targetSuperGroupsTitle =
        targetSuperGroups?.map { it.title }?.joinToString(separator = ", ")
    val bookPageViewedEventAttributes = BookPageViewedEventAttributes(
        source,
        limitId.orEmpty(),
        isLiveSessionVisible,
        showSuperGroupBanner,
        targetSuperGroupsTitle.orEmpty()
    )
    val bookPageViewedEvent = BookPageViewedEvent(bookPageViewedEventAttributes)
    Analytics.trackEvent(bookPageViewedEvent, context)
}

fun trackIndividualBookExplore(
    context: Context,
    category: String,
    productData: EventProductData
) {
    // The taken-at value is read at the moment of tracking, so each explore event carries its own
    // value.
    val bookTakenAtVale = BaseCommonUtil.getTakenAtValue()
    val productId = productData.productId
    val productName = productData.productName
    val bookExploredEventAttributes = IndividualBookExploreActivityEventAttributes(
        category,
        productName,
        bookTakenAtVale,
        "IndividualBook",
        productId
    )
    Analytics.trackEvent(IndividualBookExploreActivityEvent(bookExploredEventAttributes), context)
}
