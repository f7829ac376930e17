/*
 * Renders the content of a TextButton row: a single text from the view_course string resource, in
 * the theme's secondary-variant colour with body-large typography.
 * ComposableSingletons$LiveClassItemCardUIKt wraps the shared INSTANCE as lambda1 under the same
 * key this body traces with, so callers reuse one instance.
 */
package com.dornerio.tbapp.masterclass.v2.ui.common.components;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.TypographyKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class ComposableSingletons$LiveClassItemCardUIKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$LiveClassItemCardUIKt$a INSTANCE = new ComposableSingletons$LiveClassItemCardUIKt$a();

    public ComposableSingletons$LiveClassItemCardUIKt$a() {
        // Arity 3 matches Function3: the row scope, the composer and the changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Bridges the untyped Function3 call to the typed overload, unboxing changed with
        // intValue. It always returns Unit.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Fails fast if the receiver scope is null; the scope is not used after this check.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Bits 81 of changed equal 16 only when the caller reports nothing changed; if the
        // composer can also skip, the body is skipped through composer.skipToGroupEnd().
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one passed to composableLambdaInstance for lambda1.
                // traceEventEnd closes it once the text has been emitted.
                ComposerKt.traceEventStart(-755339144, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.ComposableSingletons$LiveClassItemCardUIKt.lambda-1.<anonymous> (LiveClassItemCardUI.kt:469)");
            }
            // The string resource and the theme colours are read through the composer, so they
            // resolve during composition.
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_course, composer, 0), Modifier.Companion, ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getBodyLarge(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
