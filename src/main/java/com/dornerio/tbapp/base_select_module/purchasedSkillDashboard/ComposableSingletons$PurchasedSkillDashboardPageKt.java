/*
 * Keeps the purchased-skill dashboard's two spacer lambdas as static Function3 objects that take a
 * LazyItemScope, a Composer and a change mask. They are built once at class load, so lazy list
 * items reuse the same objects. Each is wrapped untracked by composableLambdaInstance under the
 * key its body traces with.
 */
package com.dornerio.tbapp.base_select_module.purchasedSkillDashboard;

import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: PurchasedSkillDashboardPage.kt */
public final class ComposableSingletons$PurchasedSkillDashboardPageKt {
    public static final ComposableSingletons$PurchasedSkillDashboardPageKt instance = new ComposableSingletons$PurchasedSkillDashboardPageKt();

    /**
     * lambda1 adds a spacer 16 dp wide; lambda2 adds a spacer given padding 16 instead.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1385073310, false, PurchasedSkillDashboardSpacerLambda1.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2004543644, false, PurchasedSkillDashboardSpacerLambda2.instance);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
