package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * No-op click handler for the plain offering preview item.
 */
public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$c extends s_2<Unit> implements a_2<Unit> {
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
