// Stand-in for the Java-side forms of Compose members that the decompiled post-purchase screen
// (app.elite.postpurchase.WelriRaPostPurchaseScreenKt) calls under hyphenated JVM names javac cannot
// name: Material's Scaffold (Scaffold-27mzLpw), Brush.linearGradient(colors)
// (linearGradient-mHitzGk$default), Text with a colour and a font size (Text-fLXpl1I) and
// LinearProgressIndicator with colours (LinearProgressIndicator-_5eSR_E); each hands on to the real
// member, leaving out what the Java left at its default.
@file:JvmName("PostPurchaseValues")

package composeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

// Scaffold(modifier, scaffoldState, topBar, bottomBar, backgroundColor = backgroundColor, content =
// content); backgroundColor is a packed Color.
@Composable
fun scaffold(
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    backgroundColor: Long,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(modifier, scaffoldState, topBar, bottomBar, backgroundColor = Color(backgroundColor.toULong()), content = content)

// Brush.linearGradient(colors) with start, end and tile mode left at their defaults.
fun linearGradientOf(colors: List<Color>): Brush = Brush.linearGradient(colors)

// Text(text, modifier, color, fontSize = fontSizeSp.sp, style = style); color is a packed Color.
@Composable
fun textSized(text: String, modifier: Modifier, color: Long, fontSizeSp: Float, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), fontSize = fontSizeSp.sp, style = style)

// LinearProgressIndicator(progress, modifier, color, backgroundColor) with the default stroke cap;
// colours are packed Colors.
@Composable
fun linearProgressIndicator(progress: Float, modifier: Modifier, color: Long, backgroundColor: Long) =
    LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(backgroundColor.toULong()))

// Modifier.widthIn(max = max), the minimum left unspecified (widthIn-VpY3zN4$default, called as
// SizeKt.x(..., 1, null)); in dp.
fun widthInMax(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = Dp(max))
