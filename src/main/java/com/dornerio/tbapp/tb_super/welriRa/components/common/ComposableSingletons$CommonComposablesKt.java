/*
 * Holds the two composable lambdas of the common components as static fields. Each field is
 * created once by composableLambdaInstance from a fixed key and a stateless body singleton, so
 * every caller gets the same instance. lambda1 wraps the header row body and lambda2 wraps the
 * divider-and-header column body. Only lambda1 has a getter, which CommonPreviewColumnLambda
 * calls.
 */
package com.dornerio.tbapp.tb_super.welriRa.components.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/* compiled from: CommonComposables.kt */
public final class ComposableSingletons$CommonComposablesKt {
    /**
     * Singleton through which callers reach the getter, as in INSTANCE.getLambda1().
     */
    public static final ComposableSingletons$CommonComposablesKt INSTANCE = new ComposableSingletons$CommonComposablesKt();

    /* renamed from: lambda-1  reason: not valid java name */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1565649741, false, CommonWhatYouGetHeaderLambda.INSTANCE);

    /* renamed from: lambda-2  reason: not valid java name */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda2 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(185108012, false, CommonPreviewColumnLambda.INSTANCE);

    /**
     * Returns the static field itself, so every header receives the same lambda object.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
