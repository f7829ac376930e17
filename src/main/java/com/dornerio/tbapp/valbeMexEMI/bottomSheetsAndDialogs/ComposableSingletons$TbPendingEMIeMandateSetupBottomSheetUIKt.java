/*
 * Holds two shared composable wrappers in static fields. lambda1 draws the round close icon, and
 * lambda2 renders PendingEMIeMandateSetupBottomSheetUI with fixed arguments. Only lambda1 has a
 * getter.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt {
    public static final ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt INSTANCE = new ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-656842545, false, TbPendingEMIeMandateCloseIconLambda.INSTANCE);

    /**
     * Its key equals the one TbPendingEMIeMandateSscLambda reports to traceEventStart, so change
     * both together.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1677058867, false, TbPendingEMIeMandateSscLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
