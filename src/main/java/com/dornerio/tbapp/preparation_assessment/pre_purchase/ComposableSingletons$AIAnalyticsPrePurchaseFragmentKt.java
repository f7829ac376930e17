/*
 * Keeps one shared composable lambda for each static piece of the pre-purchase page, so the page
 * reuses the same instances on each composition instead of building new ones. Each field is filled
 * once in the static initializer, which wraps the matching lambda singleton with
 * composableLambdaInstance. The getters only return those fields. The type parameters show where
 * each lambda fits: the sparkles icon takes a String, the benefits header, divider and FAQ title
 * are LazyItemScope list items, and the two button labels take a RowScope.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt {

    public static final ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt INSTANCE = new ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt();

    public static Function3<String, Composer, Integer, Unit> sparklesIconLambda;
    public static Function3<LazyItemScope, Composer, Integer, Unit> benefitsHeaderLambda;
    public static Function3<LazyItemScope, Composer, Integer, Unit> dividerLambda;
    public static Function3<RowScope, Composer, Integer, Unit> unlockAllButtonTextLambda;
    public static Function3<LazyItemScope, Composer, Integer, Unit> faqTitleLambda;
    public static Function3<RowScope, Composer, Integer, Unit> unlockButtonTextLambda;

    static {
        // The key passed to ComposableLambdaKt.composableLambdaInstance is the same number each lambda passes to traceEventStart. Change
        // both together, or the group identity and the trace will no longer match.
        sparklesIconLambda = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-522535513, false, SparklesIconLambda.INSTANCE);

        benefitsHeaderLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(364809931, false, BenefitsHeaderLambda.INSTANCE);

        dividerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1997707660, false, DividerLambda.INSTANCE);

        unlockAllButtonTextLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1647878451, false, UnlockAllButtonTextLambda.INSTANCE);

        // The FAQ title shares the LazyItemScope type with the benefits header and the divider, so
        // any of the three can be passed as the body of a lazy list item.
        faqTitleLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(968535822, false, FaqTitleLambda.INSTANCE);

        unlockButtonTextLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1711432147, false, UnlockButtonTextLambda.INSTANCE);
    }

    /**
     * Each getter returns the instance set when the class loads, which is the same object on every
     * call unless the field is reassigned.
     */
    public final Function3<String, Composer, Integer, Unit> getSparklesIconLambda() {
        return sparklesIconLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getBenefitsHeaderLambda() {
        return benefitsHeaderLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getDividerLambda() {
        return dividerLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getUnlockAllButtonTextLambda() {
        return unlockAllButtonTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getFaqTitleLambda() {
        return faqTitleLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getUnlockButtonTextLambda() {
        return unlockButtonTextLambda;
    }
}
