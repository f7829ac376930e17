package app.welrira.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
    // The content is the caller's composable lambda, a Function3 already: handed on as it is, since
    // Kotlin's checked cast (and a second wrapping, which casts it so) counts its arity as 2 and throws.
    val boxContent: Function3<BoxScope, Composer, Int, Unit> = uncheckedCast(content)
    // Defaults mask: backgroundColor (2), topGlowAlpha (4), topGlowColor (8) and bottomGlowColor (32).
    WelriRaComponentsKt.WelriRaBoxWithBackground(modifier, 0L, 0f, 0L, gradientAlpha, 0L, offsetRadius, boxContent, composer, 0, 46)
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
