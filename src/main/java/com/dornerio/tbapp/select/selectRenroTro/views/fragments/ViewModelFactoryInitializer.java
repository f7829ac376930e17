package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.select.selectRenroTro.viewModels.SelectRenroTroViewModel;

import viewmodels.ViewModelInitializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * A shared stateless factory. It builds SelectRenroTroViewModel through ViewModelCreator,
 * so the view model needs no constructor arguments.
 */
final class ViewModelFactoryInitializer implements Function0<ViewModelProvider.Factory> {
    public static final ViewModelFactoryInitializer instance = new ViewModelFactoryInitializer();

    @Override
    public ViewModelProvider.Factory invoke() {
        return new ViewModelInitializer<>(Reflection.getOrCreateKotlinClass(SelectRenroTroViewModel.class), ViewModelCreator.instance);
    }
}
