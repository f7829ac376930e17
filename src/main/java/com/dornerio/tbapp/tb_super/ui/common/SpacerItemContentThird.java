/*
 * Emits an 8 dp tall Spacer as one lazy-list item, the same as the other two spacer items apart
 * from its trace key and label. INSTANCE is shared and holds no state. The int invoke skips when
 * allowed and otherwise emits the Spacer, with trace start and end around it when tracing is on.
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

public final class SpacerItemContentThird extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final SpacerItemContentThird INSTANCE = new SpacerItemContentThird();

    public SpacerItemContentThird() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // Unboxing with intValue makes a null num throw.
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: i = 18 gives 18 & 0x51 = 16, so a skipping composer keeps the previous Spacer.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(632304335, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-15.<anonymous> (CommonComponents.kt:841)");
        }
        // Sets only an 8 dp height, so width is left to the Spacer's defaults.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
