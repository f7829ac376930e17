/*
 * A click callback that does nothing, shared through INSTANCE and passed by ColumnLambda to
 * ClickableSetting, so clicking that row in the column has no effect.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnThirdClickLambda extends Lambda implements Function0 {
	public static final ColumnThirdClickLambda INSTANCE;

	public ColumnThirdClickLambda() {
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
		ColumnThirdClickLambda columnThirdClickLambda = new ColumnThirdClickLambda();
		INSTANCE = columnThirdClickLambda;
	}
}
