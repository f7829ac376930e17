package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import r0.TextKt;

public final class ScreenUiLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ScreenUiLambda4 INSTANCE = new ScreenUiLambda4();

    public ScreenUiLambda4() {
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
                ComposerKt.X(-952344688, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt.lambda-4.<anonymous> (MasterclassSeriesAllClassesScreenUI.kt:555)");
            }
            TextKt.b("Jump To Today", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
