package com.dornerio.tbapp.tb_super.welriRa.components;

import ignore.a0_2;

import lz0.a_2;

import mz0.s_2;

/**
 * No-op click handler for the plan item preview.
 */
public final class ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a extends s_2 implements a_2<a0_2> {

    public static final ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a INSTANCE = new ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a();

    public ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a() {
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
