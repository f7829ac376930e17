/*
 * Renders the button demo screen as one vertical column with full width and 16 dp padding. Its
 * children stack from the top and are centred horizontally. It holds eight buttons from ButtonsKt,
 * separated by 16 dp spacers, and each button gets a singleton no-op callback from this package.
 * RenderContent runs inside a restart group and skips its body when the composer allows it. It
 * then registers SetupScaffoldLambda so that a later recomposition can call it again with the
 * saved flags.
 */
package com.dornerio.ui_kit.demostration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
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

import ui.components.ButtonsKt;

import com.dornerio.ui_kit.base.BaseComposeActivity;

public final class DSMUiKitDemosActivity extends BaseComposeActivity {
    @Override
    public void RenderContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(1707017420);
        // The body is skipped only when bit 0 of changed is clear and the composer reports it may
        // skip; otherwise the column is built or updated.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1707017420, changed, -1, "com.dornerio.ui_kit.demostration.DSMUiKitDemosActivity.SetupContent (DSMUiKitDemosActivity.kt:24)");
            }
            // Built before the layout node so the materializer below can apply the width and
            // padding to it.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.m3749constructorimpl((float) 16));
            // This group and the ones opened at the two later replaceable starts are closed in
            // reverse order after the last button, with endNode between them. Adding a start
            // without its matching end, or reordering them, breaks the composer's group structure.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getCenterHorizontally(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Stops through invalidApplier unless the composer's applier is an Applier, before any
            // node work starts.
            if (!((composer.getApplier() instanceof Applier))) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructorImpl(composer);
            Updater.setImpl(nodeComposer, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(nodeComposer, localMap, companion2.getSetResolvedCompositionLocals());
            Function2 block = companion2.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash causes no node update.
            if ((nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compoundKeyHash)))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                nodeComposer.apply(Integer.valueOf(compoundKeyHash), block);
            }
            // Applies the modifier to the node; the children then follow inside their own
            // replaceable group.
            materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            ButtonsKt.TbAppFABExpandedLarge("Button", 0, 0L, ButtonDemo.INSTANCE, composer, 3078, 6);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            // align with End overrides the column's horizontal centring for this button alone.
            ButtonsKt.TbAppTextButton("Download Now", columnScope.align(Modifier.Companion, companion.getEnd()), null, null, DownloadNowButtonDemo.INSTANCE, composer, 24582, 12);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            ButtonsKt.TbAppFABExpandedSmall("Button", 0, 0L, 0L, null, ButtonVariantDemo.INSTANCE, composer, 196614, 30);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            ButtonsKt.TbAppFilledButtonSlim(null, "TbAppFilledButtonSlim", null, null, 0L, 0L, null, FilledButtonSlimDemo.INSTANCE, composer, 12582960, 125);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            ButtonsKt.TbAppFilledButtonSmall(null, "TbAppFilledButtonSmall", null, null, 0L, 0L, false, 0L, null, FilledButtonSmallDemo.INSTANCE, composer, 805306416, 509);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            ButtonsKt.TbAppFilledButtonMedium(null, null, "TbAppFilledButtonMedium", null, 0L, null, 0L, null, 0.0f, 0L, FilledButtonMediumDemo.INSTANCE, composer, 384, 6, 1019);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            ButtonsKt.TbAppFilledButtonLarge(null, "TbAppFilledButtonLarge", null, null, 0L, 0L, null, false, FilledButtonLargeDemo.INSTANCE, composer, 100663344, 253);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m3749constructorimpl((float) 16)), composer, 6);
            ButtonsKt.TbAppOutlineButtonSlim(null, "TbAppFilledButtonLarge", null, 0L, FilledButtonLargeAltDemo.INSTANCE, composer, 24624, 13);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, SetupScaffoldLambda is attached so recomposition
        // re-enters RenderContent; a null result registers nothing.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SetupScaffoldLambda(this, changed));
        }
    }

    // Restarts RenderContent on recomposition with the original change flags.
    final class SetupScaffoldLambda extends Lambda implements Function2 {
        /**
         * The caller's original flags, reused on every restart.
         */
        final int changed;
        /**
         * The activity whose RenderContent is re-entered.
         */
        final DSMUiKitDemosActivity activity;

        SetupScaffoldLambda(DSMUiKitDemosActivity activity, int changedFlags) {
            super(2);
            this.activity = activity;
            this.changed = changedFlags;
        }

        @Override
        public Object invoke(Object p0, Object p1) {
            // Generic entry point: casts the two arguments, delegates, and returns Unit.
            invoke((Composer) p0, ((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i2) {
            // The incoming i2 is ignored; the saved flags with bit 0 set go through
            // updateChangedFlags instead.
            this.activity.RenderContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }
}
