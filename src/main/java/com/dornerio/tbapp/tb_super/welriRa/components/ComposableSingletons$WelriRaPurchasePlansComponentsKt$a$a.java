package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * No-op click handler for the plan item preview.
 */
public final class ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a extends s_2<Unit> implements a_2<Unit> {

    public static final ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a INSTANCE = new ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a();

    public ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a() {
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
