/*
 * Defines a zero-argument callback that does nothing and returns Unit.INSTANCE. The entry-point
 * card body hands its single shared INSTANCE to NorrerenEntryPointCard as the click action.
 */
package com.dornerio.tbapp.norreren.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$NorrerenEntryPointCardKt$Lambda2$NoOpClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletons$NorrerenEntryPointCardKt$Lambda2$NoOpClickAction INSTANCE = new ComposableSingletons$NorrerenEntryPointCardKt$Lambda2$NoOpClickAction();

    public ComposableSingletons$NorrerenEntryPointCardKt$Lambda2$NoOpClickAction() {
        // Arity 0, which is what Function0 requires.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }
}
