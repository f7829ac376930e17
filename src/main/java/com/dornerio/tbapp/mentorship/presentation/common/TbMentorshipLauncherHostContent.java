package com.dornerio.tbapp.mentorship.presentation.common;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import mentorship.presentation.common.TbMentorshipLauncherComponentUi;

import measure.ComposableModifierChain;
import measure.MeasurePolicy;

import layout.BoxKt;

import dimension.Dp;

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

/* compiled from: TbMentorshipLauncherComponentUI.kt */
public final class TbMentorshipLauncherHostContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TbMentorshipLauncherHostContent INSTANCE = new TbMentorshipLauncherHostContent();

    public TbMentorshipLauncherHostContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Preview body that places one launcher card inside a Box.
     */
    public final void invoke(Composer $composer, int $changed) {
        // This lambda takes no receiver, so the mask is 11 and the no-change value is 2.
        if (($changed & 11) != 2 || !$composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-991991876, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipLauncherComponentUIKt.lambda-2.<anonymous> (TbMentorshipLauncherComponentUI.kt:235)");
            }
            // Inlined Box layout: measure policy, node creation and content group
            $composer.A(733328855);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.o(), false, $composer, 0);
            $composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposableModifierChain.c(companion);
            // The node can only be emitted under a matching applier; otherwise ComposablesKt.c()
            // reports the misuse.
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            // The reusable-node group must start before the node is created or reused.
            $composer.H();
            // Inserting creates a new node; otherwise the existing node is reused and updated
            // below.
            if ($composer.g()) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            Composer updater = Updater.a($composer);
            Updater.c(updater, measurePolicy, nodeFactory.e());
            Updater.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // Writes the key hash only on insert or when it changed, so recomposition does no
            // needless node updates.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Card is padded 16 dp, shows the same sample text in two slots, and uses the no-op
            // host click.
            TbMentorshipLauncherComponentUi.tbMentorshipLauncherComponentCard(d_2.i(companion, Dp.l((float) 16)), "Arun Mehta, Ex- IRS", "Arun Mehta, Ex- IRS", 0, false, TbMentorshipLauncherHostClick.INSTANCE, $composer, 224694, 0);
            // These end calls close the groups opened above in reverse order; removing or
            // reordering one unbalances the composer's slot table.
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer.K();
        }
    }
}
