/*
 * Supplies CreationExtras for a lazily created view model. A given producer wins if it returns a
 * non-null value; otherwise the hosting activity's default extras are used, so a view model stored
 * in the activity gets the activity's extras. The only construction shown, in the sheet's
 * constructor, passes null, so that instance always takes the activity path.
 */
package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment $this_activityViewModels;
    public final Function0<CreationExtras> $extrasProducer;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0<CreationExtras> producer = this.$extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity
        // default.
        if (producer != null) {
            defaultViewModelCreationExtras = (CreationExtras) producer.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        // requireActivity throws if the fragment is detached when the lazy value is first read.
        defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
