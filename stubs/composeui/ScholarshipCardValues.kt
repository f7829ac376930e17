// Stand-in for the Java-side forms of the Compose members the scholarship cards (the tests tab's
// scholarship pager) call whose real JVM names javac can't spell (value-class mangling such as
// Surface-F-jzlyU, and SpanStyle's constructor): the same calls, with
// colours as the packed Longs and dp as the Floats that Java holds.
@file:JvmName("ScholarshipCardValues")

package composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

// Surface(modifier, shape, border = border, content = content), colours and elevation left at
// their defaults.
@Composable
fun surface(modifier: Modifier, shape: Shape, border: BorderStroke?, content: @Composable () -> Unit) =
    Surface(modifier, shape, border = border, content = content)

// SpanStyle(fontWeight = FontWeight.Bold), the rest unspecified.
fun boldSpan(): SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
