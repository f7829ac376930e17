package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import lz0.a_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Picks creation extras for the activity-scoped view model: the producer's result if given and
 * non-null, else the activity defaults.
 */
public final class CreationExtrasProvider extends s_2<CreationExtras> implements a_2<CreationExtras> {
    public final Fragment $this_activityViewModels;
    public final a_2<CreationExtras> $extrasProducer;

    public CreationExtrasProvider(a_2 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        a_2<CreationExtras> producer = this.$extrasProducer;
        // The sheet passes a null producer, so in practice the activity's defaults are always
        // used.
        if (producer != null) {
            defaultViewModelCreationExtras = (CreationExtras) producer.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        r_2.i(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
