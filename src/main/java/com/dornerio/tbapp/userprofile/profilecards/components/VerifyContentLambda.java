/*
 * Emits the verify-mobile card into the Compose tree: a clickable column padded by 16 dp holding a
 * title row, a description sentence and a row with the "Deny" and "Allow" calls. The title row
 * matches the add-detail card, placing "Verify Mobile Number", passed to d3_2.b, and an "Add 10%"
 * LightBgNoIconsBadge at opposite ends. The boxed invoke delegates to the int overload. That
 * overload skips or opens groups and nodes for the column and each row, closing each row before
 * the next element is added. The click actions come from VerifyClickNoOpLambda,
 * VerifyDenyClickLambda and VerifyAllowClickLambda, whose bodies are empty.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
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

import ui.components.ButtonsKt;
import widgets.TextFieldBadgeComposable;

public final class VerifyContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    /**
     * Cached singleton instance of VerifyContentLambda.
     */
    public static final VerifyContentLambda instance = new VerifyContentLambda();

    public VerifyContentLambda() {
        // Arity 2 matches the Composer and changed-flags parameters of Function2; the instance
        // holds no state.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxes changed and returns Unit, so calls through Function2 reach the same int
        // overload.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 11 equals 2 and the composer may skip. Changed 2 leaves the
        // last output untouched, and changed 6 also skips because 6 & 11 = 2; changed 1 gives 1
        // and rebuilds.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts only during an active trace, and traceEventEnd at the end checks the same
        // condition, so the events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(782469622, changed, -1, "com.dornerio.tbapp.userprofile.profilecards.components.ComposableSingletons$VerifyComponentKt.lambda-1.<anonymous> (VerifyComponent.kt:40)");
        }
        Modifier.Companion base = Modifier.Companion;
        // clickable with the empty VerifyClickNoOpLambda comes first in the chain, and 16 dp of
        // padding is added after it.
        Modifier columnModifier = LayoutValues.padding(LayoutValues.clickable(base, VerifyClickNoOpLambda.instance), LayoutValues.dp(16));
        // The column opens three groups and a reusable node that the final four end calls close;
        // adding or removing a single start or end call unbalances the composer.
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
        // Builds the column node on first composition and otherwise reuses the node already at
        // this position.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A full-width row with SpaceBetween and vertical centering, so its two children land at
        // opposite edges.
        Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
        Arrangement.ConstrainScope horizontalArrangement = arrangement.getSpaceBetween();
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
        // Theme and flags from e1_2 are read once and reused for the title color, the badge
        // background and the description color.
        MaterialTheme materialTheme = e1_2.a;
        int themeFlags = e1_2.b;
        long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeFlags));
        TextStyle titleStyle = TypographyKt.getTitleLargeMedium();
        d3_2.b("Verify Mobile Number", titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 2, 0, null, titleStyle, composer, 54, 3120, 55288);
        // The 4 dp smallGap serves as the badge corner value, the spacer under the title row and
        // the description's second padding argument, so changing it moves all three.
        float smallGap = 4;
        Modifier badgeBackground = LayoutValues.background(ClipKt.clip(base, LayoutValues.roundedCornerShape(LayoutValues.dp(smallGap))), ColorPalette.swatch016(materialTheme.getColors(composer, themeFlags)));
        // The 6 dp horizontalPadding pads the badge sides and also fills the second and fourth
        // arguments of both button padding values.
        float horizontalPadding = 6;
        float badgeStart = LayoutValues.dp(horizontalPadding);
        float badgeEnd = LayoutValues.dp(horizontalPadding);
        float badgeVertical = 3;
        // The badge gets 6 dp on both side arguments and 3 dp on the others, for 12 dp and 6 dp of
        // total inset.
        Modifier badgeModifier = LayoutValues.padding(badgeBackground, badgeStart, LayoutValues.dp(badgeVertical), badgeEnd, LayoutValues.dp(badgeVertical));
        TextFieldBadgeComposable.LightBgNoIconsBadge("Add 10%", ColorPalette.swatch190, badgeModifier, composer, 6);
        // These four calls close only the title row; the column remains open for the spacer,
        // description and button row.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A 4 dp spacer follows the title row. The description then fills 0.9 of the width, so
        // with 300 dp available it takes 270 dp.
        SpacerKt.Spacer(LayoutValues.height(base, LayoutValues.dp(smallGap)), composer, 6);
        MaterialValues.text("Verify your mobile number to increase your chances of getting contacted by recruiters.", SizeKt.fillMaxWidth(LayoutValues.padding(base, 0.0f, LayoutValues.dp(smallGap), 0.0f, 0.0f), 0.9f), ColorPalette.swatch196(materialTheme.getColors(composer, themeFlags)), TypographyKt.getTitleLarge(), composer, 0);
        SpacerKt.Spacer(LayoutValues.height(base, LayoutValues.dp(12)), composer, 6);
        Modifier buttonRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
        Arrangement.ConstrainScope buttonArrangement = arrangement.getSpaceBetween();
        Alignment.Vertical buttonAlignment = alignment.getCenterVertically();
        // The button row opens its own three groups and node, nested inside the column's content
        // group and closed before the column.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(buttonArrangement, buttonAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> buttonRowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonRowMaterializer = LayoutKt.materializerOf(buttonRowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(buttonRowConstructor);
        } else {
            composer.useNode();
        }
        Composer buttonRowUpdater = composer;
        LayoutValues.setNode(buttonRowUpdater, buttonRowMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(buttonRowUpdater, buttonRowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> buttonRowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
            buttonRowUpdater.updateRememberedValue(Integer.valueOf(buttonRowKeyHash));
            buttonRowUpdater.apply(Integer.valueOf(buttonRowKeyHash), buttonRowSetKeyHash);
        }
        LayoutValues.materialize(buttonRowMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        // denyColor and denySecondColor both take swatch114, so the Deny call gets the same color
        // in both color arguments.
        long denyColor = ColorPalette.swatch114;
        long denySecondColor = ColorPalette.swatch114;
        // Deny uses 46.5 dp for its first and third padding arguments and Allow uses 47 dp, so
        // their sums differ by 1 dp: 93 against 94.
        float denyHorizontal = (float) 46.5;
        float denyStart = LayoutValues.dp(denyHorizontal);
        float denyEnd = LayoutValues.dp(denyHorizontal);
        // Deny gets the bare base modifier and VerifyDenyClickLambda.instance, whose body is
        // empty.
        ButtonsKt.TbAppOutlinedButtonSmall(base, "Deny", null, denyColor, 0L, PaddingKt.d(denyStart, LayoutValues.dp(horizontalPadding), denyEnd, LayoutValues.dp(horizontalPadding)), denySecondColor, 0L, false, VerifyDenyClickLambda.instance, composer, 805306422, 404);
        float allowHorizontal = 47;
        float allowStart = LayoutValues.dp(allowHorizontal);
        float allowEnd = LayoutValues.dp(allowHorizontal);
        // Allow gets VerifyAllowClickLambda.instance, whose body is also empty, so neither call's
        // action changes any state when invoked.
        ButtonsKt.TbAppFilledButtonSmall(base, "Allow", null, PaddingKt.d(allowStart, LayoutValues.dp(horizontalPadding), allowEnd, LayoutValues.dp(horizontalPadding)), 0L, 0L, false, 0L, null, VerifyAllowClickLambda.instance, composer, 805306422, 500);
        // The first four end calls close the button row and the next four close the column, in
        // reverse of their opening order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
