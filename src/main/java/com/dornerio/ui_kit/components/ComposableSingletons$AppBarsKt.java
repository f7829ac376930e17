/*
 * Holds one shared composable wrapper for the empty row content. The static initializer builds
 * INSTANCE, then wraps AppBarsLambda.INSTANCE with composableLambdaInstance using key 1470135541
 * and tracking off. Callers read the result through appBarLambda or getAppBarLambda.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.RowScope;

/* compiled from: AppBars.kt */
public final class ComposableSingletons$AppBarsKt {
    public static final ComposableSingletons$AppBarsKt INSTANCE;
    public static kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> appBarLambda;

    public ComposableSingletons$AppBarsKt() {
    }

    public final kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getAppBarLambda() {
        return appBarLambda;
    }
    static {
        ComposableSingletons$AppBarsKt composableSingletons$appbarskt = new ComposableSingletons$AppBarsKt();
        INSTANCE = composableSingletons$appbarskt;
        appBarLambda = ((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1470135541, false, AppBarsLambda.INSTANCE));
    }
}
