package com.dornerio.tbapp.base_tb_super.welriRa;

/**
 * Preview content placed inside the Pass Elite box: a column of four heading rows with a 10 dp
 * spacer above and below.
 */
public final class WelriRaBoxLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final com.dornerio.tbapp.base_tb_super.welriRa.WelriRaBoxLambda1 INSTANCE =
            new com.dornerio.tbapp.base_tb_super.welriRa.WelriRaBoxLambda1();

    public final void content(f0.i_2 $this$WelriRaBoxWithBackground, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WelriRaBoxWithBackground, "$this$WelriRaBoxWithBackground");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.X(-1596793195, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.ComposableSingletons$WelriRaComponentsKt.lambda-1.<anonymous> (WelriRaComponents.kt:113)");
        }
        // Inlined Column: measure policy, node creation and child content.
        composer.A(-483455358);
        androidx.compose.ui.Modifier.Companion companion =
                androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), androidx.compose.ui.Alignment.Companion.k(), composer, 0);
        composer.A(-1323940314);
        // The composite hash is written into the node below, so a node rebuilt at this position
        // can be told apart from its earlier state.
        int hash = androidx.compose.runtime.ComposablesKt.a(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.r();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion =
                androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = nodeCompanion.a();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> materializer =
                androidx.compose.ui.layout.LayoutKt.c(companion);
        // Fails fast if the composer is not driving a layout applier, because the node created
        // below needs one.
        if (!(composer.l() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.c();
        }
        composer.H();
        // A new node is created only on first insertion; otherwise the existing node is reused.
        if (composer.g()) {
            composer.N(createNode);
        } else {
            composer.s();
        }
        androidx.compose.runtime.Composer composer2 = androidx.compose.runtime.Updater.a(composer);
        androidx.compose.runtime.Updater.c(composer2, measurePolicy, nodeCompanion.e());
        androidx.compose.runtime.Updater.c(composer2, compositionLocals, nodeCompanion.g());
        kotlin.jvm.functions.Function2 block =
                nodeCompanion.b();
        // The hash is rewritten only on insertion or when it changed, which avoids a redundant
        // node update on each recomposition.
        if (composer2.g() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.C(), hash)) {
            composer2.t(hash);
            composer2.B(hash, block);
        }
        materializer.invoke(androidx.compose.runtime.SkippableUpdater.a(androidx.compose.runtime.SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance =
                androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The flag 6 marks the modifier as stable and unchanged for the spacer.
        androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.SizeKt.i(companion, androidx.compose.ui.unit.Dp.l(10)), composer, 6);
        r0.d3_2.b("ELITE  Level Tests", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
        r0.d3_2.b("ELITE  Level Tests", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
        r0.d3_2.b("ELITE  Level Tests", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
        r0.d3_2.b("ELITE  Level Tests", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
        androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.SizeKt.i(companion, androidx.compose.ui.unit.Dp.l(10)), composer, 6);
        // The closing order mirrors the opening order in reverse: the content group, then the
        // node, then the reusable group, then the column group.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.W();
        }
    }

    public WelriRaBoxLambda1() {
        super(3);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object receiver, java.lang.Object composer, java.lang.Object changed) {
        content((f0.i_2) receiver, (androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
