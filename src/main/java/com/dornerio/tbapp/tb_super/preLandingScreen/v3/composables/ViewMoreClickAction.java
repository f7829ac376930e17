/*
 * Zero-argument wrapper that RecommendedGoalsContent remembers for the view-more button; invoking
 * it runs the stored callback.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ViewMoreClickAction extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public ViewMoreClickAction(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        // The bridge delegates to invoke_2 and always returns Unit.INSTANCE.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$action.invoke();
    }
}
