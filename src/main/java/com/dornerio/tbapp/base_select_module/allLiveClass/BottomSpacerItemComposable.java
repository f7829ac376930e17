/*
 * Supplies a lazy-list item body that emits one Spacer of height 24 and nothing else. It is shared
 * as a single instance, which ComposableSingletons$AllLiveClassPageKt wraps as lambda4. The
 * generic invoke unboxes its three arguments and forwards them to the typed invoke, which may
 * skip, emits the spacer and brackets that work with trace events when tracing is on.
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

public final class BottomSpacerItemComposable extends Lambda implements Function3 {
    /**
     * Only one instance is used, and the singleton holder wraps this object once.
     */
    public static final BottomSpacerItemComposable INSTANCE = new BottomSpacerItemComposable();

    public BottomSpacerItemComposable() {
        // An arity of 3 matches the receiver scope, composer and change flags that the lazy list
        // passes in.
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        // The casts throw ClassCastException if the caller passes other types, so changed must be
        // a Number.
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // A null receiver throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -274550021 is the same one the singleton holder uses to register this
            // lambda, so trace events line up with that registration.
            ComposerKt.traceEventStart(-274550021, changed, -1, "com.dornerio.tbapp.base_select_module.allLiveClass.ComposableSingletons$AllLiveClassPageKt.lambda-4.<anonymous> (AllLiveClassPage.kt:235)");
        }
        // The value 24 goes to LayoutValues.height on a bare Modifier, so this item has a fixed
        // height and no content.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, 24), composer, 6);
        // The end event is sent only under the same check as the start event, which keeps trace
        // begin and end calls paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
