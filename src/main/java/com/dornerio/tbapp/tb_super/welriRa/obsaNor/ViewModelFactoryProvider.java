package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodelfactory.ViewModelInitializer;

/**
 * Returns a new factory on every call. The factory is bound to
 * MeldaVexEliteObsaNorCommonViewModel and uses ViewModelCreator to construct it.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new ViewModelInitializer<>(Reflection.getOrCreateKotlinClass(MeldaVexEliteObsaNorCommonViewModel.class), ViewModelCreator.INSTANCE);
    }
}
