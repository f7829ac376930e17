/*
 * A shared stateless no-argument callback whose onClick body is empty; the offerings preview
 * passes it as the detailed offering card's click handler, so invoking it only returns Unit.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a() {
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
