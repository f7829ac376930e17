/*
 * Produces the ViewModelProvider.Factory that RecommendedBrariTixActivity's ViewModelLazy uses to
 * build its TalneVikViewModel.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodelfactory.ViewModelInitializer;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is bound to the TalneVikViewModel class and creates instances through
        // TalneVikViewModelInitializer.
        return new ViewModelInitializer(Reflection.getOrCreateKotlinClass(TalneVikViewModel.class), TalneVikViewModelInitializer.INSTANCE);
    }
}
