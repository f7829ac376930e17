/*
 * Holds the seven composable content lambdas for the account settings screen as static fields.
 * Each field is created once, at class initialization, by passing a fixed key, false and one of
 * the sibling lambda singletons to ComposableLambdaKt.c. The row-scoped button labels and the
 * plain text or column content are typed as Function3 and Function2 accordingly, and the instance
 * getters return the static fields unchanged.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shared composable lambda instances used by AccountSettingsScreen.kt. */
public final class ComposableSingletons$AccountSettingsScreenKt {
	public static final ComposableSingletons$AccountSettingsScreenKt INSTANCE = new ComposableSingletons$AccountSettingsScreenKt();

	/**
	 * Each key here equals the key that the wrapped lambda passes to traceEventStart. For example,
	 * -199085738 appears both here and in TextButtonUpdateLambda.
	 */
	public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-199085738, false, TextButtonUpdateLambda.INSTANCE);

	public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-561277053, false, EmailTitleLambda.INSTANCE);

	public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-263062437, false, OtpLabelLambda.INSTANCE);

	public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(1545351226, false, CheckMailTextLambda.INSTANCE);

	/**
	 * lambda5 and lambda6 wrap two lambdas that draw the same "change" label, and they differ only
	 * in their keys.
	 */
	public static Function3<RowScope, Composer, Integer, Unit> lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-526847156, false, ChangeButtonLambda.INSTANCE);

	public static Function3<RowScope, Composer, Integer, Unit> lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-204203248, false, ChangeButtonAltLambda.INSTANCE);

	/**
	 * lambda7 wraps the settings column, with key 705504567, the same value ColumnLambda traces
	 * under.
	 */
	public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(705504567, false, ColumnLambda.INSTANCE);

	public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
		return lambda1;
	}

	public final Function2<Composer, Integer, Unit> getLambda2() {
		return lambda2;
	}

	public final Function2<Composer, Integer, Unit> getLambda3() {
		return lambda3;
	}

	public final Function2<Composer, Integer, Unit> getLambda4() {
		return lambda4;
	}

	public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
		return lambda5;
	}

	public final Function3<RowScope, Composer, Integer, Unit> getLambda6() {
		return lambda6;
	}
}
