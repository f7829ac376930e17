/*
 * Holds the add-detail content as a composable lambda. contentLambda wraps
 * AddDetailContentLambda.instance through composableLambdaInstance with key 542669982, the same
 * key that lambda passes to traceEventStart, and with false as the tracked flag.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AddDetailWithTextFieldComponentKt {

    /**
     * Cached singleton instance of ComposableSingletons$AddDetailWithTextFieldComponentKt.
     */
    public static final ComposableSingletons$AddDetailWithTextFieldComponentKt instance = new ComposableSingletons$AddDetailWithTextFieldComponentKt();

    /**
     * Cached ComposableLambda instance containing the @Composable function's implementation.
     * @see AddDetailContentLambda
     */
    public static Function2<Composer, Integer, Unit> contentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(542669982, false, AddDetailContentLambda.instance);
}
