// Stand-in for the Java-side forms of two Material members that javac cannot name, used by the
// decompiled course curriculum section (course/curriculum/ui/RenroTroKt.java): Icon(imageVector,
// contentDescription, modifier) with its default tint (Icon-ww6aTOc) and the clickable Surface(onClick,
// modifier, elevation, content) (Surface-LPr_se0); each hands on to the real member.
@file:JvmName("CurriculumValues")

package composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

// Icon(imageVector, contentDescription, modifier) with the tint at its default.
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier) =
    Icon(imageVector, contentDescription, modifier)

// Surface(onClick, modifier, elevation = elevation, content = content), elevation in dp.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun clickableSurface(onClick: () -> Unit, modifier: Modifier, elevation: Float, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = modifier, elevation = Dp(elevation), content = content)

