/*
 * Zero-argument function that returns the fragment it was built with, so the fragment itself
 * serves as the store owner that scopes its view model.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.liveQuizzes;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
