/*
 * Draws the label of a text button: the localized cancel string, styled with the primary colour of
 * the current MaterialTheme and the small button typography. One shared instance is wrapped as a
 * composable lambda by ComposableSingletons$LogOutConfirmationBottomSheetUIKt and gets the
 * button's RowScope as its receiver. The untyped invoke unboxes its three arguments and forwards
 * them to the typed invoke, which either skips or emits the text between optional trace events.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.bottomSheets;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.MaterialTheme;
import composeui.KitValues;
import composeui.MaterialValues;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.TypographyKt;

/**
 * A lambda of arity three taking receiver scope, composer and change flags, and holding no state
 * of its own.
 */
public final class CancelButtonContent extends Lambda implements Function3 {
    public static final CancelButtonContent INSTANCE;
    
    public CancelButtonContent() {
        super(3);
    }
    
    /**
     * Callers that hold it as a plain Function3 enter here, and the casts throw if the arguments
     * have other types.
     */
    @Override
    public Object invoke(final Object rowScope, final Object composer, final Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    
    public final void invoke(final RowScope rowScope, final Composer composer, final int changed) {
        // A null receiver throws here before anything is composed.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Trace events are recorded only while a trace runs, and the key matches the one given
            // to composableLambdaInstance for this body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1234298702, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.bottomSheets.ComposableSingletons$LogOutConfirmationBottomSheetUIKt.lambda-1.<anonymous> (LogOutConfirmationBottomSheetUI.kt:92)");
            }
            // The string, colours and typography are read inside composition, so the label follows
            // locale and theme changes on recomposition.
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.R.string.cancel, composer, 0), androidx.compose.ui.Modifier.Companion, KitValues.primary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getButtonSmall(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    static {
        // Created once when the class loads and reused by every reference to INSTANCE.
        INSTANCE = new CancelButtonContent();
    }
}
