/*
 * Keeps the composable lambda that shows the how-to-find-UPI content in a static field, created
 * once with a fixed key so every use shares the same instance.
 */
package com.dornerio.tbapp.android.referral.findYourUpiId;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: HowToFindYourUpiId.kt */
public final class ComposableSingletons$HowToFindYourUpiIdKt {
    public static final ComposableSingletons$HowToFindYourUpiIdKt Instance = new ComposableSingletons$HowToFindYourUpiIdKt();

    /**
     * The key here is the same one the lambda passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> howToFindContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1957018029, false, HowToFindContentLambda.Instance);
}
