package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ignore.Unit;

import g0.LazyItemScope;

import g3.Dp;

import lz0.Function3;

import mz0.Intrinsics;
import mz0.Lambda;

// Leading list item, padded on start, top and end.
public final class ScreenUiLambda3 extends Lambda implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ScreenUiLambda3 INSTANCE = new ScreenUiLambda3();

    public ScreenUiLambda3() {
        super(3);
    }

    @Override // lz0.Function3
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        invoke(itemScope, composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.j(itemScope, "$this$item");
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-448164740, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt.lambda-3.<anonymous> (MasterclassSeriesAllClassesScreenUI.kt:421)");
            }
            MasterclassSeriesAllClassesScreenUIKt.ListHeaderItem(PaddingKt.m(Modifier.b_4, Dp.l(16), Dp.l(16), Dp.l(16), 0.0f, 8, null), composer, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
