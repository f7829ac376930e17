package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$c extends Lambda implements Function3 {
    public static final ComposableSingletons$BraneVikListScreenKt$c INSTANCE = new ComposableSingletons$BraneVikListScreenKt$c();

    public ComposableSingletons$BraneVikListScreenKt$c() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // It uses the same gate as the other item bodies: it falls through to composer.K() only
        // when i & 81 is 16 and composer.k() is true.
        if ((i & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-825487265, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.ComposableSingletons$BraneVikListScreenKt.lambda-3.<anonymous> (BraneVikListScreen.kt:139)");
            }
            // The 4 dp spacer comes first in this item's output, ahead of the description text.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, LayoutValues.dp(4)), composer, 6);
            // The modifier passes 16 dp to PaddingKt.k on Modifier.Companion and then applies
            // SizeKt.h. The string, color and typography are looked up during this call rather
            // than stored, so every run of the body reads them again.
            TextKt.b(StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.study_material_screen_description_text, composer, 0), SizeKt.h(PaddingKt.k(Modifier.Companion, LayoutValues.dp(16), 0.0f, 2, null), 0.0f, 1, null), ColorPalette.swatch196(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer, 48, 0, 65528);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
