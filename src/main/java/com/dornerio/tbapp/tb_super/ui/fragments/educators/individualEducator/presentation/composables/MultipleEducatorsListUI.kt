/*
 * Shows a section's popular educators as a horizontal lazy row, inset 16dp at both ends and spaced
 * 16dp apart, each drawn as a PopularEducatorCard for the given goal.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.PopularEducatorsModel
import app.educator.model.PopularEducatorsSection
import educatorcards.PopularEducatorCard

@Composable
fun MultipleEducators(popularEducatorsModel: PopularEducatorsSection, goalId: String, modifier: Modifier = Modifier) = LazyRow(modifier = modifier, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
    val sectionItems = popularEducatorsModel.items
    // A null items list leaves the row empty instead of failing.
    if (sectionItems != null) {
        val count = sectionItems.size
        // Each element is cast to PopularEducatorsModel, so an element of another type throws when
        // its card is composed.
        items(itemContent = { PopularEducatorCard(sectionItems[it] as PopularEducatorsModel, goalId) }, count = count)
    }
}
