/*
 * Publishes the button body. The static initializer wraps ButtonsStateLambda.INSTANCE in an
 * untracked composable lambda keyed -2077471447 and stores it in buttonLambda, alongside the
 * INSTANCE singleton.
 */
package com.dornerio.ui_kit.components;

/* compiled from: Buttons.kt */
public final class ComposableSingletons$ButtonsKt {
    public static final ComposableSingletons$ButtonsKt INSTANCE;
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> buttonLambda;

    public ComposableSingletons$ButtonsKt() {
    }
    static {
        ComposableSingletons$ButtonsKt composablesingletons$buttonskt = new ComposableSingletons$ButtonsKt();
        INSTANCE = composablesingletons$buttonskt;
        buttonLambda = ((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2077471447, false, ButtonsStateLambda.INSTANCE));
    }
}
