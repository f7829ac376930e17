package com.dornerio.tbapp.mivivo.testSeries.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt
import com.dornerio.tbapp.resource_module.R

/**
 * The composable lambdas of the tests tab's preparation assessment pitch card
 * (app/testseries/pitch/PreparationAssessmentPitchKt), written from that caller: the sparkles icon
 * set inline after the card's heading (its "sparkles" placeholder, 16 by 16) and the label of the
 * card's button.
 */
object `ComposableSingletons$PreparationAssessmentPitchKt` {
    private val sparkles: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.sparkles), " ", Modifier.size(16.dp))
    }

    private val label: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.explore),
            color = Color(ColorPalette.getButtonTextColor().toULong()),
            style = TypographyKt.getButtonSmall()
        )
    }

    fun sparklesIcon(): @Composable (String) -> Unit = sparkles

    fun buttonLabel(): @Composable RowScope.() -> Unit = label
}
