/*
 * Holds one shared instance of RedirectCoursePopupContent wrapped as a composable lambda, so every
 * caller reuses the same function object.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RedirectCoursePopupKt {
    public static final ComposableSingletons$RedirectCoursePopupKt INSTANCE = new ComposableSingletons$RedirectCoursePopupKt();
    /**
     * The key 1825246178 matches the trace key used inside RedirectCoursePopupContent. The false
     * argument makes the lambda untracked.
     */
    public static Function2<Composer, Integer, Unit> redirectCoursePopupContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1825246178, false, RedirectCoursePopupContent.INSTANCE);
}
