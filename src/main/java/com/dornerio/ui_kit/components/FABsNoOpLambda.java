/*
 * Empty click handler: invoke runs the empty doNothing and returns Unit. FABsButtonLambda uses the
 * shared INSTANCE, so tapping the FAB itself changes no state.
 */
package com.dornerio.ui_kit.components;

import kotlin.Unit;

public final class FABsNoOpLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final com.dornerio.ui_kit.components.FABsNoOpLambda INSTANCE;

    public FABsNoOpLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
    static {
        FABsNoOpLambda fabsnooplambda = new FABsNoOpLambda();
        INSTANCE = fabsnooplambda;
    }
}
