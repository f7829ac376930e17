/*
 * Renders the localized email profile settings title in the large title style, coloured with
 * ColorPalette.swatch200 applied to the current Material colours. Its shared INSTANCE is
 * registered as lambda2. The generic invoke unboxes the flags and forwards to the typed invoke.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import androidx.compose.ui.Modifier;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class EmailTitleLambda extends Lambda implements Function2 {
	public static final EmailTitleLambda INSTANCE;

	public EmailTitleLambda() {
		super(2);
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// With changed 2, the mask 11 gives 2, so the title may be skipped when the composer is
		// skipping. With changed 10, the mask gives 10 and the title is drawn.
		if ((changed & 11) != 2 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// This key matches the one registered for lambda2.
				ComposerKt.traceEventStart(-561277053, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-2.<anonymous> (AccountSettingsScreen.kt:415)");
			}
			String title = StringResources_androidKt.stringResource(R.string.title_email_profile_settings, composer, 0);
			TextStyle titleLarge = TypographyKt.getTitleLarge();
			MaterialTheme materialTheme = MaterialTheme.INSTANCE;
			// The colour is derived from the theme colours read through the composer, so it
			// follows whatever MaterialTheme provides at this point.
			MaterialValues.text(title, Modifier.Companion, ColorPalette.swatch200(materialTheme.getColors(composer, MaterialTheme.$stable)), titleLarge, composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// On the skip path, nothing is read from resources or the theme. The composer just
			// moves past the group.
			composer.skipToGroupEnd();
		}
	}

	static {
		EmailTitleLambda emailTitleLambda = new EmailTitleLambda();
		INSTANCE = emailTitleLambda;
	}
}
