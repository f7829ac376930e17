// Stand-in for the Java-side forms of ConstraintLayout-compose's anchor links (the decompiled
// VerticalAnchorable/HorizontalAnchorable linkTo, called as g0_2.a_2.a / w_2.a_2.a with margins in dp),
// whose real JVM name (linkTo-VpY3zN4) javac cannot name; each hands on to the real member.
@file:JvmName("ConstraintValues")

package composeui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// VerticalAnchorable.linkTo(anchor, margin, goneMargin), margins in dp.
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float) =
    anchorable.linkTo(anchor, Dp(margin), Dp(goneMargin))

// HorizontalAnchorable.linkTo(anchor, margin, goneMargin), margins in dp.
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    anchorable.linkTo(anchor, Dp(margin), Dp(goneMargin))
