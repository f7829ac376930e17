/*
 * Emits an 8 dp tall Spacer as the body of a lazy-list item, giving vertical space between
 * neighbouring items. It has the shape of LazyListScope.item content.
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

public final class EightDpSpacerItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final EightDpSpacerItem INSTANCE = new EightDpSpacerItem();

    public EightDpSpacerItem() {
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
        // The trace start and end are both guarded, so tracing adds no work when no trace is
        // running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-4250287, i11, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-17.<anonymous> (CommonComponents.kt:856)");
        }
        // The height is a constant 8 dp set on a fresh Modifier, so the gap never depends on
        // content or theme.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
