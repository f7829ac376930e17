/*
 * Holds the two composable lambdas built when the class is initialized, each from c_2.c given a
 * singleton lambda, its integer key and false. lambda1 takes an l_2 receiver plus composer and
 * changed; lambda2 takes only composer and changed.
 */
package com.dornerio.tbapp.tb_super.postPurchase.mentorship;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import v.l_2;

public final class ComposableSingletons$OneOnOneMentorshipPopupKt {
    public static final ComposableSingletons$OneOnOneMentorshipPopupKt INSTANCE = new ComposableSingletons$OneOnOneMentorshipPopupKt();

    // Cached composable lambdas (lambda-1 and lambda-2 of OneOnOneMentorshipPopup.kt)
    public static Function3<l_2, Composer, Integer, Unit> lambda1 = (Function3<l_2, Composer, Integer, Unit>) (Function3) c_2.c(1160212899, false,
            ComposableSingletons$OneOnOneMentorshipPopupKt$a.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(490315532, false,
            ComposableSingletons$OneOnOneMentorshipPopupKt$b.INSTANCE);

    /**
     * Returns whatever lambda1 holds now; the field is public and not final, so any later
     * assignment shows here.
     */
    public final Function3<l_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
