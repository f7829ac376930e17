package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holds each lambda once, so callers reuse the same instances across recompositions.
 */
public final class ComposableSingletons$DalnoZoPromoBannerComposablesKt {
    public static final ComposableSingletons$DalnoZoPromoBannerComposablesKt INSTANCE = new ComposableSingletons$DalnoZoPromoBannerComposablesKt();

    /**
     * The key -424930457 matches the trace key inside CloseIconLambda, so both must change
     * together.
     */
    public static p_2<Composer, Integer, Unit> lambda1 = (p_2) c_2.c(-424930457, false, CloseIconLambda.INSTANCE);

    /**
     * The key -1261469182 matches the one in CircularCloseIconLambda.
     */
    public static p_2<Composer, Integer, Unit> lambda2 = (p_2) c_2.c(-1261469182, false, CircularCloseIconLambda.INSTANCE);

    public final p_2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final p_2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
