/*
 * Shows similar educators for a course label and records an explored event for that section each
 * time it enters composition.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.educator.model.PopularEducatorsSection
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState

public class SimilarEducatorsSection(
    private val educators: PopularEducatorsSection,
    private val label: String,
    private val state: IndividualEducatorPageUiState,
    private val context: Context
) {
  @Composable
  public operator fun invoke(
    item: LazyItemScope
  ): Unit {
    MultipleEducators(popularEducators = educators, courseName = label)
    // Keyed on Unit, the effect runs when the item enters composition, not on recomposition;
    // leaving and re-entering, such as scrolling away and back, tracks again.
    LaunchedEffect(Unit) {
      trackExploredEvent(
          state = state,
          context = context,
          exploredFor = "SimilarEducatorsCardExplored",
          exploredEntity = "Similar Educators"
      )
    }
  }
}
