/*
 * Supplies the fixed item content for the TalneVik screen's lazy list: three spacers (two of
 * dp(16) and one of dp(8)) and two section headings, benefits and FAQ, each with its own spacer
 * after it. Each field wraps a singleton lambda class through composableLambdaInstance with
 * tracking off, and callers reach it through the static field or its getter.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Single holder for the five TalneVik screen list item lambdas; each is built once when the class
 * loads.
 */
public final class ComposableSingletons$TalneVikScreenKt {

    public static final ComposableSingletons$TalneVikScreenKt INSTANCE = new ComposableSingletons$TalneVikScreenKt();

    /**
     * Key 1043335523 is also the trace key inside TalneVikScreenItemLambda1, and all five fields
     * pair with their lambda class in this way, so a key edit must be made in both places.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> firstSpacer = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1043335523, false, TalneVikScreenItemLambda1.instance);

    /**
     * Draws the same dp(16) spacer as firstSpacer, but under its own key and class.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> secondSpacer = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-237811672, false, TalneVikScreenItemLambda2.instance);

    /**
     * Uses dp(8) instead of dp(16).
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> smallSpacer = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1938930401, false, TalneVikScreenItemLambda3.instance);

    /**
     * Draws the benefits heading followed by a dp(16) spacer, while faqTitle below is followed by
     * a dp(8) spacer.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> benefitsTitle = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2140524579, false, TalneVikScreenItemLambda4.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> faqTitle = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-809563157, false, TalneVikScreenItemLambda5.instance);

    /**
     * Each getter returns the current static field, and nothing is copied or rebuilt.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getFirstSpacer() {
        return firstSpacer;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSecondSpacer() {
        return secondSpacer;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSmallSpacer() {
        return smallSpacer;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getBenefitsTitle() {
        return benefitsTitle;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getFaqTitle() {
        return faqTitle;
    }
}
