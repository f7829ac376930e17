package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// The app theme (BaseThemeKt.TbAppTheme, written in Java) as a composable for the Kotlin callers:
// the Compose compiler turns the composable content into the Function2 that the Java one takes.
@Suppress("UNCHECKED_CAST")
@Composable
fun TbAppTheme(content: @Composable () -> Unit) {
    BaseThemeKt.TbAppTheme(content as Function2<Composer, Int, Unit>, currentComposer, 0)
}

// The fixed-mode theme (BaseThemeKt.TbAppFixedTheme, written in Java) for the Kotlin callers; as
// in the Java, darkTheme defaults to true.
@Suppress("UNCHECKED_CAST")
@Composable
fun TbAppFixedTheme(darkTheme: Boolean? = true, content: @Composable () -> Unit) {
    BaseThemeKt.TbAppFixedTheme(darkTheme, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}
