/*
 * Renders a preview of the special features section inside a column: a full-width box whose height
 * wraps its content gets two background layers, and inside it a dp(60) surface-coloured spacer
 * sits at the bottom centre before the features view is drawn with dp(16) padding, three sample
 * features and four sample test labels. The box is built by hand with replaceable groups and a
 * reusable layout node, so every start call must be closed by its end call in reverse order.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.theme.ColorPalette;
import composeui.KitValues;
import composeui.LayoutValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.welrira.components.WelriRaSpecialFeatures;
import app.welrira.components.WelriRaSpecialFeaturesViewKt;




public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$c extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt$c INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt$c();

    public ComposableSingletons$WelriRaSpecialFeaturesViewKt$c() {
        super(3);
    }

    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope PreviewBaseThemeWithColumn, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-436126967, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt.lambda-3.<anonymous> (WelriRaSpecialFeaturesView.kt:293)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The solid toolbar colour is applied first and the gradient brush second, on top; a new
        // brush object is created on every recomposition.
        Modifier modifier = LayoutValues.background(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Alignment.Companion.getCenterVertically(), false), ColorPalette.getToolbarColor()), new ComposableSingletons$WelriRaSpecialFeaturesViewKt$c$a());
        // Inlined Box layout.
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children align to the top start unless they override it, as the spacer does; false
        // leaves the box's minimum constraints unpropagated to children.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and current composition locals are captured before the node starts so they
        // can be written into it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is created from the constructor; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value; a first pass always writes it, and a later pass with an equal hash skips both the
        // remember update and apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is materialised after the node's properties are set and before the children
        // group opens.
        LayoutValues.materialize(materializerOf, composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Emitted first, the spacer is drawn beneath the features view; its align call moves only
        // this child to the bottom centre, overriding the top-start default.
        SpacerKt.Spacer(BoxScopeInstance.INSTANCE.align(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), LayoutValues.dp(60)), KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), alignment.getBottomCenter()), composer, 0);
        // Each sample feature passes empty strings for its last two fields.
        WelriRaSpecialFeaturesViewKt.WelriRaSpecialFeaturesView(LayoutValues.padding(modifierCompanion, LayoutValues.dp(16)), kotlin.collections.CollectionsKt.listOf(new WelriRaSpecialFeatures[]{new WelriRaSpecialFeatures("Mains Answer Writing", "Get individual evaluation of Mains Answer Writing Subjective Questions.", "", ""), new WelriRaSpecialFeatures("UPSC Expert Guidance QnA", "Get On-Demand mentoring for personalised preparation and doubt resolution.", "", ""), new WelriRaSpecialFeatures("Expert Cheatsheet", "Get Teacher-curated Exam Cheatsheet for quick and efficient preparation.", "", "")}), kotlin.collections.CollectionsKt.listOf(new String[]{"20 Sectional Tests", "20 Prelims Full Tests", "200 Sectional Tests", "200 Prelims Full Tests"}), "null", composer, 3462, 0);
        // Closing runs in reverse of opening: the children group, the node, the layout group, then
        // the outer box group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
