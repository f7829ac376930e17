// Stand-in for the Java-side forms of Compose layouts that the decompiled Java spells out through
// their inlined internals or calls under hyphenated JVM names javac cannot name: ConstraintLayout
// (inline; the Java held its Measurer, rememberConstraintLayoutMeasurePolicy and MultiMeasureLayout),
// FlowRow (inline; the Java held rowMeasurementHelper and the layout node emission), Material's
// clickable Surface with an elevation (Surface-LPr_se0), RadioButtonDefaults.colors
// (colors-RGew2ao) and Coil's AsyncImage with a placeholder (AsyncImage-QgsmV_s); each hands on to
// the real member, leaving out what the Java left at its default.
@file:JvmName("LayoutScopes")

package composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage

// ConstraintLayout(modifier) { content() }.
@Composable
fun constraintLayout(modifier: Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) =
    ConstraintLayout(modifier) { content() }

// FlowRow(modifier, Arrangement.spacedBy(horizontal), Arrangement.spacedBy(vertical)) { content() },
// spacing in dp.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun flowRow(modifier: Modifier, horizontalSpacing: Float, verticalSpacing: Float, content: @Composable FlowRowScope.() -> Unit) =
    FlowRow(modifier, Arrangement.spacedBy(Dp(horizontalSpacing)), Arrangement.spacedBy(Dp(verticalSpacing))) { content() }

// Material's clickable Surface(onClick, modifier, shape, elevation) with the theme's colours;
// elevation in dp.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun surface(onClick: () -> Unit, modifier: Modifier, shape: Shape, elevation: Float, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = modifier, shape = shape, elevation = Dp(elevation), content = content)

// RadioButtonDefaults.colors(selectedColor, unselectedColor), colours as packed longs.
@Composable
fun radioButtonColors(selectedColor: Long, unselectedColor: Long): RadioButtonColors =
    RadioButtonDefaults.colors(Color(selectedColor.toULong()), Color(unselectedColor.toULong()))

// AsyncImage(model, contentDescription, modifier, placeholder = placeholder).
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?) =
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder)
