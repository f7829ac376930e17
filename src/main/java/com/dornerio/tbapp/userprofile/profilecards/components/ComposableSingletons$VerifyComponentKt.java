/*
 * Holds the verify content as a composable lambda. verifyLambda wraps VerifyContentLambda.instance
 * with key 782469622, the key its invoke also passes to traceEventStart, and with false as the
 * tracked flag.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$VerifyComponentKt {

    /**
     * Cached singleton instance of ComposableSingletons$VerifyComponentKt.
     */
    public static final ComposableSingletons$VerifyComponentKt instance = new ComposableSingletons$VerifyComponentKt();

    /**
     * Cached ComposableLambda instance containing the @Composable function's implementation.
     * @see VerifyContentLambda
     */
    public static Function2<Composer, Integer, Unit> verifyLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(782469622, false, VerifyContentLambda.instance);
}
