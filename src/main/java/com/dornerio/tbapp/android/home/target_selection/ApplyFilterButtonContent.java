/*
 * Draws the label inside a button row: the localized apply_filter string in swatch194 color with
 * the ButtonSmall text style. One shared INSTANCE is wrapped under key 1884956815 by
 * ComposableSingletons$UserSelectedTargetsBottomSheetKt.lambda1, and the same key is used for its
 * trace event.
 */
package com.dornerio.tbapp.android.home.target_selection;

import androidx.compose.foundation.layout.RowScope;
import composeui.MaterialValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: UserSelectedTargetsBottomSheet.kt */
public final class ApplyFilterButtonContent extends Lambda implements Function3 {
    public static final ApplyFilterButtonContent INSTANCE = new ApplyFilterButtonContent();

    public ApplyFilterButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Content is emitted unless the changed flags and the composer both allow skipping; in
        // that case skipToGroupEnd keeps the previous output. Trace start and end calls run only
        // while tracing is on.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1884956815, changed, -1, "com.dornerio.tbapp.android.home.target_selection.ComposableSingletons$UserSelectedTargetsBottomSheetKt.lambda-1.<anonymous> (UserSelectedTargetsBottomSheet.kt:270)");
            }
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.apply_filter, composer, 0), androidx.compose.ui.Modifier.Companion, ColorPalette.swatch194(), TypographyKt.getButtonSmall(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
