package introscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import pass.elite.intro.WelriRaIntroScreenUIKt

// The pass elite intro screen (WelriRaIntroScreenUIKt.WelriRaIntroScreenUI, written in Java) as a
// composable for the Kotlin callers, with the parameter names they pass: close, and explore the
// catalogue.
@Composable
fun passEliteIntroScreen(
    navigateBack: () -> Unit,
    navigateToCatalogueScreen: () -> Unit,
) {
    WelriRaIntroScreenUIKt.WelriRaIntroScreenUI(navigateBack, navigateToCatalogueScreen, currentComposer, 0)
}
