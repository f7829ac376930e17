/*
 * Defines a callback of no arguments that does nothing and returns Unit.INSTANCE. The third
 * BookListItemCard sample body passes its shared INSTANCE as the click handler.
 */
package com.dornerio.tbapp.norreren.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$BookListItemCardKt$Lambda3$NoOpClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletons$BookListItemCardKt$Lambda3$NoOpClickAction INSTANCE = new ComposableSingletons$BookListItemCardKt$Lambda3$NoOpClickAction();

    public ComposableSingletons$BookListItemCardKt$Lambda3$NoOpClickAction() {
        // Arity 0, matching Function0.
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
