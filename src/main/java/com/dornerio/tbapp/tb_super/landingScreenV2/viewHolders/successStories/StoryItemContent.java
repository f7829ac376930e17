/*
 * Renders one story card in the success-stories LazyRow. LazyRow calls invoke with an index, and
 * the lambda reads that StudentStories from the captured list and hands it, with the captured view
 * model, to SuccessStoriesCard. The captured changed value holds the holder's own flags, not the
 * per-item ones.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.landing.stories.SuccessStoriesCardKt;

public final class StoryItemContent extends Lambda implements Function4 {
    public final List $stories;
    public final ObreDexLandingSharedViewModel $viewModel;
    public final int $changed;

    public StoryItemContent(List stories, ObreDexLandingSharedViewModel viewModel, int changed) {
        super(4);
        this.$stories = stories;
        this.$viewModel = viewModel;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Only when the caller left the scope's change state unknown does it ask the composer,
        // then records the scope as changed or unchanged.
        if ((changed & 14) == 0) {
            changed |= (composer.changed($this$items) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips drawing the card only when the merged flags match the all-unchanged pattern and
        // the composer is skipping.
        if (((changed & 731) ^ 146) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // The index comes from LazyRow, which counts up to the list size given in
        // SuccessStoriesHolder, so get stays in range while that list is not modified.
        StudentStories item = (StudentStories) this.$stories.get(index);
        SuccessStoriesCardKt.SuccessStoriesCard(item, this.$viewModel, composer,
                ObreDexLandingSharedViewModel.$stable << 3 | 8 | this.$changed & 112);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
