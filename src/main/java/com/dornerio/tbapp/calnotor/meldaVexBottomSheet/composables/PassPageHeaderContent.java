package com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.RowKt;
import f0.RowScopeInstance;

import g3.Dp;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pitch.PassPitchContainerKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.SkippableUpdater;
import z0.Updater;

/* Row of the four pass pitch items shown in the pass page header. */
public final class PassPageHeaderContent extends Lambda implements Function2 {
    /**
     * Stateless content, so a single shared instance serves every composition.
     */
    public static final PassPageHeaderContent INSTANCE = new PassPageHeaderContent();

    public PassPageHeaderContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips all four pitch items when nothing changed and skipping is allowed.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                // This key matches the one in the singleton holder that wraps this lambda.
                ComposerKt.X(-1751869173, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.ComposableSingletons$PassPageHeaderKt.lambda-1.<anonymous> (PassPageHeader.kt:329)");
            }
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.f();
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            // Mask 13 leaves only the top padding explicit, so the row fills the width with 12 dp
            // above and none on the other sides.
            Modifier modifier = PaddingKt.m(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.l(12), 0.0f, 0.0f, 13, null);
            composer.A(693286680);
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.A(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> factory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier);
            // An applier is required before this layout node can be emitted; this call is made
            // when there is none.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and updated.
            if (composer.g()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when it differs from the stored one.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), keyHash)) {
                updater.t(keyHash);
                updater.B(keyHash, setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The first three items share the "360" title and the same flags, differing only in
            // their label.
            PassPitchContainerKt.PassPitchContainer(null, "360", "Exams", false, composer, 432, 9);
            PassPitchContainerKt.PassPitchContainer(null, "360", "PYPs", false, composer, 432, 9);
            PassPitchContainerKt.PassPitchContainer(null, "360", "Mock Test", false, composer, 432, 9);
            // The fourth item passes true and a different default mask (1 instead of 9), so more
            // of its parameters are given explicitly.
            PassPitchContainerKt.PassPitchContainer(null, "ReAttempt", "Mode", true, composer, 3504, 1);
            // Closes the row groups in reverse order of opening; keep this balanced if items are
            // added.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
