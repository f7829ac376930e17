/*
 * Keeps the composable lambda for the UPI example text in a static field, built once with a fixed
 * group key, and exposes it through a getter so every caller reuses the same instance across
 * recompositions.
 */
package com.dornerio.tbapp.android.referral.addUpiForCashback;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: SaveYourUpiId.kt */
public final class ComposableSingletons$SaveYourUpiIdKt {
    public static final ComposableSingletons$SaveYourUpiIdKt Instance = new ComposableSingletons$SaveYourUpiIdKt();

    public static Function2<Composer, Integer, Unit> upiExampleContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1089783714, false, UpiExampleTextLambda.Instance);

    public final Function2<Composer, Integer, Unit> getUpiExampleContent() {
        return upiExampleContent;
    }
}
