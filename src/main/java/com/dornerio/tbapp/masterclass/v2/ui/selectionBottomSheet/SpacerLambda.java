/*
 * Emits a blank Spacer as lazy list item content, 56 dp tall and as wide as the item allows,
 * leaving empty room at that point in the list. The boxed invoke forwards to the int overload.
 * That overload skips when nothing changed and otherwise draws the spacer, with trace events
 * around it only while tracing is active.
 */
package com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet;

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
import kotlin.jvm.internal.Lambda;

public final class SpacerLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    public static final SpacerLambda INSTANCE = new SpacerLambda();

    public SpacerLambda() {
        // 3 matches the three arguments of Function3: item scope, composer and change flags.
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        // The item scope is passed along, but the spacer's size comes only from its modifier.
        invoke(item, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Nothing changed and skipping is allowed: leave the group as it is
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(324961537, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet.ComposableSingletons$MasterclassGroupingTagSelectionBottomSheetUIKt.lambda-3.<anonymous> (MasterclassGroupingTagSelectionBottomSheetUI.kt:271)");
        }
        // fillMaxWidth with fraction 1.0F spans the full width the item offers, and height then
        // fixes the size at 56 dp, so the spacer adds vertical room without drawing anything.
        SpacerKt.Spacer(LayoutValues.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(56)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
