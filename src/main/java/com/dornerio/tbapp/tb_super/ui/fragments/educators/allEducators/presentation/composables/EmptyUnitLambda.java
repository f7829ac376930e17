/*
 * A zero-argument function that does nothing and returns Unit; TabRowContent reads its shared
 * INSTANCE.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitLambda extends Lambda implements Function0 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }
    public final void invokeUnit() {
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }
}
