/*
 * Builds sample content for a bottom-sheet column: a full-width surface box with only its top
 * corners rounded, holding the feedback rating content fed with two sample form sets. The lambda
 * keeps a submit state and a coroutine scope in composition, and the submit callback it hands to
 * feedbackRatingContent updates that state, so the content recomposes.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.components.BrisaZoRateAndOptionsView
import com.dornerio.tbapp.models.brisaZo.FeedbackMapAndRating
import com.dornerio.tbapp.models.brisaZo.FeedbackType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Preview content: submitting moves the state to SUBMITTING, then to SUBMITTED after one second.
internal val feedbackPreviewLambda: @Composable ColumnScope.() -> Unit
  get() {
    // The getter builds a new lambda on each access, so state is held per composition site, not
    // per property.
    return {
      // Starts at NA; writes through this delegate trigger recomposition.
      var submitState by remember { mutableStateOf(FeedbackState.SubmitState.NA) }
      // This scope is cancelled when the content leaves composition, so a pending delay then never
      // reaches SUBMITTED.
      val scope = rememberCoroutineScope()

      Box(
        modifier = Modifier
          .fillMaxWidth()
          .background(
            color = MaterialTheme.colors.surface,
            shape = RoundedCornerShape(
              topStart = 16.dp,
              topEnd = 16.dp
            )
          ),
        contentAlignment = Alignment.TopStart
      ) {
        // Arguments are positional: two sample entries with ratings 1 and 4, FOR_CLASS passed
        // again separately, and two no-op callbacks after the submit one, which ignores s1 and s2.
        feedbackRatingContent(
          null,
          listOf(
            FeedbackMapAndRating(
              BrisaZoRateAndOptionsView.createSampleForms(),
              1,
              FeedbackType.FOR_CLASS
            ),
            FeedbackMapAndRating(
              BrisaZoRateAndOptionsView.createSampleForms(),
              4,
              FeedbackType.FOR_FACULTY
            )
          ),
          FeedbackType.FOR_CLASS,
          submitState,
          rememberScrollState(),
          false,
          { s1, s2 ->
            scope.launch {
              submitState = FeedbackState.SubmitState.SUBMITTING
              // Suspends without blocking the UI thread, so the SUBMITTING state stays visible.
              delay(1000)
              submitState = FeedbackState.SubmitState.SUBMITTED
            }
          },
          { _, _ -> },
          {}
        )
      }
    }
  }
