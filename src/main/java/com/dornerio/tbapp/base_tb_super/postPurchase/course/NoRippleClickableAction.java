package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import ignore.Unit;

import lz0.Function0;

import mz0.Lambda;

/**
 * Empty click action: the backdrop uses it only to consume taps, with no side effect.
 */
public final class NoRippleClickableAction extends Lambda implements Function0<Unit> {
    public NoRippleClickableAction() {
        super(0);
    }

    @Override // lz0.Function0
    public Unit invoke() {
        onClick();
        return Unit.a;
    }

    public final void onClick() {
    }
}
