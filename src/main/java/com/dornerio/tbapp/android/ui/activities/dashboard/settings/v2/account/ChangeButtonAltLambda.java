/*
 * Renders the localized "change" label inside a text button's row, in the small title style and
 * the secondary-variant colour of the current Material colours. One shared INSTANCE is built in
 * the static block and registered as lambda6 in ComposableSingletons$AccountSettingsScreenKt. The
 * generic three-argument invoke casts its arguments, unboxes the flags and forwards them to the
 * typed invoke, which does the drawing.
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

public final class ChangeButtonAltLambda extends Lambda implements Function3 {
	public static final ChangeButtonAltLambda INSTANCE;

	public ChangeButtonAltLambda() {
		super(3);
	}

	@Override
	public Object invoke(Object scope, Object composer, Object changed) {
		invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(RowScope TextButton, Composer composer, int changed) {
		// The row-scope receiver is checked for null before any composer work, so a null scope
		// fails here and not inside the text call.
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// The body is skipped only when changed & 81 equals 16 and the composer reports skipping.
		// For example, changed 16 gives 16 and may skip, while changed 17 gives 17 and always
		// draws.
		if ((changed & 81) != 16 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// This key is the same one registered with INSTANCE for lambda6, so trace events
				// match that registration.
				ComposerKt.traceEventStart(-204203248, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-6.<anonymous> (AccountSettingsScreen.kt:786)");
			}
			String label = StringResources_androidKt.stringResource(R.string.change, composer, 0);
			TextStyle titleSmall = TypographyKt.getTitleSmall();
			MaterialTheme materialTheme = MaterialTheme.INSTANCE;
			MaterialValues.text(label, Modifier.Companion, ColorValues.secondaryVariant(materialTheme.getColors(composer, MaterialTheme.$stable)), titleSmall, composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// Skipping still moves the composer past this group, so the slots stored for the label
			// stay in step on the next pass.
			composer.skipToGroupEnd();
		}
	}

	static {
		ChangeButtonAltLambda changeButtonAltLambda = new ChangeButtonAltLambda();
		INSTANCE = changeButtonAltLambda;
	}
}
