package com.dornerio.tbapp.android.referral.findYourUpiId;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.referral.upi.HowToFindYourUpiIdScreen;

import layout.LayoutKt;
import layout.MeasurePolicy;

import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnScopeInstance;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import alignment.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

/* compiled from: HowToFindYourUpiId.kt */
public final class HowToFindContentLambda extends Lambda implements Function2 {
    public static final HowToFindContentLambda Instance = new HowToFindContentLambda();

    @Override
    public Object invoke(Object v, Object v1) {
        invoke((Composer) v, ((Number) v1).intValue());
        return Unit.INSTANCE;
    }

    public HowToFindContentLambda() {
        super(2);
    }

    /**
     * Lays out a full-width column holding the how-to screen, with a no-op dismiss.
     */
    public final void invoke(Composer composer, int i) {
        // Same skip rule as other composable bodies: skip only when nothing changed and skipping
        // is allowed.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1957018029, i, -1, "com.dornerio.tbapp.android.referral.findYourUpiId.ComposableSingletons$HowToFindYourUpiIdKt.lambda-1.<anonymous> (HowToFindYourUpiId.kt:275)");
            }
            // Fills the maximum width; the 1 mask tells the call to use its default fraction.
            Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.a();
            // Group start and end calls must stay balanced; each start here is closed by one of
            // the end calls below.
            composer.A(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.k(), composer, 6);
            composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap innerComposer = composer.r();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3 content = LayoutKt.c(modifier);
            // The node can only be emitted into a composer whose applier accepts layout nodes;
            // otherwise this call fails loudly.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            Composer composer2 = Updater.a(composer);
            Updater.c(composer2, measurePolicy, companion.e());
            Updater.c(composer2, innerComposer, companion.g());
            Function2 block = companion.b();
            // The key hash is written only on first insert or when it differs from the stored
            // value, so unchanged recompositions avoid work.
            if (composer2.g() || !Intrinsics.areEqual(composer2.C(), Integer.valueOf(compositeKeyHash))) {
                composer2.t(Integer.valueOf(compositeKeyHash));
                composer2.B(Integer.valueOf(compositeKeyHash), block);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The no-op lambda keeps this content from closing anything when dismiss is triggered.
            HowToFindYourUpiIdScreen.HowToFindYourUpiId(NoOpLambda.Instance, composer, 6);
            // These end calls close the groups and node opened above, in reverse order; dropping
            // or reordering one corrupts the slot table.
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
}
