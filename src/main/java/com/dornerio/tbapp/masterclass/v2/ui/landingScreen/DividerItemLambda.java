/*
 * Draws a lazy-list item that is only a fixed-size Spacer, with no text or state, as a singleton
 * that ComposableSingletons$MasterclassLandingLazyListUIKt wraps into dividerLambda.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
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

public final class DividerItemLambda extends Lambda implements Function3 {
    public static final DividerItemLambda INSTANCE = new DividerItemLambda();

    public DividerItemLambda() {
        super(3);
    }

    /**
     * Generic entry point: casts the arguments, unboxes the Integer flags, calls the typed invoke
     * and returns Unit; arguments of other types end in a ClassCastException.
     */
    @Override
    public Object invoke(Object item, Object composer, Object num) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int num) {
        // Throws before any composer work if the lazy item scope receiver is null.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // num & 81 keeps the bits worth 1, 16 and 64, and equals 16 only when the 16 bit is set
        // and the other two are clear: num 16 gives 16 and may skip, while num 17 gives 17 and num
        // 80 gives 80, and both always draw.
        if ((num & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end of the trace event are guarded by the same check, and the key equals the
        // one dividerLambda was built with.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1736922901, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLazyListUIKt.lambda-2.<anonymous> (MasterclassLandingLazyListUI.kt:220)");
        }
        // Thin vertical spacer: 40 high, 1 wide.
        SpacerKt.Spacer(LayoutValues.width(LayoutValues.height(Modifier.Companion, LayoutValues.dp(40)), LayoutValues.dp(1)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
