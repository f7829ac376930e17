/*
 * Publishes the FAB screen body. The static initializer wraps FABsStateLambda.INSTANCE in an
 * untracked composable lambda under key 1932808257, the same key that body traces with, and stores
 * it in fabLambda.
 */
package com.dornerio.ui_kit.components;

/* compiled from: FABs.kt */
public final class ComposableSingletons$FABsKt {
    public static final ComposableSingletons$FABsKt INSTANCE;
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> fabLambda;

    public ComposableSingletons$FABsKt() {
    }
    static {
        ComposableSingletons$FABsKt composableSingletons$fabskt = new ComposableSingletons$FABsKt();
        INSTANCE = composableSingletons$fabskt;
        fabLambda = ((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1932808257, false, FABsStateLambda.INSTANCE));
    }
}
