/*
 * Defines a zero-argument callback that does nothing and returns Unit.INSTANCE. The first
 * BookListItemCard sample body passes its shared INSTANCE as the card's click handler.
 */
package com.dornerio.tbapp.norreren.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$BookListItemCardKt$Lambda1$NoOpClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletons$BookListItemCardKt$Lambda1$NoOpClickAction INSTANCE = new ComposableSingletons$BookListItemCardKt$Lambda1$NoOpClickAction();

    public ComposableSingletons$BookListItemCardKt$Lambda1$NoOpClickAction() {
        // The arity of 0 given to Lambda matches Function0.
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
