/*
 * Draws a full-width, transparent, padded outlined "View more" button that reports the section
 * label and how many courses the educator has.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.TbAppOutlinedButtonLarge
import app.garrirex.EducatorCourses

public class ViewMoreButton(
    private val onViewMore: (label: String, count: Int) -> Unit,
    private val label: String,
    private val educatorCourses: EducatorCourses
) {
  /**
   * The count is read from educatorCourses.courses.size when the button is clicked, not when it is
   * composed, so with twelve courses the call is onViewMore(label, 12).
   */
  @Composable
  public operator fun invoke(
    item: LazyItemScope
  ): Unit = TbAppOutlinedButtonLarge(
      modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
      text = "View more",
      backgroundColor = Color.Transparent,
      onClick = { onViewMore(label, educatorCourses.courses.size) }
  )
}
