package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;

import kotlin.Unit;

import g3.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;
import n1.ClipKt;

import r0.IconKt;

public final class TopBarUiLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TopBarUiLambda1 INSTANCE = new TopBarUiLambda1();

    public TopBarUiLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-702767525, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt.lambda-1.<anonymous> (MasterclassSeriesAllClassesTopBarUI.kt:140)");
            }
            IconKt.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_left_16dp, composer, 0), null, ClipKt.a(SizeKt.q(Modifier.b_4, Dp.l(24)), RoundedCornerShapeKt.i()), ColorPalette.iconTint(), composer, 56, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
