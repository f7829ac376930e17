/*
 * Empty composable body: when it runs, it only brackets a trace event and emits no UI; otherwise
 * it skips to its group end. FieldGroupContent passes it as the content of its first
 * TbAppShimmer.Shimmer call.
 */
package com.dornerio.tbapp.address.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: AddressDetailsScreen.kt */
public final class PlaceholderContent10 extends Lambda implements Function2 {
    public static final PlaceholderContent10 INSTANCE = new PlaceholderContent10();

    public PlaceholderContent10() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With mask 11, changed = 2 on a skipping composer takes the skip path. Any other masked
        // value, such as 0, reaches the trace calls and returns without drawing.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2089995631, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-10.<anonymous> (AddressDetailsScreen.kt:870)");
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
