/*
 * Holds two shared composable lambdas as static fields, each built once through
 * ComposableLambdaKt.c from a singleton body. lambda1 wraps IntroCoachMarkStateContent, which
 * draws one coach-mark stage, and lambda2 wraps IntroCoachMarkTasksLambda, which drives the whole
 * sequence. Only lambda1 has an instance getter.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt {
    public static final ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt INSTANCE =
            new ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt();
    /**
     * The key -1002977225 is the same number IntroCoachMarkStateContent passes to traceEventStart,
     * so trace events line up with this lambda.
     */
    public static Function4<AnimatedContentScope, CoachMarkItem, Composer, Integer, Unit>
            lambda1 =
                    (Function4<AnimatedContentScope, CoachMarkItem, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.c(
                            -1002977225, false, IntroCoachMarkStateContent.INSTANCE);
    /**
     * Keyed -1933739010, the same number IntroCoachMarkTasksLambda traces with.
     */
    public static Function2<Composer, Integer, Unit> lambda2 =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-1933739010, false, IntroCoachMarkTasksLambda.INSTANCE);

    public final Function4<AnimatedContentScope, CoachMarkItem, Composer, Integer, Unit>
            getLambda1() {
        return lambda1;
    }
}
