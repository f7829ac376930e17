/*
 * Holds three shared composable wrappers: a round close icon, a full-size column holding the
 * how-it-works sheet, and a column with one EMI row and one step view. Unlike the other holders,
 * it assigns every static field inside a single static block.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt {
    public static final ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt INSTANCE;

    public static Function2<Composer, Integer, Unit> lambda1;

    public static Function2<Composer, Integer, Unit> lambda2;

    public static Function2<Composer, Integer, Unit> lambda3;

    static {
        ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt instance = new ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt();
        INSTANCE = instance;
        // Reading each lambda's INSTANCE here loads that class first, so its singleton exists
        // before it is wrapped. Each key matches the one that lambda passes to traceEventStart.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1683538844, false, ValbeMexHowItWorksCloseIconLambda.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-281885606, false, ValbeMexEnableSheetContentLambda.INSTANCE);
        lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1510906116, false, ValbeMexHowItWorksSelectBankLambda.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
