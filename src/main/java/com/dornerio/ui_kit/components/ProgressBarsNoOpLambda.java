/*
 * Empty click handler: invoke runs the empty doNothing and returns Unit. ProgressBarsLambda passes
 * INSTANCE to the circular next button, so tapping it changes nothing.
 */
package com.dornerio.ui_kit.components;

import kotlin.Unit;

public final class ProgressBarsNoOpLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final com.dornerio.ui_kit.components.ProgressBarsNoOpLambda INSTANCE;

    public ProgressBarsNoOpLambda() {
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
        ProgressBarsNoOpLambda progressbarsnooplambda = new ProgressBarsNoOpLambda();
        INSTANCE = progressbarsnooplambda;
    }
}
