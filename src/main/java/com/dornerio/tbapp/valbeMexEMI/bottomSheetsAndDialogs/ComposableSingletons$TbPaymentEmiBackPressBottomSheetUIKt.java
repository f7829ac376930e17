/*
 * Wraps four lambda singletons as composable lambdas held in static fields: a round close icon, a
 * text that takes a RowScope receiver, a course card, and a whole sheet built from fixed values.
 * Each wrapper's key equals the key its lambda passes to traceEventStart, so the two must change
 * together. Getters exist only for lambda1 and lambda2, so lambda3 and lambda4 are read from the
 * fields directly.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt {
    public static final ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt INSTANCE = new ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-306896891, false, TbPaymentEmiBackPressCloseIconLambda.INSTANCE);

    /**
     * This one is a Function3 because the wrapped lambda takes a RowScope receiver ahead of the
     * composer and the flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(586394713, false, TbPaymentEmiBackPressViewAllLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1607923381, false, TbPaymentEmiBackPressCourseCardLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(783492821, false, TbPaymentEmiBackPressEmiPreviewLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
