// Stand-in for the Java-side form of Compose Material's clickable Surface with a colour and an
// elevation (Surface-LPr_se0, which the decompiled section-selection card app.garlelin.SectionCheckBoxCardKt
// calls as SurfaceKt.b(onClick, modifier, enabled, shape, color, contentColor, border, elevation, ...)),
// whose hyphenated JVM name javac cannot name; it hands on to the real Surface, leaving enabled,
// contentColor, border and interactionSource at their defaults.
@file:JvmName("SectionCardValues")

package composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Surface(onClick, modifier, shape = shape, color = color, elevation = elevation) { content() };
// color is a packed Color, elevation in dp.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun surface(onClick: () -> Unit, modifier: Modifier, shape: Shape, color: Long, elevation: Float, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = modifier, shape = shape, color = Color(color.toULong()), elevation = Dp(elevation), content = content)
