package com.dornerio.ui_kit.base

import androidx.compose.runtime.Composable

/**
 * BaseComposeFragment's content hook, declared in Kotlin so that Kotlin subclasses can override it as a
 * composable. Called from inside the theme's composition with a changed mask of 0, so the subclass
 * content is never skipped by that mask.
 */
interface ComposeContent {
    @Composable
    fun SetupUI()
}
