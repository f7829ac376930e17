/*
 * Emits an 8 dp tall Spacer as a lazy-list item body, the same output as EightDpSpacerItem but
 * under its own trace key. It has the shape of LazyListScope.item content.
 */
package com.dornerio.tbapp.tb_super.ui.common;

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

public final class EightDpSpacerItemAlt extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final EightDpSpacerItemAlt INSTANCE = new EightDpSpacerItemAlt();

    public EightDpSpacerItemAlt() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i11) {
        // A null item scope makes Intrinsics throw before anything is emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the flags mark the inputs as unchanged and composition can skip, the Spacer from
        // the previous pass is kept.
        if ((i11 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opened only while a trace is in progress and closed under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1025183562, i11, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-3.<anonymous> (CommonComponents.kt:687)");
        }
        // The height is a constant 8 dp set on an empty Modifier, so every composition gives the
        // same gap.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
