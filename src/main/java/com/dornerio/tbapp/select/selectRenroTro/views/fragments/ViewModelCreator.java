/*
 * Creates a new SelectRenroTroViewModel through its no-argument constructor on each call; the
 * single shared instance is given to ViewModelFactoryInitializer's factory.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import com.dornerio.tbapp.select.selectRenroTro.viewModels.SelectRenroTroViewModel;

import kotlin.jvm.functions.Function0;

final class ViewModelCreator implements Function0<SelectRenroTroViewModel> {
    public static final ViewModelCreator instance = new ViewModelCreator();

    @Override
    public SelectRenroTroViewModel invoke() {
        return new SelectRenroTroViewModel();
    }
}
