/*
 * Empty composable body wrapped by AddressDetailsScreenSingletons.PlaceholderLambda18. It draws
 * nothing; when it runs, it only brackets a trace event under the key it shares with that wrapper.
 */
package com.dornerio.tbapp.address.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: AddressDetailsScreen.kt */
public final class PlaceholderContent18 extends Lambda implements Function2 {
    public static final PlaceholderContent18 INSTANCE = new PlaceholderContent18();

    public PlaceholderContent18() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 14 gives 14 & 11 = 10, so the body runs. changed = 18 gives 2 and skips when
        // the composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2027215268, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-18.<anonymous> (AddressDetailsScreen.kt:939)");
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
