/*
 * Supplies a lazy-list item body that emits a single Spacer of height 24, and it is shared as
 * lambda1 of ComposableSingletons$AllLiveClassPageKt. The generic invoke unboxes the scope, the
 * composer and the change flags and calls the typed invoke. The typed invoke may skip, and
 * otherwise emits the spacer between optional trace events.
 */
package com.dornerio.tbapp.base_select_module.allLiveClass;

import androidx.compose.foundation.layout.SizeKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpacerItemComposable extends Lambda implements Function3 {
    /**
     * A single shared instance is enough because the holder wraps it once.
     */
    public static final SpacerItemComposable INSTANCE = new SpacerItemComposable();

    public SpacerItemComposable() {
        // An arity of 3 matches the scope, composer and flags the lazy list passes.
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        // The cast arguments must be a LazyItemScope, a Composer and a Number, or a
        // ClassCastException is thrown.
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // This throws on a null receiver before anything is emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 1190582742 matches the lambda1 registration in the singleton holder.
            ComposerKt.traceEventStart(1190582742, changed, -1, "com.dornerio.tbapp.base_select_module.allLiveClass.ComposableSingletons$AllLiveClassPageKt.lambda-1.<anonymous> (AllLiveClassPage.kt:144)");
        }
        // LayoutValues.height receives 24 on a plain Modifier, so the spacer has a fixed height
        // and nothing else.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, 24), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
