package com.dornerio.tbapp.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

/**
 * The kit's section title (accent bar and title, SectionTitleKt.sectionTitle) in the form its
 * Kotlin callers name it, with the same defaults: 48 dp above, 16 dp on the start, end and bottom,
 * the themed swatch054/196 colour, the title filling the row.
 */
@Composable
fun SectionHeading(
    text: String,
    modifier: Modifier = Modifier,
    paddingTop: Dp = 48.dp,
    color: Color = Color(ColorPalette.getThemedColor054_196(MaterialTheme.colors).toULong()),
    paddingStart: Dp = 16.dp,
    paddingBottom: Dp = 16.dp,
    paddingEnd: Dp = 16.dp,
    fillWeight: Boolean = true,
) = SectionTitleKt.sectionTitle(
    text, modifier, paddingTop.value, color.value.toLong(), paddingStart.value, paddingBottom.value,
    paddingEnd.value, fillWeight, currentComposer, 0, 0
)
