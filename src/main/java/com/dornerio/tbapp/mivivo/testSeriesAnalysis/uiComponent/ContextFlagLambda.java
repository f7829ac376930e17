package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import android.content.Context;

import ignore.Unit;

import kotlinhelpers.Intrinsics;
import kotlinhelpers.Lambda;

import functions.Function2;

/**
 * No-op callback taking a context and a flag; it only enforces that the context is non-null.
 */
public final class ContextFlagLambda extends Lambda implements Function2<Context, Boolean, Unit> {
    public static final ContextFlagLambda INSTANCE = new ContextFlagLambda();

    public ContextFlagLambda() {
        super(2);
    }

    @Override // functions.Function2
    public Unit invoke(Context context, Boolean bool) {
        invoke(context, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Context context, boolean flag) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
