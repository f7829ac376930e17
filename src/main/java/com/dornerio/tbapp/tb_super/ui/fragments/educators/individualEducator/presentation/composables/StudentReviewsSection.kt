/*
 * Renders student reviews and records a "StudentReviewsExplored" event when the section enters
 * composition.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.garrirex.FacultyReview
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState

public class StudentReviewsSection(
    private val reviews: FacultyReview,
    private val state: IndividualEducatorPageUiState,
    private val context: Context
) {
  @Composable
  public operator fun invoke(
    item: LazyItemScope
  ): Unit {
    renderReviews(reviews = reviews)
    // With a Unit key, recomposition does not repeat the tracking; only a fresh entry into
    // composition does, so scrolling the item back into view can log the event again.
    LaunchedEffect(Unit) {
      trackExploredEvent(
          state = state,
          context = context,
          exploredFor = "StudentReviewsExplored",
          exploredEntity = "Student Reviews"
      )
    }
  }
}
