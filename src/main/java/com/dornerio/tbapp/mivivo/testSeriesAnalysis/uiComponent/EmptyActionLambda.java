/*
 * Zero-argument callback that does nothing and returns Unit; SheetContentLambda passes its shared
 * INSTANCE to UpscBottomComponent as the first argument.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        // The arity 0 given to Lambda matches Function0.
        super(0);
    }

    public final void onInvoke() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }
}
