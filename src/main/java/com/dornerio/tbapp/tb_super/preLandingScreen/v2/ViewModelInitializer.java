/*
 * Creates the TellaNiaViewModel for GoalSelectionFragment's lazy delegate; one shared instance
 * serves as the factory, but each invoke builds a new view model.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v2;

import com.dornerio.tbapp.base_tb_super.tellaNia.TellaNiaViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: GoalSelectionFragment.kt */
public final class ViewModelInitializer extends Lambda<TellaNiaViewModel> implements Function0<TellaNiaViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public final TellaNiaViewModel invoke() {
        return new TellaNiaViewModel();
    }
}
