/*
 * Holds the five composable blocks of the loading screen as static fields. Each is built by
 * wrapping a stateless singleton with composableLambdaInstance under a fixed key that matches the
 * trace key inside that block. The fields are set once during class initialisation, in declaration
 * order, so lambda4 exists before lambda5, whose body reads it through getLambda4.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipHomeScreenLoadingUI.kt */
public final class ComposableSingletons$MentorshipHomeScreenLoadingUIKt {
    public static final ComposableSingletons$MentorshipHomeScreenLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipHomeScreenLoadingUIKt();
    /**
     * The false argument creates the wrapper without tracking. The key 1285272266 is the same one
     * BoxWithConstraintsContent traces with.
     */
    public static Function3<BoxWithConstraintsScope, Composer, Integer, Unit> lambda4 = (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1285272266, false, ComposableSingletons$MentorshipHomeScreenLoadingUIKt$BoxWithConstraintsContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(100286560, false, ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSurfaceContent.INSTANCE);

    /**
     * lambda1 wraps the card-row skeleton, lambda2 the block that emits nothing and lambda3 the
     * dividers placeholder.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-199933232, false, ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSkeletonContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(590748652, false, ComposableSingletons$MentorshipHomeScreenLoadingUIKt$EmptyPlaceholderContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1580302811, false, ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingDividersContent.INSTANCE);

    /**
     * The getters return the shared static field, so every caller receives the same wrapper
     * object.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<BoxWithConstraintsScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
