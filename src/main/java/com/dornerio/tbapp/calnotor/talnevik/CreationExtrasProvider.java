/*
 * Supplies the CreationExtras that ViewModelLazy uses to build TalneVikActivity's view model. An
 * optional producer is asked first. If the producer is null or returns null, the activity's
 * default extras are used instead. TalneVikActivity passes a null producer, so there it always
 * gets those defaults.
 */
package com.dornerio.tbapp.calnotor.talnevik;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final Function0 extrasProducer;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras defaultExtras = producer != null ? (CreationExtras) producer.invoke() : null;
        if (defaultExtras != null) {
            return defaultExtras;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException naming this expression if the activity returns null
        // defaults.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
