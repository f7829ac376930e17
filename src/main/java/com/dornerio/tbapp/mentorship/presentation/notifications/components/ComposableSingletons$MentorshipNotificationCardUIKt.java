/*
 * Holds a single composable-lambda wrapper around CardPreviewLambda.INSTANCE, built once when the
 * class initialises, so every read of cardPreviewLambda returns the same object.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications.components;

import androidx.compose.runtime.CompositionLocalMap;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipNotificationCardUIKt {
    public static final ComposableSingletons$MentorshipNotificationCardUIKt INSTANCE =
            new ComposableSingletons$MentorshipNotificationCardUIKt();

    /**
     * Key -1041981864 must stay equal to the trace key in CardPreviewLambda.invoke, since both
     * identify the same lambda.
     */
    public static Function3<CompositionLocalMap, Composer, Integer, Unit> cardPreviewLambda = (Function3<CompositionLocalMap, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1041981864, false, CardPreviewLambda.INSTANCE);
}
