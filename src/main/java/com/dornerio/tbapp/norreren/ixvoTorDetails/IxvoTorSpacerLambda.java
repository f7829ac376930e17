/*
 * Draws a fixed 8 dp vertical gap as a lazy list item. It runs only when the change flags or
 * composer do not allow a skip, and it wraps the drawing in trace markers while tracing is active.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless composable body for a list item that draws only a spacer; one shared instance is
 * wrapped once in ComposableSingletons$IxvoTorDetailsScreenKt.
 */
public final class IxvoTorSpacerLambda extends Lambda implements Function3 {
    public static final IxvoTorSpacerLambda INSTANCE = new IxvoTorSpacerLambda();

    public IxvoTorSpacerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // Untyped Function3 entry that casts the scope and composer, unboxes the flags and returns
        // Unit.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Throws at once if the item scope is null, naming the receiver in the message.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 gives 16 & 81 = 16, so it may skip; changed 17 gives 17, so the
            // spacer is redrawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // -1434687541 is the key this body was registered under as spacerLambda.
            ComposerKt.traceEventStart(-1434687541, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.ComposableSingletons$IxvoTorDetailsScreenKt.lambda-1.<anonymous> (IxvoTorDetailsScreen.kt:71)");
        }
        // The gap size comes only from this dp value; the Modifier starts empty, so no other size
        // or padding applies.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
