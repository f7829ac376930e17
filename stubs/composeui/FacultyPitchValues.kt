// Stand-in for the Java-side form of a Compose Material member that the goal landing's faculty pitch
// (app.telravia.ui.TelraViaComposablesKt.pitchView, decompiled Java) calls: Text(AnnotatedString, modifier,
// textAlign = textAlign) with the rest left at its defaults (Text--4IGK_g, called as TextKt.c(..., 261628)),
// whose hyphenated JVM name javac cannot name; it hands on to the real Text.
@file:JvmName("FacultyPitchValues")

package composeui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

@Composable
@JvmName("text")
fun text(text: AnnotatedString, modifier: Modifier, textAlign: TextAlign?) =
    Text(text, modifier, textAlign = textAlign)
