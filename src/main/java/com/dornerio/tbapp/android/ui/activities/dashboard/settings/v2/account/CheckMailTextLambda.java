/*
 * Renders the localized check-mail-for-OTP message in the large headline style, and its shared
 * INSTANCE is registered as lambda4. The lambda takes only a composer and a flags value, with no
 * row scope, so it can be used where plain composable content is expected.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import androidx.compose.ui.Modifier;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

public final class CheckMailTextLambda extends Lambda implements Function2 {
	public static final CheckMailTextLambda INSTANCE;

	public CheckMailTextLambda() {
		super(2);
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// The mask here is 11 and the skip value is 2. Changed 2 can skip when the composer is
		// skipping, and changed 3 gives 3, so the body runs.
		if ((changed & 11) != 2 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// The same key is registered with this INSTANCE for lambda4.
				ComposerKt.traceEventStart(1545351226, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-4.<anonymous> (AccountSettingsScreen.kt:457)");
			}
			// The colour comes from KitValues.unspecified() and not from the theme colours, unlike
			// the other labels in this package.
			MaterialValues.text(StringResources_androidKt.stringResource(R.string.check_mail_for_otp, composer, 0), Modifier.Companion, KitValues.unspecified(), TypographyKt.getHeadlineLarge(), composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
	}

	static {
		CheckMailTextLambda checkMailTextLambda = new CheckMailTextLambda();
		INSTANCE = checkMailTextLambda;
	}
}
