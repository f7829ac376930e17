/*
 * Draws a full-width section on the theme background, with a fixed title above a horizontally
 * scrolling row of educator cards, and passes the same goalId to every card.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.educator.model.PopularEducatorModel
import educatormodels.PopularEducatorsSectionModel

import com.dornerio.tbapp.ui.sectionTitle

import educatorcard.PopularEducatorCard

/**
 * Composable to represent popular educator section
 * shows a titled horizontal row of popular educator cards
 */
@Composable
fun PopularEducatorsSection(items: PopularEducatorsSectionModel, modifier: Modifier, goalId:String) {
    // May be null; the row below handles that case.
    val popularEducatorsList = items.items
    // Chains onto the modifier parameter, so callers can size or pad
    // this section.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The title text is fixed here, not taken from the section model.
        sectionTitle("Popular Super Teachers", bottomPadding = 24.dp)
        // Cards are composed only as they scroll into view, with 16dp edge padding and 16dp gaps.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null list leaves the row empty while the title still shows; each element must be a
            // PopularEducatorModel or the cast throws.
            popularEducatorsList?.let { list ->
                items(list) { educator ->
                    PopularEducatorCard(educator as PopularEducatorModel, goalId)
                }
            }
        }
    }
}
