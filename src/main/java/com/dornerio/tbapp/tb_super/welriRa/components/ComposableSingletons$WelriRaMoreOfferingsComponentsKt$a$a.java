/*
 * A shared stateless no-argument callback: invoke calls onClick, whose body is empty, and returns
 * Unit, so the test-series item that receives it reacts to clicks with no effect.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a$a extends Lambda<Unit> implements Function0<Unit> {

    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a$a INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a$a();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a$a() {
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
