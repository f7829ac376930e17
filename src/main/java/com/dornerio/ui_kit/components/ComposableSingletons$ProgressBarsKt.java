/*
 * Publishes the progress-bar column as a column-scoped composable. Static initialization sets
 * INSTANCE, then stores ProgressBarsLambda.INSTANCE, wrapped untracked under key 1333484251, in
 * progressBarLambda. The field's three type arguments match that body's scope, composer and change
 * flags.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.ColumnScope;

/* compiled from: ProgressBars.kt */
public final class ComposableSingletons$ProgressBarsKt {
    public static final ComposableSingletons$ProgressBarsKt INSTANCE;
    public static kotlin.jvm.functions.Function3<ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> progressBarLambda;

    public ComposableSingletons$ProgressBarsKt() {
    }
    static {
        ComposableSingletons$ProgressBarsKt composableSingletons$progressbarskt = new ComposableSingletons$ProgressBarsKt();
        INSTANCE = composableSingletons$progressbarskt;
        progressBarLambda = ((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1333484251, false, ProgressBarsLambda.INSTANCE));
    }
}
