/*
 * Holds one shared composable lambda for the feedback sheet's submit button content. It is built
 * once when the class loads, so every caller of the getter receives that same static instance.
 */
package com.dornerio.tbapp.preparation_assessment.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$WAIFeedbackBottomSheetKt {
    public static final ComposableSingletons$WAIFeedbackBottomSheetKt INSTANCE = new ComposableSingletons$WAIFeedbackBottomSheetKt();
    /**
     * Wraps WAIFeedbackSubmitButtonLambda.INSTANCE under the same key that the lambda passes to
     * its own trace events.
     */
    public static Function3<RowScope, Composer, Integer, Unit> submitButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-715646257, false, WAIFeedbackSubmitButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getSubmitButtonLambda() {
        return submitButtonLambda;
    }
}
