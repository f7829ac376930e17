/*
 * Renders the fixed label "OTP" in the large title style, with the swatch200 colour taken from the
 * current Material colours, and its shared INSTANCE is registered as lambda3.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;

import composeui.MaterialValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class OtpLabelLambda extends Lambda implements Function2 {
	public static final OtpLabelLambda INSTANCE;

	public OtpLabelLambda() {
		super(2);
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// The skip rule is the same as in the other two-argument lambdas: changed & 11 must equal
		// 2 and the composer must be skipping.
		if ((changed & 11) != 2 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// This key matches the one registered for lambda3.
				ComposerKt.traceEventStart(-263062437, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-3.<anonymous> (AccountSettingsScreen.kt:466)");
			}
			TextStyle titleLarge = TypographyKt.getTitleLarge();
			MaterialTheme materialTheme = MaterialTheme.INSTANCE;
			// The text is a string literal, not a resource lookup, so it is the same in every
			// locale. The last argument is 6 here, where the resource-based labels pass 0.
			MaterialValues.text("OTP", Modifier.Companion, ColorPalette.swatch200(materialTheme.getColors(composer, MaterialTheme.$stable)), titleLarge, composer, 6);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
	}

	static {
		OtpLabelLambda otpLabelLambda = new OtpLabelLambda();
		INSTANCE = otpLabelLambda;
	}
}
