/*
 * Holds the more-offerings composable lambdas, each created once at class initialisation by c_2.c
 * with a key equal to the trace key in the wrapped lambda class. Only offeringListItem has a
 * getter, which the $b$b list-filling lambda uses to reach the per-index item content.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.o_2;

import g0.e_2;

import g1.c_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt {

    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt();

    public static Function3<o_2, Composer, Integer, Unit> offeringsPreview = c_2.c(1229610771, false, ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b.INSTANCE);

    public static Function4<e_2, Integer, Composer, Integer, Unit> offeringListItem = c_2.c(1509720127, false, ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a.INSTANCE);

    public final Function4<e_2, Integer, Composer, Integer, Unit> getOfferingListItem() {
        return offeringListItem;
    }
}
