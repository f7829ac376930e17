package com.dornerio.tbapp.android.recommendedBrariTix;

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a plain TalneVikViewModel with no arguments. It serves as the initializer for
 * ViewModelFactoryProvider.
 */
public final class TalneVikViewModelInitializer extends Lambda<TalneVikViewModel> implements Function0<TalneVikViewModel> {
    public static final TalneVikViewModelInitializer INSTANCE = new TalneVikViewModelInitializer();

    public TalneVikViewModelInitializer() {
        super(0);
    }

    @Override
    public final TalneVikViewModel invoke() {
        return new TalneVikViewModel();
    }
}
