// Stand-in for the Java-side form of the kit's large outlined button that the weekly-letter card
// (app/newsletter/WeeklyMentorship) calls: components.TbAppOutlinedButtonLarge takes Color values,
// so its JVM name is mangled (TbAppOutlinedButtonLarge-zcDBAo0) and javac cannot call it; this hands
// on to it with the background colour as the packed Color long Java holds, the other arguments at
// their defaults.
@file:JvmName("NewsLetterValues")

package composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// TbAppOutlinedButtonLarge(modifier, text, backgroundColor = backgroundColor, onClick = onClick).
@Composable
fun outlinedButtonLarge(modifier: Modifier, text: String, backgroundColor: Long, onClick: () -> Unit) =
    components.TbAppOutlinedButtonLarge(
        modifier = modifier,
        text = text,
        backgroundColor = Color(backgroundColor.toULong()),
        onClick = onClick,
    )
