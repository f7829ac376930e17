/*
 * Lazy-list item content that places a 15 dp wide Spacer followed by GoalCard, with trace events
 * around them when tracing is active. invoke(Object, Object, Object) casts the scope and the
 * composer and unboxes the flags before calling the typed invoke.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import kotlin.jvm.functions.Function3;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import androidx.compose.foundation.lazy.LazyItemScope;


import goal.compose.GoalCardKt;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObreDexGoalsItemContent extends Lambda implements Function3 {
    public static final ObreDexGoalsItemContent INSTANCE = new ObreDexGoalsItemContent();

    public ObreDexGoalsItemContent() {
        super(3);
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        // Rejects a null item scope before any work is done.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The mask 81 keeps bits 1, 16 and 64, and skipping is possible only when they equal
        // exactly 16. For i = 16 the xor gives 0, so the composer may skip; for i = 17 it gives 1,
        // so the body always runs.
        if (((i & 81) ^ 16) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1308911408, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.ComposableSingletons$ObreDexGoalsScreenKt.lambda-1.<anonymous> (ObreDexGoalsScreen.kt:21)");
            }
            // The Spacer is emitted first, so the 15 dp gap comes before the card.
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp((float) 15)), composer, 6);
            GoalCardKt.GoalCard(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
