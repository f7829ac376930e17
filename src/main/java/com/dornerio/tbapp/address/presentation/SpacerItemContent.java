/*
 * Lazy list item body that emits a single Spacer 8dp tall.
 * AddressDetailsScreenSingletons.SpacerItemLambda wraps the shared INSTANCE, and the bridge invoke
 * casts and unboxes the three arguments before the typed invoke runs.
 */
package com.dornerio.tbapp.address.presentation;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: AddressDetailsScreen.kt */
public final class SpacerItemContent extends Lambda implements Function3 {
    /**
     * There is one shared instance, and the wrapper in AddressDetailsScreenSingletons holds this
     * object.
     */
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    public SpacerItemContent() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // itemScope must be a LazyItemScope and changed a boxed Number, or a cast throws
        // ClassCastException.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        // A null receiver fails here, before any trace call or emission.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 81 keeps the flag bits for the scope and composer arguments. Example: changed = 16
        // gives 16 & 81 = 16, so the else branch runs only if composer.getSkipping() also holds.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1093106766, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-1.<anonymous> (AddressDetailsScreen.kt:264)");
            }
            // Only a height is given to the modifier; no width modifier is applied here.
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the spacer from the previous run stays as it was.
            composer.skipToGroupEnd();
        }
    }
}
