/*
 * Supplies a button row's content as a reusable composable lambda: unless the skip test passes, it
 * draws one auto-sized text line with a fixed label, white and centred across the full row width,
 * in the small button typography. The boxed Function3 invoke unboxes the changed flags and
 * delegates to the typed overload, and the landing singletons holder wraps INSTANCE as
 * eliteCtaButtonContent.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import composeui.ColorValues;
import composeui.TextValues;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import ui.components.TextViewsKt;


public final class ComposableSingletons$WelriRaLandingComponentsKt$b extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final ComposableSingletons$WelriRaLandingComponentsKt$b INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt$b();

    public ComposableSingletons$WelriRaLandingComponentsKt$b() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        // A null Button receiver throws before the skip test runs.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1205290134, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaLandingComponentsKt.lambda-2.<anonymous> (WelriRaLandingComponents.kt:283)");
        }
        // fillMaxWidth with fraction 1.0f makes the text span the whole row, so centre alignment
        // places the label in the middle of the button rather than in the middle of the text's own
        // width.
        TextViewsKt.AutoSizeTextView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "Get Elite Preparation", ColorValues.white(), 0L, TextValues.textAlignCenter(), 0L, 0, false, 1, TypographyKt.getButtonSmall(), 0.0f, composer, 100663734, 0, 1256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
