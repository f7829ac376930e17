/*
 * Empty composable body that emits no UI and only opens and closes a trace event when it runs.
 * FieldGroupContent passes it as the content of its second TbAppShimmer.Shimmer call.
 */
package com.dornerio.tbapp.address.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: AddressDetailsScreen.kt */
public final class PlaceholderContent11 extends Lambda implements Function2 {
    public static final PlaceholderContent11 INSTANCE = new PlaceholderContent11();

    public PlaceholderContent11() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // For example, changed = 6 gives 6 & 11 = 2, so it skips if the composer is skipping.
        // changed = 3 gives 3 and always runs the empty body.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-300514232, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-11.<anonymous> (AddressDetailsScreen.kt:875)");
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
