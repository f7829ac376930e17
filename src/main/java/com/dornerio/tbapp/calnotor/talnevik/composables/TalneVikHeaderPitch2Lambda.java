/*
 * Renders a GetAccessToSection titled "Analysis" with a four-entry GetAccessTo list. It runs as a
 * composable body that takes only the composer and its change flags, and it is reached through
 * headerPitch2Content.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.pageScreen.GetAccessTo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.talnevik.header.TalneVikHeaderPitch2Kt;

public final class TalneVikHeaderPitch2Lambda extends Lambda implements Function2 {
    public static final TalneVikHeaderPitch2Lambda instance = new TalneVikHeaderPitch2Lambda();

    public TalneVikHeaderPitch2Lambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridge for the erased Function2 signature: it casts both arguments, which throws
        // ClassCastException on other types, delegates, and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example of the skip check: changed = 2 gives 2 & 11 = 2, so a skipping composer skips the
     * body, while changed = 0 gives 0 and the section is composed.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1307810699, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikHeaderPitch2Kt.lambda-1.<anonymous> (TalneVikHeaderPitch2.kt:400)");
        }
        // A new list and new GetAccessTo objects are built by listOf on every run that is not
        // skipped.
        TalneVikHeaderPitch2Kt.GetAccessToSection("Analysis", CollectionsKt.listOf(new GetAccessTo("All of Learnova <pass_icon>", "(70,000+) pass tests", "", ""), new GetAccessTo("", "", "", ""), new GetAccessTo("", "", "", ""), new GetAccessTo("", "", "", "")), composer, 70);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
