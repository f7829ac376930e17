/*
 * Same shape as LoadingUiLambda1 with its own trace key: it emits nothing, so running it and
 * skipping it leave the same tree. It only differs in the trace label and key it reports.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Empty composable content.
public final class LoadingUiLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final LoadingUiLambda2 INSTANCE = new LoadingUiLambda2();

    public LoadingUiLambda2() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // With changed 2 and a skipping composer, 2 & 11 = 2, so it goes straight to
        // skipToGroupEnd. Any other masked value, such as 1 or 3, runs the body.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-394178093, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.lambda-2.<anonymous> (MasterclassSeriesAllClassesLoadingUI.kt:120)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Bridges the boxed Function2 call to the int overload. Unboxing a null num throws before
        // any composer call is made.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
