/*
 * Wraps a caller-supplied zero-argument callback as a Kotlin function object: invoke calls
 * onClick, which runs the stored callback once, and then returns Unit.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onCloseClicked;

    public OnCloseAction(Function0<Unit> $onCloseClicked2) {
        super(0);
        this.$onCloseClicked = $onCloseClicked2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.$onCloseClicked.invoke();
    }
}
