/*
 * Holds three composable lambdas built once at class load, so every caller shares the same
 * instances instead of creating new ones per composition. Each one wraps a singleton lambda class
 * with composableLambdaInstance, using the same key that the wrapped class passes to
 * traceEventStart. The getters simply return the static fields.
 */
package com.dornerio.tbapp.reqcallback_module;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RequestCallbackComposablesKt {
    public static final ComposableSingletons$RequestCallbackComposablesKt INSTANCE = new ComposableSingletons$RequestCallbackComposablesKt();
    /**
     * Each lambda is created with tracked set to false, and none of the wrapped singleton classes
     * holds captured fields. The two Function3 fields take an AnimatedVisibilityScope receiver.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> bubbleIconContent = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1980305636, false, BubbleIconLambda.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> supportWomenContent = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(490639699, false, SupportWomenLambda.INSTANCE);
    /**
     * This lambda takes the current String state as its second argument, which matches the content
     * signature of AnimatedContent.
     */
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> tagLabelContent = (Function4<AnimatedContentScope, String, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(188790374, false, TagLabelLambda.INSTANCE);

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getBubbleIconContent() {
        return bubbleIconContent;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getSupportWomenContent() {
        return supportWomenContent;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getTagLabelContent() {
        return tagLabelContent;
    }
}
