/*
 * A shared stateless no-argument callback whose onClick body is empty; the purchase plans preview
 * passes it to the plan item as its click handler, so invoking it only returns Unit.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a extends Lambda<Unit> implements Function0<Unit> {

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
