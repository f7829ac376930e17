/*
 * Button content that draws one caption line through composeui.MaterialValues.text. The text is
 * the explore string resource, coloured with ColorPalette.getSwatch194() and styled with
 * TypographyKt.getCaptionLight(). The body is a Function3 over RowScope, the composer and the
 * changed flags. The entry-point singleton wraps INSTANCE under key 1227614239 and exposes it
 * through getLambda1.
 */
package com.dornerio.tbapp.norreren.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: NorrerenEntryPointCard.kt */
public final class ComposableSingletons$NorrerenEntryPointCardKt$Lambda1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$NorrerenEntryPointCardKt$Lambda1 INSTANCE = new ComposableSingletons$NorrerenEntryPointCardKt$Lambda1();

    public ComposableSingletons$NorrerenEntryPointCardKt$Lambda1() {
        // Arity 3, matching Function3.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 81, i = 16 gives 16 and may skip. i = 80 gives 80 & 81 = 80 and redraws the
     * caption.
     */
    public final void invoke(RowScope Button, Composer composer, int i) {
        // The RowScope receiver, named Button here, is checked for null before any composer call,
        // even though the body never uses it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1227614239, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorrerenEntryPointCardKt.lambda-1.<anonymous> (NorrerenEntryPointCard.kt:122)");
        }
        // stringResource takes the composer, so it must run during composition. The resolved
        // string, not the resource id, goes to MaterialValues.text together with
        // Modifier.Companion and flag 0.
        composeui.MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.explore, composer, 0), androidx.compose.ui.Modifier.Companion, ColorPalette.getSwatch194(), TypographyKt.getCaptionLight(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
