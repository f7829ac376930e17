/*
 * Draws a section divider and then a full-width section header inside a column. It is the body of
 * lambda2 in ComposableSingletons$CommonComposablesKt, registered under key 185108012. The untyped
 * invoke casts and unboxes its arguments and forwards them to the typed invoke. The typed invoke
 * may skip; otherwise it opens a trace span, emits the two children and closes the span. The
 * header's row content is lambda1 of that same holder.
 */
package com.dornerio.tbapp.tb_super.welriRa.components.common;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
import app.alnolia.ui.StudentTrustedHeaderKt;
import kotlin.jvm.functions.Function3;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;


import ui.SectionHeaderKt;

public final class CommonPreviewColumnLambda extends Lambda implements Function3 {
    /**
     * One shared stateless instance, which the holder passes to composableLambdaInstance.
     */
    public static final CommonPreviewColumnLambda INSTANCE = new CommonPreviewColumnLambda();

    public CommonPreviewColumnLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Example: changed = 16 gives 16 & 81 = 16, so if the composer is also skipping, the whole
        // body jumps to the group end and emits nothing; any other masked value runs the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here pairs with traceEventEnd below, and both run only while tracing is
        // active; 185108012 is the same key the holder registers for lambda2.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(185108012, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.common.ComposableSingletons$CommonComposablesKt.lambda-2.<anonymous> (CommonComposables.kt:97)");
        }
        // The divider is emitted first, so it sits above the header in the column.
        SectionHeaderKt.SectionDivider(null, composer, 0, 1);
        // The header gets a full-width modifier, a color taken from the current MaterialTheme
        // colors through swatch062, and lambda1 as its row content.
        StudentTrustedHeaderKt.SectionHeaderWelriRa(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorPalette.swatch062(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), ComposableSingletons$CommonComposablesKt.INSTANCE.getLambda1(), null, composer, 3462, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
