package com.dornerio.tbapp.tb_super.welriRa.components;

import ignore.a0_2;

import lz0.a_2;

import mz0.s_2;

/**
 * No-op click handler for the detailed offering preview.
 */
public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a extends s_2 implements a_2<a0_2> {
    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a() {
        super(0);
    }

    @Override
    public a0_2 invoke() {
        onClick();
        return a0_2.a;
    }

    public final void onClick() {
    }
}
