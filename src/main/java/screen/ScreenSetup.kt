package screen

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.config.AppPreferences

/**
 * Sets up the system bars for a full-screen composable: dark status-bar icons on the light theme
 * (theme 0), light ones otherwise.
 */
@Composable
fun ScreenSetup() {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = AppPreferences.getTheme() == 0
    }
}
