/*
 * Composable body for a lazy list item that emits a Spacer 16dp high. The generic invoke casts its
 * arguments, unboxes the change flags, calls the typed overload and returns Unit. The typed
 * overload can skip its work when the composer allows it, and wraps the spacer in trace start and
 * end calls only while tracing is active.
 */
package com.dornerio.tbapp.android.home.newDashboard;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class HomeFragmentLambda extends Lambda implements Function3 {
    public static final HomeFragmentLambda INSTANCE = new HomeFragmentLambda();

    public HomeFragmentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags equal 16 and the composer reports it may skip, skipToGroupEnd
        // keeps the spacer from the previous composition instead of emitting it again.
        if (($changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1073949742, $changed, -1, "com.dornerio.tbapp.android.home.newDashboard.ComposableSingletons$HomeFragmentKt.lambda-1.<anonymous> (HomeFragment.kt:1040)");
        }
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
