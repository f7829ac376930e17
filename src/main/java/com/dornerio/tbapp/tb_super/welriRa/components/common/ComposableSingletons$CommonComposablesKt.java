package com.dornerio.tbapp.tb_super.welriRa.components.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;
import f0.o_2;

import g1.c_2;

import lz0.q_2;

/* compiled from: CommonComposables.kt */
public final class ComposableSingletons$CommonComposablesKt {
    /**
     * Holds lambdas created once per class load, so each call site gets the same instance and
     * recomposition can compare them by identity.
     */
    public static final ComposableSingletons$CommonComposablesKt INSTANCE = new ComposableSingletons$CommonComposablesKt();

    /* renamed from: lambda-1  reason: not valid java name */
    public static q_2<c1_2, Composer, Integer, Unit> lambda1 = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(-1565649741, false, CommonWhatYouGetHeaderLambda.INSTANCE);

    /* renamed from: lambda-2  reason: not valid java name */
    public static q_2<o_2, Composer, Integer, Unit> lambda2 = (q_2<o_2, Composer, Integer, Unit>) (q_2) c_2.c(185108012, false, CommonPreviewColumnLambda.INSTANCE);

    /**
     * lambda2 has no getter here; only lambda1 is exposed.
     */
    public final q_2<c1_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
