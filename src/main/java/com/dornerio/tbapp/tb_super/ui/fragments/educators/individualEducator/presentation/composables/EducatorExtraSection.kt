/*
 * Renders a SuperGoalPitchCard for one pitch model inside a lazy list item, handing the card's
 * label-and-url actions straight to the callback given at construction.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.educator.bio.SuperGoalPitchCard
import app.garrirex.SuperPitchModel

public class EducatorExtraSection(
    private val pitch: SuperPitchModel,
    private val onAction: (label: String, url: String) -> Unit
) {
  @Composable
  public operator fun invoke(
    item: LazyItemScope
  ): Unit = SuperGoalPitchCard(model = pitch, onAction = onAction)
}
