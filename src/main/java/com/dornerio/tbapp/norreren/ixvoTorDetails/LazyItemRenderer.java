/*
 * Draws one section row of the screen's lazy list: it picks the BookSection at the given index
 * from the captured list and composes FormBucketSection for it with the captured view model.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ixvotor.IxvoTorViewModel;
import app.ixvotor.BookSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LazyItemRenderer extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<BookSection> $this_items;
    public final IxvoTorViewModel $viewModel;

    public LazyItemRenderer(List list, IxvoTorViewModel ixvoTorViewModel) {
        super(4);
        this.$this_items = list;
        this.$viewModel = ixvoTorViewModel;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer index, Composer composer, Integer changed) {
        invoke(lazyItemScope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        // Missing change bits are filled in by asking the composer: 4 or 2 for the item scope, 32
        // or 16 for the index.
        if ((changed & 14) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // For example, with incoming flags 0 and neither input changed, the flags become 18, and
        // 18 & 731 is 18, not 146, so the body runs; skipping also needs the 128 bit from the
        // caller.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        BookSection bookSection = this.$this_items.get(index);
        // The movable group is keyed by the section id, so the composer ties this section's
        // remembered state to that id rather than to call order.
        composer.startMovableGroup(-386006236, bookSection.getId());
        IxvoTorDetailsScreenKt.FormBucketSection(bookSection, this.$viewModel, composer, 72);
        composer.endMovableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
