/*
 * Decides whether dark mode applies. In inspection mode it follows the system theme; otherwise it
 * is dark only when the app's theme preference returns 1.
 */
package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.ui.platform.InspectionModeKt;

import app.config.AppPreferences;

public final class ThemeStatusKt {
	public static final boolean isDarkModeSelected(Composer composer, int changed) {
		composer.startReplaceableGroup(1401396548);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1401396548, changed, -1, "com.dornerio.ui_kit.extensions.isDarkModeSelected (AppThemeStatusProvider.kt:10)");
		}
		boolean inspectionMode = ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
		boolean darkMode = false;
		boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
		// Remembered with no keys, so the answer is fixed on first composition. Later changes to
		// the preference or the system theme do not reach this call site until it leaves
		// composition and is composed again.
		composer.startReplaceableGroup(-492369756);
		Object remembered = composer.rememberedValue();
		if (remembered == Composer.Companion.getEmpty()) {
			// Follow the system setting in inspection mode, otherwise the app's theme preference
			if (inspectionMode) {
				darkMode = systemDark;
			} else if (AppPreferences.getTheme() == 1) {
				darkMode = true;
			}
			remembered = darkMode;
			composer.updateRememberedValue(remembered);
		}
		composer.endReplaceableGroup();
		boolean booleanValue = ((Boolean) remembered).booleanValue();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return booleanValue;
	}
}
