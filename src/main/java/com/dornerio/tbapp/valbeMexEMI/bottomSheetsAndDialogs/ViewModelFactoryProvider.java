/*
 * Produces the factory for EmiValbeMexSharedViewModel. It pairs the class with ViewModelCreator so
 * that creation goes through that creator's use case and repository wiring.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.lifecycle.ViewModelProvider;

import valbemex.viewmodel.EmiValbeMexSharedViewModel;

import viewmodelfactory.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // A new factory object is built on every invoke.
        return new ViewModelInitializer<>(Reflection.getOrCreateKotlinClass(EmiValbeMexSharedViewModel.class), ViewModelCreator.INSTANCE);
    }
}
