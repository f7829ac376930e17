/*
 * A click callback that does nothing, shared through INSTANCE. ColumnLambda passes it to
 * AppLanguageSetting, and invoke returns Unit after calling the empty onInvoke.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnFirstClickLambda extends Lambda implements Function0 {
	public static final ColumnFirstClickLambda INSTANCE;

	public ColumnFirstClickLambda() {
		super(0);
	}

	@Override
	public Object invoke() {
		onInvoke();
		return Unit.INSTANCE;
	}

	// Intentionally does nothing.
	public final void onInvoke() {
	}

	static {
		ColumnFirstClickLambda columnFirstClickLambda = new ColumnFirstClickLambda();
		INSTANCE = columnFirstClickLambda;
	}
}
