package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import lz0.q_2;

/**
 * Holds the six composable lambdas used by the pre-purchase fragment. Each one is built once in
 * the static initializer and then shared.
 */
public final class ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt {

    public static final ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt INSTANCE = new ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt();

    public static q_2<String, Composer, Integer, Unit> sparklesIconLambda;
    public static q_2<LazyItemScope, Composer, Integer, Unit> benefitsHeaderLambda;
    public static q_2<LazyItemScope, Composer, Integer, Unit> dividerLambda;
    public static q_2<RowScope, Composer, Integer, Unit> unlockAllButtonTextLambda;
    public static q_2<LazyItemScope, Composer, Integer, Unit> faqTitleLambda;
    public static q_2<RowScope, Composer, Integer, Unit> unlockButtonTextLambda;

    static {
        // The key passed to c_2.c is the same number each lambda passes to traceEventStart. Change
        // both together, or the group identity and the trace will no longer match.
        sparklesIconLambda = (q_2<String, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(-522535513, false, SparklesIconLambda.INSTANCE);

        benefitsHeaderLambda = (q_2<LazyItemScope, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(364809931, false, BenefitsHeaderLambda.INSTANCE);

        dividerLambda = (q_2<LazyItemScope, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(1997707660, false, DividerLambda.INSTANCE);

        unlockAllButtonTextLambda = (q_2<RowScope, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(1647878451, false, UnlockAllButtonTextLambda.INSTANCE);

        faqTitleLambda = (q_2<LazyItemScope, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(968535822, false, FaqTitleLambda.INSTANCE);

        unlockButtonTextLambda = (q_2<RowScope, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(1711432147, false, UnlockButtonTextLambda.INSTANCE);
    }

    /**
     * These getters return the static fields. The fields are public and non-final, so any caller
     * can reassign them.
     */
    public final q_2<String, Composer, Integer, Unit> getSparklesIconLambda() {
        return sparklesIconLambda;
    }

    public final q_2<LazyItemScope, Composer, Integer, Unit> getBenefitsHeaderLambda() {
        return benefitsHeaderLambda;
    }

    public final q_2<LazyItemScope, Composer, Integer, Unit> getDividerLambda() {
        return dividerLambda;
    }

    public final q_2<RowScope, Composer, Integer, Unit> getUnlockAllButtonTextLambda() {
        return unlockAllButtonTextLambda;
    }

    public final q_2<LazyItemScope, Composer, Integer, Unit> getFaqTitleLambda() {
        return faqTitleLambda;
    }

    public final q_2<RowScope, Composer, Integer, Unit> getUnlockButtonTextLambda() {
        return unlockButtonTextLambda;
    }
}
