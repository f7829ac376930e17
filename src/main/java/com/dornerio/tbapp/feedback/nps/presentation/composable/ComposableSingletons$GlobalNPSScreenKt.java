/*
 * Holds one shared composable wrapper for each of the five fixed lambdas of the NPS screen: two
 * button texts, the comment hint, a spacer and the feedback heading. Each static field wraps one
 * lambda's INSTANCE with composableLambdaInstance, using the key that lambda passes to
 * traceEventStart. Callers reach the wrappers through the getters on INSTANCE or through the
 * public static fields.
 */
package com.dornerio.tbapp.feedback.nps.presentation.composable;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: GlobalNPSScreen.kt */
public final class ComposableSingletons$GlobalNPSScreenKt {
    public static final ComposableSingletons$GlobalNPSScreenKt INSTANCE = new ComposableSingletons$GlobalNPSScreenKt();
    /**
     * Each wrapper is created once when the class initializes and reused on every call; the false
     * argument marks it as not tracked.
     */
    public static Function3<RowScope, Composer, Integer, Unit> submitButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(941196937, false, ComposableSingletons$GlobalNPSScreenKt$SubmitButtonLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> submitLabelLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1513453239, false, ComposableSingletons$GlobalNPSScreenKt$SubmitLabelLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> commentHintLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1079033825, false, ComposableSingletons$GlobalNPSScreenKt$CommentHintLambda.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> spacerLambda = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1638503191, false, ComposableSingletons$GlobalNPSScreenKt$SpacerLambda.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> shareFeedbackLambda = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1213399968, false, ComposableSingletons$GlobalNPSScreenKt$ShareFeedbackLambda.INSTANCE);

    /**
     * Each getter returns the current value of its static field rather than a new wrapper.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getSubmitButtonLambda() {
        return submitButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getSubmitLabelLambda() {
        return submitLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getCommentHintLambda() {
        return commentHintLambda;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getShareFeedbackLambda() {
        return shareFeedbackLambda;
    }
}
