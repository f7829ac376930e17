/*
 * Creates the single Compose lambda wrapper around SpecialPriceTalneVikStripLambda.instance once,
 * at class load, and stores it in a public static field, which is the only way this class exposes
 * it.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SpecialPriceTalneVikStripKt {
    public static final ComposableSingletons$SpecialPriceTalneVikStripKt INSTANCE = new ComposableSingletons$SpecialPriceTalneVikStripKt();

    /**
     * Key -557146457 must match SpecialPriceTalneVikStripLambda's trace key.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-557146457, false, SpecialPriceTalneVikStripLambda.instance);
}
