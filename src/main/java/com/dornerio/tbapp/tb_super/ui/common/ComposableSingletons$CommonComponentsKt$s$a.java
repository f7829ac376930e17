/*
 * A stateless callback with no arguments, shared through INSTANCE. The boxed invoke runs invoke2
 * and returns Unit.INSTANCE. The s item body passes it to its pitch item, so calling it there has
 * no effect.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$CommonComponentsKt$s$a extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletons$CommonComponentsKt$s$a INSTANCE = new ComposableSingletons$CommonComponentsKt$s$a();

    public ComposableSingletons$CommonComponentsKt$s$a() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    // Intentionally does nothing.
    public final void invoke2() {
    }
}
