/*
 * Lazy list item body that draws a pair of shimmer placeholders: two TbAppShimmer.Shimmer calls,
 * each on a Modifier 258dp wide, with a 16dp-wide Spacer between them. Both shimmers receive an
 * empty content lambda from AddressDetailsScreenSingletons, so nothing extra is drawn inside them.
 */
package com.dornerio.tbapp.address.presentation;

import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;



import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.custom.TbAppShimmer;

/* compiled from: AddressDetailsScreen.kt */
public final class FieldGroupContent extends Lambda implements Function3 {
    public static final FieldGroupContent INSTANCE = new FieldGroupContent();

    public FieldGroupContent() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        // A null receiver fails here, before anything is emitted.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 81 keeps the flag bits of both arguments. For example, changed = 17 gives 17 & 81 =
        // 17, which is not 16, so the body runs whatever getSkipping() returns.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-53881965, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-12.<anonymous> (AddressDetailsScreen.kt:865)");
            }
            // The two shimmers differ in the second argument, dp(14) here and 0.0f below, and in
            // their trailing integer flags.
            TbAppShimmer.Shimmer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(258)), LayoutValues.dp(14), null, AddressDetailsScreenSingletons.INSTANCE.getPlaceholderLambda10(), composer, 3126, 4);
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
            TbAppShimmer.Shimmer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(258)), 0.0f, null, AddressDetailsScreenSingletons.INSTANCE.getPlaceholderLambda11(), composer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
