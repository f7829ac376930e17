// Stand-in for the Java-side form of Compose's TextStyle.copy(letterSpacing = ...) (copy-p1EtxEg$default,
// called as TextStyle.g(style, ..., TextUnitKt.e(x), ..., 16777087, null) by the mentorship home
// announcement card), whose real JVM name javac cannot name; it hands on to the real member.
@file:JvmName("MentorshipHomeValues")

package composeui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

// style.copy(letterSpacing = letterSpacingSp.sp).
fun withLetterSpacing(style: TextStyle, letterSpacingSp: Float): TextStyle = style.copy(letterSpacing = letterSpacingSp.sp)
