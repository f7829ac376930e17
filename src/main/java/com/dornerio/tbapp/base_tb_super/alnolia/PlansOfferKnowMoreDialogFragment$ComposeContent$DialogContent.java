/*
 * Renders the dialog's body. On each composition it reads the fragment's knowMoreData and, when
 * that is present, draws the know-more screen with 16 dp padding and a DismissAction bound to the
 * same fragment. ComposeContent creates this lambda inside TbAppTheme under a group key equal to
 * the trace key used here.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import kotlin.Unit;

import app.plans.knowmore.PlansOfferKnowMoreScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlansOfferKnowMoreDialogFragment$ComposeContent$DialogContent extends Lambda implements Function2 {
    public final PlansOfferKnowMoreDialogFragment fragment;

    public PlansOfferKnowMoreDialogFragment$ComposeContent$DialogContent(PlansOfferKnowMoreDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the changed flags say no input changed and the composer may skip, the whole group
        // is skipped and the previous output stays.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-682184986, $changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlansOfferKnowMoreDialogFragment.kt:91)");
            }

            PlansKnowMoreDTO knowMoreData = this.fragment.getKnowMoreData();
            // With no data nothing is drawn, so the sheet opens with empty content.
            if (knowMoreData != null) {
                PlansOfferKnowMoreScreenKt.PlansOfferKnowMoreScreen(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), knowMoreData, new PlansOfferKnowMoreDialogFragment$ComposeContent$DialogContent$DismissAction(this.fragment), $composer, 70, 0);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
