/*
 * Draws the title above the educator's free lessons as an annotated string. Only the word Free
 * takes the theme's freeTextColor, and the finished text is passed to SectionTitleCustom.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dornerio.tbapp.tb_super.ui.common.SectionTitleCustom
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import theme.freeTextColor

class LessonsHeaderItem(
    private val state: IndividualEducatorPageUiState,
) {

    @Composable
    fun LazyItemScope.Content() {
        val text = buildAnnotatedString {
            append("Watch ")
            withStyle(SpanStyle(color = MaterialTheme.colors.freeTextColor)) {
                append("Free")
            }
            // With a null educator, the string concatenation inserts the literal text null, giving
            // "Watch Free Lessons from null".
            append(" Lessons from " + state.educator?.name)
        }
        SectionTitleCustom(text)
    }
}
