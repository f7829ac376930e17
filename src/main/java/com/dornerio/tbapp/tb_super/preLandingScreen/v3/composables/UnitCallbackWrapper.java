/*
 * Wraps a no-argument callback as a zero-arity lambda whose invoke runs the callback and returns
 * Unit.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnitCallbackWrapper extends Lambda implements Function0 {
	public final Function0<Unit> callback;

	public UnitCallbackWrapper(Function0<Unit> function0) {
		super(0);
		this.callback = function0;
	}

	@Override
	public Object invoke() {
		// The callback's own return value is discarded, and Unit is returned regardless.
		invoke_2();
		return Unit.INSTANCE;
	}

	public final void invoke_2() {
		this.callback.invoke();
	}
}
