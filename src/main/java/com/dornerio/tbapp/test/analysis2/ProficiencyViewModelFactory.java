/*
 * Builds a ViewModelProvider.Factory for RequestCallbackViewModel, exposed through one shared
 * stateless INSTANCE that hands creation to ProficiencyViewModelInitializer.
 */
package com.dornerio.tbapp.test.analysis2;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;
import app.animation2.RequestCallbackViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProficiencyViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final ProficiencyViewModelFactory INSTANCE = new ProficiencyViewModelFactory();

    public ProficiencyViewModelFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        // Each invocation returns a new factory object, paired with the RequestCallbackViewModel
        // class token and the initializer singleton.
        return new ViewModelFactory<>(Reflection.getOrCreateKotlinClass(RequestCallbackViewModel.class), ProficiencyViewModelInitializer.INSTANCE);
    }
}
