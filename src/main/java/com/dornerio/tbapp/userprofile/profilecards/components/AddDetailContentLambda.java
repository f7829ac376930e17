/*
 * Emits the add-detail card into the Compose tree: a clickable column padded by 16 dp that holds a
 * full-width row, a 28 dp spacer and a text field call. The row places the "Verify Mobile Number"
 * string, passed to d3_2.b, and an "Add 10%" LightBgNoIconsBadge at its two ends. The boxed invoke
 * delegates to the int overload. That overload either skips or opens composer groups and nodes,
 * then closes them in exact reverse order. Its actions are the AddDetailNoOpLambda and
 * AddDetailTextChangeLambda singletons, and ComposableSingletons$AddDetailWithTextFieldComponentKt
 * wraps the shared instance.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import widgets.TextFieldBadgeComposable;
import widgets.TextFieldsComposables;

public final class AddDetailContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    /**
     * Cached singleton instance of AddDetailContentLambda.
     */
    public static final AddDetailContentLambda instance = new AddDetailContentLambda();

    public AddDetailContentLambda() {
        // Arity 2 matches the Composer and changed-flags parameters; the instance keeps no fields,
        // so one shared object serves every call.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The generic Function2 entry unboxes changed and returns Unit, so calls through the
        // interface emit the same UI as direct calls to the int overload.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the changed bits masked by 11 equal 2 and the composer allows skipping.
        // With changed 2, 2 & 11 = 2 and the previous output is kept; with changed 3, 3 & 11 = 3
        // and the nodes are emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is paired: traceEventStart runs only while a trace is in progress, and the
        // matching traceEventEnd at the bottom checks the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(542669982, changed, -1, "com.dornerio.tbapp.userprofile.profilecards.components.ComposableSingletons$AddDetailWithTextFieldComponentKt.lambda-1.<anonymous> (AddDetailWithTextFieldComponent.kt:39)");
        }
        Modifier.Companion base = Modifier.Companion;
        // The column modifier chains LayoutValues.clickable with AddDetailNoOpLambda.instance,
        // then 16 dp of padding; the action it is given has an empty body.
        Modifier clickableModifier = LayoutValues.clickable(base, AddDetailNoOpLambda.instance);
        // outerPadding is also used for the text field's own padding, so changing it moves both
        // the column inset and the field inset.
        float outerPadding = 16;
        Modifier columnModifier = LayoutValues.padding(clickableModifier, LayoutValues.dp(outerPadding));
        // The column opens three replaceable groups and one reusable node. Each must be closed by
        // the final four end calls in reverse order, or the composer's group stack is left
        // unbalanced.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new ComposeUiNode is built from the constructor; on recomposition
        // the node already at this position is reused instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is stored and pushed to the node only when inserting or when it differs
        // from the remembered value, so an unchanged hash on recomposition costs no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // The column modifier is materialized only after the measure policy, locals and key hash
        // have been set on the node.
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // fillMaxWidth at 1.0F spans the whole column width, so SpaceBetween can push the row's
        // two children to opposite edges.
        Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        LayoutValues.materialize(rowMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        Modifier titleModifier = SizeKt.fillMaxHeight(LayoutValues.height(SizeKt.D(base, null, false, 3, null), LayoutValues.dp(24)), 1.0F);
        // The theme and flags from e1_2 are read once and serve both the title color and the badge
        // background color.
        MaterialTheme materialTheme = e1_2.a;
        int themeFlags = e1_2.b;
        long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeFlags));
        TextStyle titleStyle = TypographyKt.getTitleLargeMedium();
        d3_2.b("Verify Mobile Number", titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 2, 0, null, titleStyle, composer, 54, 3120, 55288);
        // clip comes before the background in the chain, so the background is drawn inside the
        // rounded shape built from a 4 dp value.
        Modifier badgeBackground = LayoutValues.background(ClipKt.clip(base, LayoutValues.roundedCornerShape(LayoutValues.dp(4))), ColorPalette.swatch016(materialTheme.getColors(composer, themeFlags)));
        float badgeHorizontal = 6;
        float badgeStart = LayoutValues.dp(badgeHorizontal);
        float badgeEnd = LayoutValues.dp(badgeHorizontal);
        float badgeVertical = 3;
        // badgeStart and badgeEnd share 6 dp and both remaining arguments use 3 dp, giving 12 dp
        // and 6 dp of total inset.
        Modifier badgeModifier = LayoutValues.padding(badgeBackground, badgeStart, LayoutValues.dp(badgeVertical), badgeEnd, LayoutValues.dp(badgeVertical));
        TextFieldBadgeComposable.LightBgNoIconsBadge("Add 10%", ColorPalette.swatch190, badgeModifier, composer, 6);
        // These four calls close the row's content group, its node and its two outer groups in
        // reverse order of opening; the column stays open for the next children.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(base, LayoutValues.dp(28)), composer, 6);
        // The field modifier adds outerPadding, fills the width and wraps its height centered
        // vertically. The KeyboardOptions, the strings "Mobile Number", "Verify" and "5550100123",
        // and AddDetailTextChangeLambda.instance are passed as fixed values.
        TextFieldsComposables.textFieldFilledNoIconWithButton(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(base, LayoutValues.dp(outerPadding)), 1.0F), Alignment.Companion.getCenterVertically(), false), new KeyboardOptions(0, false, KeyboardType.Companion.g(), 0, 11, null), "Mobile Number", "Verify", null, "5550100123", AddDetailTextChangeLambda.instance, false, false, composer, 1772982, 400);
        // Closes the column in the same reverse order, balancing the three groups and the one node
        // opened for it.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
