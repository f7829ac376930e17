package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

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

/**
 * Second "change" TextButton content, identical in body to ChangeButtonLambda. It uses a separate
 * key, so the two call sites keep independent composition groups. Edit both classes together if
 * the label style must match.
 */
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
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// A value of 16 under mask 81 means no input changed. Only then is skipping allowed.
		if ((changed & 81) != 16 || !composer.k()) {
			if (ComposerKt.M()) {
				ComposerKt.X(-204203248, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-6.<anonymous> (AccountSettingsScreen.kt:786)");
			}
			String label = StringResources_androidKt.b(R.string.change, composer, 0);
			TextStyle titleSmall = TypographyKt.getTitleSmall();
			MaterialTheme materialTheme = MaterialTheme.a;
			// Only the text and color are passed explicitly here, and mask 65530 defaults the
			// rest.
			TextKt.b(label, null, materialTheme.a(composer, MaterialTheme.b).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 0, 0, 65530);
			if (ComposerKt.M()) {
				ComposerKt.W();
			}
		} else {
			composer.K();
		}
	}

	static {
		ChangeButtonAltLambda changeButtonAltLambda = new ChangeButtonAltLambda();
		INSTANCE = changeButtonAltLambda;
	}
}
