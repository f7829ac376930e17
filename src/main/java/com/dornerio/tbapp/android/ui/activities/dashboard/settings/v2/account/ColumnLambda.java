/*
 * Lays out a vertical column with 12 dp spacing holding four account settings: app language, quiz
 * language, download quality and a clickable setting. Each is fed fixed values and one of the
 * no-op click singletons. The layout node's measure policy, composition locals and composite key
 * hash are written through an updater before the materializer runs and the settings are emitted.
 * Its INSTANCE is registered as lambda7.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.settings.AppLanguage;
import app.settings.DownloadQuality;
import app.settings.QuizLanguage;

/** Column of settings items spaced 12dp apart, filled with placeholder values. */
public final class ColumnLambda extends Lambda implements Function2 {
	public static final ColumnLambda INSTANCE;

	public ColumnLambda() {
		super(2);
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// The same skip rule as the other two-argument lambdas applies: the mask is 11, and the
		// body is skipped when the result is 2 and the composer's k() is true.
		if ((changed & 11) != 2 || !composer.k()) {
			if (ComposerKt.M()) {
				ComposerKt.X(705504567, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.ComposableSingletons$AccountSettingsScreenKt.lambda-7.<anonymous> (AccountSettingsScreen.kt:1203)");
			}
			Arrangement arrangement = Arrangement.a;
			// The 12 dp spacing and the alignment from Alignment.a.k() together produce the
			// measure policy used for the column node below.
			Arrangement.HorizontalOrVertical spacing = arrangement.o(Dp.l(12));
			composer.A(-483455358);
			Modifier.Companion modifier = Modifier.Companion;
			MeasurePolicy measurePolicy = ColumnKt.a(spacing, Alignment.a.k(), composer, 6);
			composer.A(-1323940314);
			// The key hash is read here, before the node is created, and compared further down to
			// decide whether it has to be written again.
			int compositeKeyHash = ComposablesKt.a(composer, 0);
			CompositionLocalMap localMap = composer.r();
			ComposeUiNode.Companion node = ComposeUiNode.N;
			Function0<ComposeUiNode> constructor = node.a();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier);
			// When the composer's l() is not an Applier, ComposablesKt.c() is called before any
			// node work.
			if (!(composer.l() instanceof Applier)) {
				ComposablesKt.c();
			}
			composer.H();
			// The result of g() chooses between passing the node constructor to N and calling s,
			// so the constructor is only handed over on that branch.
			if (composer.g()) {
				composer.N(constructor);
			} else {
				composer.s();
			}
			Composer updater = Updater.a(composer);
			// The measure policy and the composition-local map are written through their node
			// setters on every pass.
			Updater.c(updater, measurePolicy, node.e());
			Updater.c(updater, localMap, node.g());
			Function2 setCompositeKeyHash = node.b();
			// The hash is stored and applied only when g() is true or the stored value C() differs
			// from it. A stored 42 with a new hash of 42 and g() false skips both calls.
			if (updater.g() || !Intrinsics.areEqual(updater.C(), (Object) Integer.valueOf(compositeKeyHash))) {
				updater.t(Integer.valueOf(compositeKeyHash));
				updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
			}
			// The materializer built from the plain Modifier.Companion runs after the node setters
			// and before any child content.
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
			composer.A(2058660585);
			ColumnScopeInstance columnScope = ColumnScopeInstance.a;
			// The language objects hold the literal text "null" and not null references, so the
			// settings receive non-null placeholder values.
			AccountSettingsScreenKt.AppLanguageSetting(new AppLanguage("null", "null"), ColumnFirstClickLambda.INSTANCE, composer, 48);
			AccountSettingsScreenKt.QuizLanguageSetting(new QuizLanguage("null", "null"), ColumnSecondClickLambda.INSTANCE, composer, 48);
			// The download quality is given the value 0 and no click handler. The clickable
			// setting below receives the third no-op callback.
			AccountSettingsScreenKt.DownloadQualitySetting(new DownloadQuality(0), composer, 0);
			AccountSettingsScreenKt.ClickableSetting(ColumnThirdClickLambda.INSTANCE, composer, 6);
			composer.S();
			composer.u();
			composer.S();
			composer.S();
			if (ComposerKt.M()) {
				ComposerKt.W();
			}
		} else {
			composer.K();
		}
	}

	static {
		ColumnLambda columnLambda = new ColumnLambda();
		INSTANCE = columnLambda;
	}
}
