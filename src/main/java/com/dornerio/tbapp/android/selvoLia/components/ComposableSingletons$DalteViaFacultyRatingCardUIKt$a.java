/*
 * Composable body that lays out two full-width faculty rating cards inside a column scope, for the
 * preview theme wrapper. The untyped invoke unboxes the scope, composer and change flags and
 * forwards them to the typed invoke. The typed invoke skips all work when the composer reports
 * that nothing changed. Otherwise it emits one card with sample text and its flag false, then one
 * with empty strings and its flag true. Every callback it passes is one of the four no-op
 * singletons in this package. Trace events open and close around the cards only while tracing is
 * active.
 */
package com.dornerio.tbapp.android.selvoLia.components;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import faculty.feedback.ui.DalteViaFacultyRatingCardUiKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DalteViaFacultyRatingCardUIKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$DalteViaFacultyRatingCardUIKt$a INSTANCE = new ComposableSingletons$DalteViaFacultyRatingCardUIKt$a();

    public ComposableSingletons$DalteViaFacultyRatingCardUIKt$a() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // The work is skipped only when the masked change bits equal 16 and the composer allows
        // skipping. In that case skipToGroupEnd keeps the slot table consistent without emitting
        // anything.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key passed here matches the one used to create the composable lambda
                // instance that wraps this body.
                ComposerKt.traceEventStart(671435396, changed, -1, "com.dornerio.tbapp.android.selvoLia.components.ComposableSingletons$DalteViaFacultyRatingCardUIKt.lambda-1.<anonymous> (DalteViaFacultyRatingCardUI.kt:209)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // This card uses sample title and teacher strings with the flag false, and gets the a
            // and b no-op callbacks.
            DalteViaFacultyRatingCardUiKt.DalteViaFacultyRatingCard(SizeKt.fillMaxWidth(companion, 1.0F), 0, false, "Constitution-1", "Dr. Meera Kapoor", ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$a.INSTANCE, ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$b.INSTANCE, composer, 1797126, 6);
            // This card covers the empty-text case: both strings are empty, the flag is true, and
            // the callbacks are the c and d no-ops.
            DalteViaFacultyRatingCardUiKt.DalteViaFacultyRatingCard(SizeKt.fillMaxWidth(companion, 1.0F), 0, true, "", "", ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$c.INSTANCE, ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$d.INSTANCE, composer, 1797510, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
