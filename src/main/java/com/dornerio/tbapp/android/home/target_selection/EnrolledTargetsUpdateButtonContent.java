/*
 * Draws the label inside a button row: the localized update_my_exams string in swatch194 color
 * with the ButtonSmall text style and no extra modifier. A shared INSTANCE is wrapped under key
 * -1064330963 by ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt.lambda2, the
 * same key used for its trace event.
 */
package com.dornerio.tbapp.android.home.target_selection;

import androidx.compose.ui.Modifier;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: EnrolledTargetsToSelectedTargetsBottomSheet.kt */
public final class EnrolledTargetsUpdateButtonContent extends Lambda implements Function3 {
    public static final EnrolledTargetsUpdateButtonContent INSTANCE = new EnrolledTargetsUpdateButtonContent();

    public EnrolledTargetsUpdateButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Throws if the button row scope is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Text is emitted unless the changed flags and the composer both allow skipping, in which
        // case skipToGroupEnd keeps the previous label.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1064330963, changed, -1, "com.dornerio.tbapp.android.home.target_selection.ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt.lambda-2.<anonymous> (EnrolledTargetsToSelectedTargetsBottomSheet.kt:234)");
            }
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.update_my_exams, composer, 0), Modifier.Companion, ColorPalette.swatch194(), TypographyKt.getButtonSmall(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
