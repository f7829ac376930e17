/*
 * Lazy-list item body that calls NorreRenComposables.countDescriptionFilterPreview with the
 * current composer and 0 as its flag argument. The NorreRenComposables singleton wraps it as
 * lambda6 under key -908908292, the same key traced here. It has no getter there and is reached
 * through the public static field.
 */
package com.dornerio.tbapp.norreren.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.norreren.composables.NorreRenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: NorreRenComposables.kt */
public final class ComposableSingletons$NorreRenComposablesKt$Lambda6 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$NorreRenComposablesKt$Lambda6 INSTANCE = new ComposableSingletons$NorreRenComposablesKt$Lambda6();

    public ComposableSingletons$NorreRenComposablesKt$Lambda6() {
        // Arity 3, matching Function3.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 81, i = 16 gives 16 and may skip. i = 17 gives 17 and runs the preview call.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // The LazyItemScope is not used in the body, but a null one still throws here.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-908908292, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorreRenComposablesKt.lambda-6.<anonymous> (NorreRenComposables.kt:357)");
        }
        // Passes 0 rather than forwarding i.
        NorreRenComposables.countDescriptionFilterPreview(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
