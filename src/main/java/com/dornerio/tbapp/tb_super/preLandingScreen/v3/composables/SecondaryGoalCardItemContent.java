package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import g0.e_2;

import g3.h_2;

import quatatec.composables.SuperCardComposeUIKt;

import java.util.List;

import lz0.l_2;
import lz0.r_2;

import mz0.s_2;

/* Renders one goal card inside the lazy row. */
public final class SecondaryGoalCardItemContent extends s_2 implements r_2 {

    public final List items;

    public final float cardWidth;

    public final l_2 onCardClick;

    public final l_2 onCardSecondaryClick;

    public final l_2 onCourseClick;

    /**
     * The enclosing composable's change flags, kept so the card's callbacks can reuse them.
     */
    public final int changed;

    public SecondaryGoalCardItemContent(List list, float f, l_2 onCardClick, l_2 onCardSecondaryClick, l_2 onCourseClick, int i) {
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
        invoke((e_2) scope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The index comes from the lazy row and must be within the bounds of items.
     */
    public final void invoke(e_2 itemScope, int index, Composer composer, int changedFlags) {
        mz0.r_2.j(itemScope, "$this$items");
        // Slot 1 (mask 14) is still undecided, so the item scope is compared: 4 means changed, 2
        // means same.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.T(itemScope) ? 4 : 2;
        }
        // Slot 2 (mask 112) is still undecided, so the index is compared: 32 means changed, 16
        // means same.
        if ((changedFlags & 112) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // A result of 146 (2|16|128) means the scope and index are unchanged, so the item can be
        // skipped.
        if ((changedFlags & 731) == 146 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-632812321, changedFlags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        SuperCardUiModel superCardUiModel = (SuperCardUiModel) this.items.get(index);
        Modifier.Companion companion = Modifier.Companion;
        // Zero padding on all sides, so the card spans exactly cardWidth.
        float f = 0;
        // Change flags of the enclosing composable are passed on to the card's callbacks.
        SuperCardComposeUIKt.superCard(superCardUiModel, PaddingKt.l(SizeKt.v(companion, this.cardWidth), h_2.l(f), h_2.l(f), h_2.l(f), h_2.l(f)), this.onCardClick, this.onCardSecondaryClick, this.onCourseClick, composer, ((changedFlags & 14) >> 3 & 14 | SuperCardUiModel.$stable) | this.changed >> 9 & 896 | this.changed >> 9 & 7168 | this.changed >> 9 & 57344, 0);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
