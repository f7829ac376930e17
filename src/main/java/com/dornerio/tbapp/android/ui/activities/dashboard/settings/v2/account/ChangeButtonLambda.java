/*
 * Renders the same localized "change" label as ChangeButtonAltLambda, in the small title style and
 * secondary-variant colour, as the content of a text button's row. Its shared INSTANCE is
 * registered as lambda5, under its own trace key. The generic invoke unboxes the flags and hands
 * them to the typed invoke.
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
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

public final class ChangeButtonLambda extends Lambda implements Function3 {
	public static final ChangeButtonLambda INSTANCE;

	public ChangeButtonLambda() {
		super(3);
	}

	@Override
	public Object invoke(Object scope, Object composer, Object changed) {
		invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(RowScope TextButton, Composer composer, int changed) {
		// A null row-scope receiver is rejected up front, before the composer is touched.
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// With changed 16, the mask gives 16, so the label is skipped if the composer is skipping.
		// With changed 81, the mask gives 81 and the label is redrawn.
		if ((changed & 81) != 16 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// The key equals the one paired with INSTANCE for lambda5. If either key changes,
				// the other has to change with it to keep traces aligned.
				ComposerKt.traceEventStart(-526847156, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-5.<anonymous> (AccountSettingsScreen.kt:726)");
			}
			String label = StringResources_androidKt.stringResource(R.string.change, composer, 0);
			TextStyle titleSmall = TypographyKt.getTitleSmall();
			MaterialTheme materialTheme = MaterialTheme.INSTANCE;
			MaterialValues.text(label, Modifier.Companion, ColorValues.secondaryVariant(materialTheme.getColors(composer, MaterialTheme.$stable)), titleSmall, composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// Skipping moves to the end of the group so the composer's position stays consistent
			// with the group this body would have emitted.
			composer.skipToGroupEnd();
		}
	}

	static {
		ChangeButtonLambda changeButtonLambda = new ChangeButtonLambda();
		INSTANCE = changeButtonLambda;
	}
}
