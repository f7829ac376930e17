/*
 * Renders one BookListItemCard built from getSampleBookListItemCard(), with null as the second
 * argument and a click callback that does nothing. The BookListItemCard ComposableSingletons
 * holder wraps INSTANCE with composableLambdaInstance under key 1082992542, the same key this body
 * passes to traceEventStart.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: BookListItemCard.kt */
public final class ComposableSingletons$BookListItemCardKt$Lambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$BookListItemCardKt$Lambda1 INSTANCE = new ComposableSingletons$BookListItemCardKt$Lambda1();

    public ComposableSingletons$BookListItemCardKt$Lambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer flags for the primitive overload; a null num throws
        // NullPointerException here.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 11, i = 2 gives 2 & 11 = 2, so the group may skip if the composer allows it. Both
     * i = 0 and i = 3 (3 & 11 = 3) fall through and draw the card.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // A skipped group has already returned, so no trace section is opened for it. The start
        // and the end each re-check the same flag.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1082992542, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$BookListItemCardKt.lambda-1.<anonymous> (BookListItemCard.kt:282)");
        }
        BookListItemCardKt.BookListItemCard(BookListItemCardKt.getSampleBookListItemCard(), null, ComposableSingletons$BookListItemCardKt$Lambda1$NoOpClickAction.INSTANCE, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
