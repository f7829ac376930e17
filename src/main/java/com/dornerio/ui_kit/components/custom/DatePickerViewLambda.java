/*
 * Composes a date-range icon from the default Material icon set, with the text "Open Calendar",
 * through MaterialValues.icon3, inside an optional trace section. The single static instance is
 * reached through the Object bridge, which unboxes the flags.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import composeui.MaterialValues;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.DateRangeKt;

public final class DatePickerViewLambda extends Lambda implements Function2 {
    public static final DatePickerViewLambda instance = new DatePickerViewLambda();

    public DatePickerViewLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // nothing changed since the last composition, so the group can be skipped
        if (((i & 11) == 2) && composer.getSkipping()) {
            // For example, i = 2 and i = 6 both mask to 2 and allow this skip, while i = 0 masks
            // to 0 and the icon is composed.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-740317138, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$DatePickerViewKt.lambda-1.<anonymous> (DatePickerView.kt:50)");
        }
        MaterialValues.icon3(DateRangeKt.getDateRange(Icons.INSTANCE.getDefault()), "Open Calendar", composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
