/*
 * No-op callback on a Context and a flag that only rejects a null context; SheetContentLambda
 * hands its INSTANCE to UpscBottomComponent.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ContextFlagLambda extends Lambda<Unit> implements Function2<Context, Boolean, Unit> {
    public static final ContextFlagLambda INSTANCE = new ContextFlagLambda();

    public ContextFlagLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Context context, Boolean bool) {
        // A null Boolean fails on unboxing here, and a null context fails the check in the
        // primitive overload.
        invoke(context, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Context context, boolean flag) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
