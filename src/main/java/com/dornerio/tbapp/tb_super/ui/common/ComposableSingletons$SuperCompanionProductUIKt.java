package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holder for the companion product preview lambda.
 */
public final class ComposableSingletons$SuperCompanionProductUIKt {
    public static final ComposableSingletons$SuperCompanionProductUIKt INSTANCE = new ComposableSingletons$SuperCompanionProductUIKt();
    /**
     * Key 255674495 must match the trace key inside the wrapped lambda.
     */
    public static p_2<Composer, Integer, Unit> companionProductLambda = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(255674495, false, ComposableSingletons$SuperCompanionProductUIKt$a.INSTANCE);
}
