/*
 * Renders the localized "update" label inside a text button's row, in the small title style and
 * the secondary-variant colour of the current Material colours. Its shared INSTANCE is registered
 * as lambda1. The generic three-argument invoke casts and unboxes its arguments before calling the
 * typed invoke.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import androidx.compose.ui.Modifier;
import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

public final class TextButtonUpdateLambda extends Lambda implements Function3 {
	public static final TextButtonUpdateLambda INSTANCE;

	public TextButtonUpdateLambda() {
		super(3);
	}

	@Override
	public Object invoke(Object scope, Object composer, Object changed) {
		invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(RowScope TextButton, Composer composer, int changed) {
		// A null row-scope receiver fails at this check, before any resource or theme lookup.
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// The label is skipped only when changed & 81 equals 16 and the composer is skipping.
		// Changed 0 gives 0, so the label is drawn, and changed 16 gives 16, so it may be skipped.
		if ((changed & 81) != 16 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// The key is the same one paired with INSTANCE for lambda1.
				ComposerKt.traceEventStart(-199085738, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-1.<anonymous> (AccountSettingsScreen.kt:368)");
			}
			// The string resource, the theme colours and the typography are all read inline in one
			// call, with the same colour and style as the "change" buttons.
			MaterialValues.text(StringResources_androidKt.stringResource(R.string.update, composer, 0), Modifier.Companion, ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getTitleSmall(), composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
	}

	static {
		TextButtonUpdateLambda textButtonUpdateLambda = new TextButtonUpdateLambda();
		INSTANCE = textButtonUpdateLambda;
	}
}
