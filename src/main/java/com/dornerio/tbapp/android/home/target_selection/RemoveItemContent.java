/*
 * Draws the content of a dropdown menu item: the fixed word Remove, in a color taken from the
 * current theme through swatch196, with the HeadlineLarge text style. A shared INSTANCE is wrapped
 * under key 2139053786 by ComposableSingletons$UserSelectedTargetsBottomSheetKt.lambda2, matching
 * the key of its trace event.
 */
package com.dornerio.tbapp.android.home.target_selection;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;

import composeui.MaterialValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: UserSelectedTargetsBottomSheet.kt */
public final class RemoveItemContent extends Lambda implements Function3 {
    public static final RemoveItemContent INSTANCE = new RemoveItemContent();

    public RemoveItemContent() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
        // Skips to the group end, keeping the previous text, only when the changed flags and the
        // composer allow skipping; trace start and end calls run only while tracing is on.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2139053786, changed, -1, "com.dornerio.tbapp.android.home.target_selection.ComposableSingletons$UserSelectedTargetsBottomSheetKt.lambda-2.<anonymous> (UserSelectedTargetsBottomSheet.kt:359)");
            }
            MaterialValues.text("Remove", Modifier.Companion, ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getHeadlineLarge(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
