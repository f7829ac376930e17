/*
 * Keeps one shared composable lambda that draws a divider item in a lazy list, wrapping
 * PageSuccessItemLambda.INSTANCE once so every caller reuses the same instance.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt {
    public static final ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt INSTANCE = new ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt();

    /**
     * Built once when the class loads; the key matches the trace key used inside
     * PageSuccessItemLambda.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(427616063, false, PageSuccessItemLambda.INSTANCE);

    /**
     * Returns the same static lambda1 every time rather than creating a new one.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
