/*
 * Supplies the CreationExtras that a ViewModelLazy hands to its factory, asking an optional
 * producer first and falling back to the activity's default extras. RecommendedBrariTixActivity
 * builds it with a null producer, so there it always yields the activity defaults.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 extrasProducer = this.$extrasProducer;
        // A producer that exists but returns null also falls back, so a null from the producer
        // never reaches the caller.
        if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return creationExtras;
        }
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
