/*
 * Supplies the factory that TalneVikActivity's lazy view model uses. Each invoke returns a new
 * ViewModelInitializer keyed by TalneVikViewModel's Kotlin class and backed by ViewModelCreator.
 * The activity passes the shared instance below as its factory producer.
 */
package com.dornerio.tbapp.calnotor.talnevik;

import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelInitializer;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final ViewModelFactoryProvider instance = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory builds only TalneVikViewModel, using the no-argument creator.
        return new ViewModelInitializer<>(Reflection.getOrCreateKotlinClass(TalneVikViewModel.class), ViewModelCreator.instance);
    }
}
