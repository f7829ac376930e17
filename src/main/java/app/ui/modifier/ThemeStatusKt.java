package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import foundation.DarkThemeKt;

import platform.InspectionModeLocal;

import app.config.AppPreferences;

public final class ThemeStatusKt {
	public static final boolean isDarkModeSelected(Composer composer, int changed) {
		composer.A(1401396548);
		if (ComposerKt.M()) {
			ComposerKt.traceEventStart(1401396548, changed, -1, "com.dornerio.ui_kit.extensions.isDarkModeSelected (AppThemeStatusProvider.kt:10)");
		}
		boolean inspectionMode = composer.z(InspectionModeLocal.get()).booleanValue();
		boolean darkMode = false;
		boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
		composer.A(-492369756);
		Object remembered = composer.C();
		// Remembered once per composition slot, so a later system or preference theme change is
		// not picked up until this leaves composition.
		if (remembered == Composer.a.a()) {
			// Follow the system setting in inspection mode, otherwise the app's theme preference
			if (inspectionMode) {
				darkMode = systemDark;
			} else if (AppPreferences.getTheme() == 1) {
				darkMode = true;
			}
			remembered = darkMode;
			composer.t(remembered);
		}
		composer.S();
		boolean booleanValue = ((Boolean) remembered).booleanValue();
		if (ComposerKt.M()) {
			ComposerKt.W();
		}
		composer.S();
		return booleanValue;
	}
}
