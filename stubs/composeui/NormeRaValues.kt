// Stand-in helpers for Java (the decompiled normera/NormeRaUiComponentKt): Java-callable forms of Compose
// members whose JVM names carry value-class suffixes or that exist only with Kotlin default arguments
// (the clickable Card, Text with size/weight/family/letter spacing, Text with minLines). Each hands on to Compose.
@file:JvmName("NormeRaValues")
@file:OptIn(ExperimentalMaterialApi::class)

package composeui

import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

// Card(onClick, modifier, shape = shape, backgroundColor = backgroundColor, elevation = elevation, content = content);
// colour packed, elevation in dp.
@Composable
fun clickableCard(onClick: () -> Unit, modifier: Modifier, shape: Shape, backgroundColor: Long, elevation: Float, content: @Composable () -> Unit) =
    Card(onClick, modifier, shape = shape, backgroundColor = Color(backgroundColor.toULong()), elevation = Dp(elevation), content = content)

// Text(text, modifier, color, fontSize = fontSizeSp.sp, fontWeight = fontWeight, fontFamily = fontFamily,
// letterSpacing = letterSpacingSp.sp); colour packed.
@Composable
fun text(text: String, modifier: Modifier, color: Long, fontSizeSp: Float, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacingSp: Float) =
    Text(text, modifier, Color(color.toULong()), fontSize = fontSizeSp.sp, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacingSp.sp)

// Text(text, color = color, minLines = minLines, style = style); colour packed.
@Composable
fun textMinLines(text: String, color: Long, minLines: Int, style: TextStyle) =
    Text(text, color = Color(color.toULong()), minLines = minLines, style = style)
