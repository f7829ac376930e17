/*
 * Draws the label of the explore button as a row-scoped composable body. The generic invoke
 * unboxes the change flags and forwards them to the typed invoke. The typed invoke either draws
 * the text or tells the composer to skip the group. Its trace key -961381045 equals the key that
 * ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt registers for lambda1.
 */
package com.dornerio.tbapp.calnotor.talnevik.intro;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class ExploreTalneVikButtonContent extends Lambda implements Function3 {
    public static final ExploreTalneVikButtonContent INSTANCE = new ExploreTalneVikButtonContent();

    public ExploreTalneVikButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The change flags arrive boxed, so they are read through Number before the typed call.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        // Fails fast if the button scope receiver is null.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Draws unless nothing changed and the composer allows skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are both guarded by isTraceInProgress, so they pair only
                // while tracing runs.
                ComposerKt.traceEventStart(-961381045, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.intro.ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt.lambda-1.<anonymous> (TalneVikIntroFullScreenDialogFragment.kt:257)");
            }
            // Renders the literal text Explore Pass Pro with the colour from
            // ColorPalette.getButtonTextColor(), centred alignment and the ButtonSmall typography,
            // passing the composer so the text joins this group.
            composeui.MaterialValues.text("Explore Pass Pro", androidx.compose.ui.Modifier.Companion, ColorPalette.getButtonTextColor(), composeui.TextValues.textAlignCenter(), TypographyKt.getButtonSmall(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Lets the composer keep the previous output of this group instead of redrawing it.
            composer.skipToGroupEnd();
        }
    }
}
