// Stand-in for the Java-side form of a Compose member that the decompiled mentorship subject card
// (mentorship.presentation.common.MentorshipSubjectCardUiKt) calls under a hyphenated JVM name
// javac cannot name: Material's Card with a background colour and an elevation (Card-F-jzlyU,
// decompiled as i2_2.a); it hands on to the real member, leaving the content colour and the border
// at their defaults as the Java did.
@file:JvmName("SubjectCardValues")

package composeui

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Card(modifier, shape, backgroundColor, elevation = elevation, content); the colour is a packed
// Color, the elevation in dp.
@Composable
fun card(modifier: Modifier, shape: Shape, backgroundColor: Long, elevation: Float, content: @Composable () -> Unit) =
    Card(modifier = modifier, shape = shape, backgroundColor = Color(backgroundColor.toULong()), elevation = Dp(elevation), content = content)
