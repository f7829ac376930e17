/*
 * A Kotlin zero-argument function object whose invoke calls onClick, which is empty, and then
 * returns Unit, so a click routed here does nothing.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoRippleClickableAction extends Lambda<Unit> implements Function0<Unit> {
    public NoRippleClickableAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
