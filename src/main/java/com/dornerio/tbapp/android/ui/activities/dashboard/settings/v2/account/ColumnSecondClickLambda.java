/*
 * A click callback that does nothing, shared through INSTANCE and passed by ColumnLambda to
 * QuizLanguageSetting, where it ignores the click and returns Unit.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnSecondClickLambda extends Lambda implements Function0 {
	public static final ColumnSecondClickLambda INSTANCE;

	public ColumnSecondClickLambda() {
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
		ColumnSecondClickLambda columnSecondClickLambda = new ColumnSecondClickLambda();
		INSTANCE = columnSecondClickLambda;
	}
}
