package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import f0.c1_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.ui.theme.TypographyKt;

import ui.components.TextViewsKt;

import y2.j_2;

/**
 * Singleton content lambda for the elite call-to-action button, taking a row scope plus composer
 * and change flags.
 */
public final class ComposableSingletons$WelriRaLandingComponentsKt$b extends s_2<Unit> implements q_2<c1_2, Composer, Integer, Unit> {

    public static final ComposableSingletons$WelriRaLandingComponentsKt$b INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt$b();

    public ComposableSingletons$WelriRaLandingComponentsKt$b() {
        super(3);
    }

    @Override
    public Unit invoke(c1_2 rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 Button, Composer composer, int changed) {
        r_2.j(Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1205290134, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaLandingComponentsKt.lambda-2.<anonymous> (WelriRaLandingComponents.kt:283)");
        }
        // The single-line auto-sized label fills the button width; the packed flag integers must
        // stay in step with the argument list if any argument changes.
        TextViewsKt.AutoSizeTextView(SizeKt.h(Modifier.Companion, 0.0f, 1, null), "Get Elite Preparation", Color.Companion.i(), 0L, j_2.g(j_2.b.a()), 0L, 0, false, 1, TypographyKt.getButtonSmall(), 0.0f, composer, 100663734, 0, 1256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
