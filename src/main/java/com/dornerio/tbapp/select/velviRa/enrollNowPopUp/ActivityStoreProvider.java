/*
 * Supplies the hosting activity's ViewModelStore when invoked, so a view model looked up through
 * it is shared with that activity rather than held by the fragment. requireActivity throws if the
 * fragment is unattached.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
