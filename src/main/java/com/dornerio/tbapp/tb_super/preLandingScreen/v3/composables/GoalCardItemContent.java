/*
 * Draws the card at one index of a shared list through the super card composable, at a fixed width
 * with zero padding. The row calls it once per index with the item scope, the index, the composer
 * and change flags. It first fills in any flag bits the caller left unset, then skips when nothing
 * changed and the composer allows skipping. Otherwise it forwards the three callbacks and the
 * shifted outer change bits to the card.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import androidx.compose.foundation.lazy.LazyItemScope;


import quatatec.composables.SuperCardComposeUIKt;

import java.util.List;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Renders one enrolled goal card inside the lazy row. */
public final class GoalCardItemContent extends Lambda implements r_2 {

    /**
     * The same list the row's count and mappers were built from; an index at or past its size
     * makes get throw.
     */
    public final List items;

    public final float cardWidth;

    public final Function1 onCardClick;

    public final Function1 onCardSecondaryClick;

    public final Function1 onCourseClick;

    public final int changed;

    public GoalCardItemContent(List list, float f, Function1 onCardClick, Function1 onCardSecondaryClick, Function1 onCourseClick, int i) {
        // Arity 4: scope, index, composer and flags.
        super(4);
        this.items = list;
        this.cardWidth = f;
        this.onCardClick = onCardClick;
        this.onCardSecondaryClick = onCardSecondaryClick;
        this.onCourseClick = onCourseClick;
        this.changed = i;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object flags) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bits under mask 14 are zero only when the caller gave no change information for the
        // scope; the code then sets 4 if the composer reports a change and 2 if it does not.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        // The index is treated the same way under mask 112: 32 means changed and 16 means
        // unchanged.
        if ((changedFlags & 112) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked flags to equal 146, which is bits 2 and 16 (scope and index
        // unchanged) plus bit 128 from the incoming flags; a changed scope (4) or index (32)
        // forces a redraw.
        if ((changedFlags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, changedFlags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        SuperCardUiModel superCardUiModel = (SuperCardUiModel) this.items.get(index);
        Modifier.Companion companion = Modifier.Companion;
        // Zero dp on every side leaves the width alone to size the card. In the call below,
        // shifting the stored flags right by 9 moves their bits 16 to 24 into bits 7 to 15, so a
        // stored 65536 arrives as 128.
        float f = 0;
        // Change flags of the enclosing composable are passed on to the card's callbacks.
        SuperCardComposeUIKt.superCard(superCardUiModel, LayoutValues.padding(LayoutValues.width(companion, this.cardWidth), LayoutValues.dp(f), LayoutValues.dp(f), LayoutValues.dp(f), LayoutValues.dp(f)), this.onCardClick, this.onCardSecondaryClick, this.onCourseClick, composer, ((changedFlags & 14) >> 3 & 14 | SuperCardUiModel.$stable) | this.changed >> 9 & 896 | this.changed >> 9 & 7168 | this.changed >> 9 & 57344, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
