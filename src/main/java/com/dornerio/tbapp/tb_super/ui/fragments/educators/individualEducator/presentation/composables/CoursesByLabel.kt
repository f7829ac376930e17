/*
 * Renders the heading of the courses section, taking the educator name from the page state's
 * facultyBio.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dornerio.tbapp.ui.SectionTitleKt

public class CoursesByLabel(
    private val state: IndividualEducatorPageUiState
) {
  /**
   * The title text is rebuilt from state on each call; when facultyBio is null, Kotlin's string
   * template puts the word null after "Courses by".
   */
  @Composable
  public operator fun invoke(
    item: LazyItemScope
  ): Unit = SectionTitleKt.sectionTitle("Courses by ${state.facultyBio?.name}", Modifier, 0f, 0L, 0f, 0f, 0f, false, currentComposer, 0, 254)
}
