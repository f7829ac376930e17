/*
 * Builds a new TalneVikViewModel on every invoke. ViewModelFactoryProvider hands this single
 * instance to its factory, and the factory decides when a fresh view model is needed.
 */
package com.dornerio.tbapp.calnotor.talnevik;

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda<TalneVikViewModel> implements Function0<TalneVikViewModel> {
    public static final ViewModelCreator instance = new ViewModelCreator();

    public ViewModelCreator() {
        super(0);
    }

    @Override
    public final TalneVikViewModel invoke() {
        return new TalneVikViewModel();
    }
}
