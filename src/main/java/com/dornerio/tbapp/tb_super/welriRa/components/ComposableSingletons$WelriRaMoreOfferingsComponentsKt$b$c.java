/*
 * A shared stateless no-argument callback with an empty onClick body; the offerings preview hands
 * it to the compact offering card as its click handler, so invoking it only returns Unit.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$c extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$c INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$c();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$c() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
