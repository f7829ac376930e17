/*
 * Draws one BookListItemCard from getSampleBookListItemCard(), with null as the second argument
 * and a click callback that has no effect. The BookListItemCard singleton holder wraps INSTANCE as
 * lambda3 under key 1922026204, and that key reappears in traceEventStart here.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: BookListItemCard.kt */
public final class ComposableSingletons$BookListItemCardKt$Lambda3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$BookListItemCardKt$Lambda3 INSTANCE = new ComposableSingletons$BookListItemCardKt$Lambda3();

    public ComposableSingletons$BookListItemCardKt$Lambda3() {
        super(2);
    }

    /**
     * Unboxes the flags: a null Integer throws NullPointerException before any composer work
     * happens.
     */
    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 11, i = 2 gives 2, so the group may skip. With i = 6, 6 & 11 = 2 as well, so it
     * may also skip. With i = 4, 4 & 11 = 0, so it redraws.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Skipping returns before this point, so a skipped pass emits no trace section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1922026204, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$BookListItemCardKt.lambda-3.<anonymous> (BookListItemCard.kt:299)");
        }
        BookListItemCardKt.BookListItemCard(BookListItemCardKt.getSampleBookListItemCard(), null, ComposableSingletons$BookListItemCardKt$Lambda3$NoOpClickAction.INSTANCE, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
