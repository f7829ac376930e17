/*
 * A composable block that draws nothing; apart from optional trace events, all it does is decide
 * whether to skip its group.
 */
package com.dornerio.tbapp.base_tb_super.freeResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EmptyContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyContent INSTANCE = new EmptyContent();

    public EmptyContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the flags masked with 11 equal 2 and the composer is skipping, the group is
        // skipped. Otherwise only the trace start and end run, because there is no content. For
        // example, flags of 2 take the skip path whenever skipping is allowed.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-125047996, i, -1, "com.dornerio.tbapp.base_tb_super.freeResources.ComposableSingletons$ComposablesKt.lambda-1.<anonymous> (Composables.kt:69)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
