package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import lz0.a_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Returns the activity's default factory so the shared view model is built the same way the
 * activity would build it; requires an attached fragment.
 */
public final class ViewModelFactoryProvider extends s_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        r_2.i(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
