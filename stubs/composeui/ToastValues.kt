// Stand-in for the Java-side forms of two Compose Material members that the decompiled toast dialog
// (userprofile.edit.dialogs.CustomToastComposeTopKt, a copy of Material's AlertDialog signature) calls
// under hyphenated JVM names javac cannot name: contentColorFor(backgroundColor) (contentColorFor-ek8zF_U,
// called as ColorsKt.b) and Surface(modifier, shape, color, contentColor, content) with border and
// elevation at their defaults (Surface-F-jzlyU, called as SurfaceKt.a(..., 48)); each hands on to the
// real member, with colours as the packed long that Java holds.
@file:JvmName("ToastValues")

package composeui

import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// contentColorFor(backgroundColor): the theme's matching content colour.
@Composable
fun contentColorFor(backgroundColor: Long): Long =
    contentColorFor(Color(backgroundColor.toULong())).value.toLong()

// Surface(modifier, shape, color, contentColor, content), border and elevation at their defaults.
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, content: @Composable () -> Unit) =
    Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), content = content)
