/*
 * Composable body that draws the text "Email" in the text style the surrounding composition
 * provides, or skips itself when Compose allows it. It is wrapped once by
 * ComposableSingletons$FillEmailBottomSheetKt and reached through that class's lambda1.
 */
package com.dornerio.tbapp.ui.weeklyNewsLetter;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import composeui.MaterialValues;

public final class FillEmailBottomSheetLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final FillEmailBottomSheetLambda1 INSTANCE = new FillEmailBottomSheetLambda1();

    public FillEmailBottomSheetLambda1() {
        // Arity 2 matches the composer and changed-flags parameters.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Boxed entry point that Function2 requires; it unboxes the flags and delegates to the
        // primitive overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the changed flags masked by 11 equal exactly 2 and the composer permits skipping,
        // the earlier output is kept and no text is emitted.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-39303273, $changed, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.ComposableSingletons$FillEmailBottomSheetKt.lambda-1.<anonymous> (FillEmailBottomSheet.kt:49)");
        }
        // The style comes from the nearest LocalTextStyle provider, so the label follows the
        // enclosing text styling rather than a fixed style.
        MaterialValues.text("Email", (TextStyle) $composer.consume(TextKt.getLocalTextStyle()), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
