/*
 * Holds the toast content as a composable lambda. toastLambda wraps ToastContentLambda.instance
 * through composableLambdaInstance with key -1173685595, matching the key that lambda traces
 * under, and with false as the tracked flag.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ToastComponentKt {

    /**
     * Cached singleton instance of ComposableSingletons$ToastComponentKt.
     */
    public static final ComposableSingletons$ToastComponentKt instance = new ComposableSingletons$ToastComponentKt();

    /**
     * Cached ComposableLambda instance containing the @Composable function's implementation.
     * @see ToastContentLambda
     */
    public static Function2<Composer, Integer, Unit> toastLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1173685595, false, ToastContentLambda.instance);

    /**
     * Returns the static toastLambda field as it stands at call time.
     */
    public final Function2<Composer, Integer, Unit> getToastLambda() {
        return toastLambda;
    }
}
