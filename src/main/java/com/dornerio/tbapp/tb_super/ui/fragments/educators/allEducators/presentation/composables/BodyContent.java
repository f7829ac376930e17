/*
 * Composable body that draws nothing: when Compose allows it, it skips its group, and otherwise it
 * only opens and closes a trace section while tracing is on. The singletons holder wraps INSTANCE
 * under key -1470824643, the same key passed to traceEventStart here.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BodyContent extends Lambda implements Function2 {
    public static final BodyContent INSTANCE = new BodyContent();

    public BodyContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1470824643, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables.ComposableSingletons$AllEducatorsSubjectWiseFacultiesPagerKt.lambda-2.<anonymous> (AllEducatorsSubjectWiseFacultiesPager.kt:32)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
