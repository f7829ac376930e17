/*
 * Shows two rating bars in a column: the first built with 3 and the second with 0 in the same
 * position, each with its own empty callback. Both calls use the same change flags and the 0x1fd
 * mask. That mask's bits are clear at positions 1 and 9, marking the integer and the callback as
 * given explicitly, so the second call's 0 is passed as a real value rather than a default.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import ui.components.RatingBarKt;

import kotlin.Unit;

public final class RatingBarLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public static final com.dornerio.ui_kit.components.RatingBarLambda INSTANCE;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, androidx.compose.runtime.Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // The scope was required to be non-null above. The body is skipped only when the
        // 0x51-masked flags equal 0x10, for example $changed 0x10, and the composer can skip.
        if (($changed & 0x51) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1978228593, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$RatingBarKt.lambda-1.<anonymous> (RatingBar.kt:58)");
        }
        RatingBarKt.RatingBar(
                null,
                3,
                0,
                0,
                0.0f,
                0.0f,
                0.0f,
                0L,
                0L,
                com.dornerio.ui_kit.components.RatingBarFirstLambda.INSTANCE,
                $composer,
                0x30000030,
                0x1fd
        );
        RatingBarKt.RatingBar(
                null,
                0,
                0,
                0,
                0.0f,
                0.0f,
                0.0f,
                0L,
                0L,
                com.dornerio.ui_kit.components.RatingBarSecondLambda.INSTANCE,
                $composer,
                0x30000030,
                0x1fd
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public RatingBarLambda() {
        super(3);
    }
    static {
        RatingBarLambda ratingbarlambda = new RatingBarLambda();
        INSTANCE = ratingbarlambda;
    }
}
