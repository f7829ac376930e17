package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import ignore.Unit;

import lz0.Function0;

import mz0.Lambda;

/**
 * Click action for the close icon; it holds the caller's callback and forwards each click to it,
 * once per click.
 */
public final class OnCloseAction extends Lambda implements Function0<Unit> {
    public final Function0<Unit> $onCloseClicked;

    public OnCloseAction(Function0<Unit> $onCloseClicked2) {
        super(0);
        this.$onCloseClicked = $onCloseClicked2;
    }

    @Override // lz0.Function0
    public Unit invoke() {
        onClick();
        return Unit.a;
    }

    public final void onClick() {
        this.$onCloseClicked.invoke();
    }
}
