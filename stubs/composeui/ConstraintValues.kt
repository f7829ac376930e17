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

// Dimension.value(dp) (decompiled as Dimension.Companion.e(dp)), a fixed size in dp.
fun dimensionValue(dp: Float): androidx.constraintlayout.compose.Dimension =
    androidx.constraintlayout.compose.Dimension.value(Dp(dp))

// ConstrainScope.linkTo(top, bottom, topMargin, bottomMargin, topGoneMargin, bottomGoneMargin, bias)
// (decompiled as f_2.l(scope, ...)), margins in dp.
fun linkTo(
    scope: androidx.constraintlayout.compose.ConstrainScope,
    top: ConstraintLayoutBaseScope.HorizontalAnchor,
    bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
    topMargin: Float,
    bottomMargin: Float,
    topGoneMargin: Float,
    bottomGoneMargin: Float,
    bias: Float
) = scope.linkTo(top, bottom, Dp(topMargin), Dp(bottomMargin), Dp(topGoneMargin), Dp(bottomGoneMargin), bias)

// ConstrainScope.linkTo(start, end, startMargin, endMargin, startGoneMargin, endGoneMargin, bias)
// (decompiled as ConstrainScope.linkTo$default(scope, ...)), margins in dp.
fun linkTo(
    scope: androidx.constraintlayout.compose.ConstrainScope,
    start: ConstraintLayoutBaseScope.VerticalAnchor,
    end: ConstraintLayoutBaseScope.VerticalAnchor,
    startMargin: Float,
    endMargin: Float,
    startGoneMargin: Float,
    endGoneMargin: Float,
    bias: Float
) = scope.linkTo(start, end, Dp(startMargin), Dp(endMargin), Dp(startGoneMargin), Dp(endGoneMargin), bias)
