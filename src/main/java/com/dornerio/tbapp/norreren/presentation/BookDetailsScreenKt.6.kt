package com.dornerio.tbapp.norreren.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.common.BookDetailsData
import com.dornerio.tbapp.models.common.EventProductData
import theme.bodyTextStyle
import theme.headingTextStyle

@Composable
fun SmartBookDetails(
    bookDetails: BookDetailsData,
    title: String = "Book Details",
    productData: EventProductData,
) {
    // The details start expanded; remember keeps the toggle across recompositions but not across
    // configuration changes.
    val expanded = remember { mutableStateOf(true) }
    val context: Context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                // Click without ripple indication
                clickable(
                    interactionSource =
                        remember {
                            // The interaction source is remembered inside composed so it survives
                            // recomposition; with indication set to null, taps show no ripple.
                            MutableInteractionSource()
                        },
                    indication = null,
                    onClick = {
                        updateState(expanded, !expanded.value)
                    },
                )
            }
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Takes 80% of the row width, leaving the remainder for the spacer and arrow under
        // SpaceBetween.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(0.8f),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onBackground,
                style = headingTextStyle,
            )
            AnimatedVisibility(visible = expanded.value) {
                // The labels here must stay index-aligned with the values in info below: the loop
                // walks title.indices and reads info[i], so adding or reordering an entry in one
                // list without the other shifts every value onto the wrong label or throws out of
                // range. This local title shadows the title parameter, which is only used in the
                // heading above.
                val title = listOf(
                    "Language",
                    "Edition Type",
                    "Cover Type",
                    "Pages",
                    "Item Weight",
                    "Dimensions",
                    "County of Origin",
                )
                // Built as height x breadth x length, e.g. 24 x 2 x 17 gives "24 x 2 x 17 cm".
                val dimension =
                    "${bookDetails.dimensions.height} x ${bookDetails.dimensions.breadth} x ${bookDetails.dimensions.length} cm"
                val info =
                    listOf(
                        bookDetails.language,
                        bookDetails.edition,
                        bookDetails.coverType,
                        bookDetails.pages.toString(),
                        "${bookDetails.weight} Kg.",
                        dimension,
                        bookDetails.countryOfOrigin,
                    )
                Column(
                    modifier = Modifier.padding(bottom = 8.dp),
                ) {
                    // Iterates by position so each label and value share a row; both lists have
                    // seven entries.
                    for (i in title.indices) {
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                        ) {
                            // The 0.4/0.6 weights split each row so values line up in a column
                            // regardless of label length.
                            Text(
                                text = "${title[i]} :",
                                modifier = Modifier.weight(0.4f),
                                color = MaterialTheme.colors.onBackground,
                                style = bodyTextStyle,
                            )
                            Text(
                                text = info[i].toString(),
                                modifier = Modifier.weight(0.6f),
                                color = MaterialTheme.colors.onBackground,
                                style =
                                    bodyTextStyle.copy(
                                        fontWeight = FontWeight.Medium,
                                    ),
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The arrow points up while expanded, signalling that a tap collapses the section.
        Icon(
            imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = "Drop-down icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.onBackground,
        )
    }
}

/**
 * Writes the given value into the state; the caller passes the negation to toggle it.
 */
fun updateState(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}
