package app.welrira.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

// The pass elite glow background (WelriRaComponentsKt.WelriRaBoxWithBackground, written in Java) as
// a composable for the Kotlin callers, with the names they pass: the lower glow's alpha
// (gradientAlpha) and its vertical position in pixels (offsetRadius); the fill, the upper glow and
// the glow colours keep the component's defaults, as the Java elite cards call it.
@Composable
fun WelriRaBoxWithBackground(
    modifier: Modifier = Modifier,
    gradientAlpha: Float,
    offsetRadius: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    val composer = currentComposer
    @Suppress("UNCHECKED_CAST")
    val boxContent = composableLambda(composer, 927873888, true, content) as Function3<BoxScope, Composer, Int, Unit>
    // Defaults mask: backgroundColor (2), topGlowAlpha (4), topGlowColor (8) and bottomGlowColor (32).
    WelriRaComponentsKt.WelriRaBoxWithBackground(modifier, 0L, 0f, 0L, gradientAlpha, 0L, offsetRadius, boxContent, composer, 0, 46)
}
