/*
 * Empty composable body wrapped by AddressDetailsScreenSingletons.PlaceholderLambda20. When it
 * runs, it draws nothing and only brackets a trace event, keyed as its wrapper is.
 */
package com.dornerio.tbapp.address.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: AddressDetailsScreen.kt */
public final class PlaceholderContent20 extends Lambda implements Function2 {
    public static final PlaceholderContent20 INSTANCE = new PlaceholderContent20();

    public PlaceholderContent20() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 3 gives 3 & 11 = 3, so the body runs. changed = 6 gives 2 and skips if
        // getSkipping() holds.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(120983222, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-20.<anonymous> (AddressDetailsScreen.kt:962)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
