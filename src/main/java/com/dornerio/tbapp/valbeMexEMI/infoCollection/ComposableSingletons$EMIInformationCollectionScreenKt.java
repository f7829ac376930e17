/*
 * Holds shared composable instances for the EMI information collection screen: two field labels
 * and a preview of the whole screen. Each field wraps one singleton lambda in a composable lambda
 * instance under a fixed integer key. Callers reuse that one object rather than building a new
 * lambda on each recomposition. The preview field has no getter here and is read as a static
 * field.
 */
package com.dornerio.tbapp.valbeMexEMI.infoCollection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$EMIInformationCollectionScreenKt {
    public static final ComposableSingletons$EMIInformationCollectionScreenKt INSTANCE = new ComposableSingletons$EMIInformationCollectionScreenKt();
    /**
     * The key given here is the same one FullNameLabelLambda passes to traceEventStart, so trace
     * events line up with this instance.
     */
    public static Function2<Composer, Integer, Unit> fullNameLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(194543779, false, FullNameLabelLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> mobileNumberLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1045654758, false, MobileNumberLabelLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> informationCollectionPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-68024644, false, InformationCollectionPreviewLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getFullNameLabel() {
        return fullNameLabel;
    }

    public final Function2<Composer, Integer, Unit> getMobileNumberLabel() {
        return mobileNumberLabel;
    }
}
