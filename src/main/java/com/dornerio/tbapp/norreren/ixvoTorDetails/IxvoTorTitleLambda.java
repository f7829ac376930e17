/*
 * Renders the book details title as a lazy list item. Each run resolves the title string resource,
 * takes the body-medium text style and the onSurface color of the current MaterialTheme, and
 * passes them to MaterialValues.text. The padding arguments are 16, 16, 0 and 0 dp. When the
 * change flags and composer allow it, the whole group is skipped and none of these lookups happen.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.TypographyKt;

public final class IxvoTorTitleLambda extends Lambda implements Function3 {
    public static final IxvoTorTitleLambda INSTANCE = new IxvoTorTitleLambda();

    public IxvoTorTitleLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // Untyped Function3 entry that casts its arguments, unboxes the flags and delegates,
        // returning Unit.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Throws if the receiver scope is null, before any composing happens.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 masks to 16 and may skip; changed 48 also masks to 16, while
            // changed 1 masks to 1 and forces a run.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key has to equal the one registered for titleLambda in
            // ComposableSingletons$IxvoTorDetailsScreenKt.
            ComposerKt.traceEventStart(406791504, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.ComposableSingletons$IxvoTorDetailsScreenKt.lambda-2.<anonymous> (IxvoTorDetailsScreen.kt:76)");
        }
        // Resolved through the composer on each run rather than cached in this singleton.
        String title = StringResources_androidKt.stringResource(R.string.book_details_title, composer, 0);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        // Read from the MaterialTheme colors in scope, so the text follows whichever theme wraps
        // this item.
        long textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        Modifier.Companion companion = Modifier.Companion;
        // One value feeds the first two padding arguments; the last two stay fixed at 0.
        float padding = 16;
        // Style, color and padding are all computed above, so this call only assembles the text
        // node.
        MaterialValues.text(title, LayoutValues.padding(companion, LayoutValues.dp(padding), LayoutValues.dp(padding), 0.0F, 0.0F), textColor, bodyMedium, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
