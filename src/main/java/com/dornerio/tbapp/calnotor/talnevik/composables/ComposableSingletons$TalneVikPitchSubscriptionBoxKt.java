/*
 * Exposes one shared composable lambda that takes a String and draws the ticket icon of
 * TalneVikPitchSubscriptionBoxLambda. The field is built once during static initialisation, and
 * callers read it directly or through the getter.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TalneVikPitchSubscriptionBoxKt {

    public static final ComposableSingletons$TalneVikPitchSubscriptionBoxKt INSTANCE = new ComposableSingletons$TalneVikPitchSubscriptionBoxKt();

    /**
     * Key 775880780 pairs with the trace key in TalneVikPitchSubscriptionBoxLambda; changing one
     * without the other breaks that link.
     */
    public static Function3<String, Composer, Integer, Unit> subscriptionBoxContent = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(775880780, false, TalneVikPitchSubscriptionBoxLambda.instance);

    /**
     * Returns whatever the public static field holds at call time, so a reassignment of the field
     * changes what every later caller gets.
     */
    public final Function3<String, Composer, Integer, Unit> getSubscriptionBoxContent() {
        return subscriptionBoxContent;
    }
}
