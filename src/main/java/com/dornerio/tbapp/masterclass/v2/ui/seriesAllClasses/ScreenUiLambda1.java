package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import k2.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import r0.TextKt;

public final class ScreenUiLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ScreenUiLambda1 INSTANCE = new ScreenUiLambda1();

    public ScreenUiLambda1() {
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
                ComposerKt.X(-804723965, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt.lambda-1.<anonymous> (MasterclassSeriesAllClassesScreenUI.kt:304)");
            }
            TextKt.b(StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.jump_to_today, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
