/*
 * Renders the header of a post-purchase goal screen through explicit Jetpack Compose Composer
 * calls. postPurchaseHeader reads a Goal and emits a column. The column's header row holds the
 * title with a divider, a stats row built from totalTestsLabel plus an optional free-test count,
 * and a 60 dp logo pushed to the far end. A row listing the goal's languages follows the header
 * row. Every layout node goes through the same fixed sequence: open groups, create or reuse the
 * node, push its policy, locals and key hash, then close everything in reverse, so start and end
 * calls must stay paired and in order. At the end of each call the composer gets a restart object
 * that re-invokes the function with the stored arguments.
 */
package app.elite.postpurchase;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import components.ElitePostPurchaseDivider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PostPurchaseValues;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;

/**
 * Holds only static composable functions and their two restart objects; nothing is instantiated,
 * and no state is shared beyond what each call keeps in the Composer's slot table.
 */
public final class ElitePostPurchaseHeaderKt {
    /**
     * Draws "<count> Total Tests" inside a rounded, bordered box. changed carries three bits per
     * parameter telling whether the caller already knows an argument is unchanged, and bit 0 of
     * defaults means the modifier argument is replaced by Modifier.Companion; totalTestCount must
     * be non-null and is checked at entry.
     */
    public static final void totalTestsLabel(Modifier modifier, String totalTestCount, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains the composer's comparison results below; it
        // alone decides whether the body may be skipped.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(totalTestCount, "totalTestCount");
        // The group key must stay the same between compositions so the composer can match this
        // call's slots, and every path below reaches endRestartGroup.
        Composer restartComposer = composer.startRestartGroup(1450999701);
        int modifierDefault = defaults & 1;
        Modifier labelModifier;
        // A defaulted modifier forces its slot to 6 so it never counts as changed; when the caller
        // left the slot at 0 the composer compares the new modifier with the remembered one,
        // giving 4 for changed or 2 for same; otherwise the caller's bits are kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            labelModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            labelModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            labelModifier = modifier;
        }
        // Same scheme for the second parameter one slot higher: 0x30 when defaulted, else 32 if
        // composer.changed reports a different string and 16 if it is equal.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(totalTestCount) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and the result is 18 only when both slots read "same"
        // (2 and 16) and bit 0 is clear. Example: unchanged modifier and count give dirty 18, so
        // the body is skipped if the composer allows it; a new count gives 2 | 32 = 34, and 34 &
        // 0x5b = 2, so the body runs.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs; a skipped call keeps the argument as
            // passed, and the restart object still receives defaults so the replacement happens
            // again later.
            if (modifierDefault != 0) {
                labelModifier = Modifier.Companion;
            }
            // Trace events bracket the body only while a trace is running; the string is just the
            // label recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1450999701, changed, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.TotalTestsLabel (ElitePostPurchaseHeaderUI.kt:140)");
            }
            // Centers the label within the space the parent offers instead of stretching to fill
            // it.
            Modifier wrappedModifier = SizeKt.wrapContentSize(labelModifier, Alignment.Companion.getCenter(), false);
            float borderWidth = LayoutValues.dp(1);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The border color is read from the theme palette on each pass, so the label follows
            // theme changes on recomposition.
            long borderColor = ColorPalette.totalTestsBorderColor(materialTheme.getColors(restartComposer, themeKey));
            float cornerRadius = 4;
            // Rounded border with a gradient background behind the label
            Modifier backgroundModifier = LayoutValues.background(LayoutValues.border(wrappedModifier, borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))),
                    ColorValues.horizontalGradient(
                    kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.totalTestsBackgroundColor(materialTheme.getColors(restartComposer, themeKey))), ColorValues.box(ColorPalette.totalTestsBackgroundColor(materialTheme.getColors(restartComposer, themeKey)))})),
                    LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            // Both gradient stops above use totalTestsBackgroundColor, so the fill shows as one
            // color. The 6 dp and 2 dp padding comes after border and background in the chain, so
            // it insets the text inside the border.
            float verticalPadding = LayoutValues.dp(2);
            Modifier paddedModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(6), verticalPadding);
            // Emits a Box node: group 733328855 wraps the box and the inner group holds its node
            // bookkeeping; each must be closed by a matching endReplaceableGroup after endNode
            // further down.
            restartComposer.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false; the policy is remembered, so
            // it is rebuilt only when these inputs change.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are read before the node
            // exists and are pushed into it once it is created or reused.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            // Node emission needs a real applier; invalidApplier raises an error instead of
            // letting the node attach to nothing.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is built from the factory; on later passes the node
            // already at this position is reused, which is why group keys and order must not move.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            // The measure policy and composition locals are pushed into the node on every pass;
            // the setter decides whether anything actually changed.
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered copy. The remembered slot is updated first, so the next pass compares
            // against the new value.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            // Applies the materialized padded modifier chain to the node after its properties are
            // set.
            LayoutValues.materialize(boxContent, restartComposer, 0);
            // Content group for the box's children; it must be closed before endNode.
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Example: "12" yields "12 Total Tests"; the count is concatenated as given, so an
            // empty string gives " Total Tests".
            String labelText = totalTestCount + " Total Tests";
            TextStyle labelStyle = TypographyKt.labelStyle();
            MaterialValues.text(labelText, Modifier.Companion, ColorPalette.swatch195(materialTheme.getColors(restartComposer, themeKey)),
                    labelStyle, restartComposer, 0);
            // The closing order mirrors the openings (content group, node, bookkeeping group, box
            // group); swapping any pair breaks the slot table.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the composer may need to rerun this call alone, so it is given an
        // object that calls back with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TotalTestsLabelContent(labelModifier, totalTestCount, changed, defaults));
        }
    }

    /**
     * Builds the whole header from goal. There is no skip check here, so the body runs every time
     * this function is called, and getStats() is read directly for the counts.
     */
    public static final void postPurchaseHeader(Goal goal, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        Composer restartComposer = composer.startRestartGroup(1326842338);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1326842338, changed, -1,
                    "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseHeaderUI (ElitePostPurchaseHeaderUI.kt:42)");
        }
        // Background gradient depends on the current theme
        List gradientColors = BackgroundsKt.isDarkMode(restartComposer, 0)
                ? kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.parseColor("#2F3133")), ColorValues.box(ColorPalette.parseColor("#503F85"))})
                : kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.parseColor("#FFFFFF")), ColorValues.box(ColorPalette.parseColor("#E5DBFF"))});
        // The gradient is first in the chain, followed by wrap-content height and full width, so
        // the painted background spans the header's full width.
        Modifier rootModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.background(Modifier.Companion,
                PostPurchaseValues.linearGradientOf(gradientColors)), Alignment.Companion.getCenterVertically(), false), 1.0F);
        // Root Column, top-arranged and start-aligned. Group -483455358 and the bookkeeping group
        // opened next are closed together at the very end of this function.
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rootLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rootFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Same create-or-reuse sequence as in totalTestsLabel; this column holds the header row, a
        // 24 dp gap and the languages row.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rootFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rootUpdater = restartComposer;
        LayoutValues.setNode(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
        Function2 rootSetKeyHash = node.getSetCompositeKeyHash();
        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), Integer.valueOf(rootKeyHash))) {
            rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
            rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
        }
        LayoutValues.materialize(rootContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Header row, whose children are the info column, a weight spacer and the logo; it is
        // closed right after the logo image.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int headerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap headerRowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> headerRowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = LayoutKt.modifierMaterializerOf(Modifier.Companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(headerRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer headerRowUpdater = restartComposer;
        LayoutValues.setNode(headerRowUpdater, headerRowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(headerRowUpdater, headerRowLocals, node.getSetResolvedCompositionLocals());
        Function2 headerRowSetKeyHash = node.getSetCompositeKeyHash();
        if (headerRowUpdater.getInserting() || !Intrinsics.areEqual(headerRowUpdater.rememberedValue(), Integer.valueOf(headerRowKeyHash))) {
            headerRowUpdater.updateRememberedValue(Integer.valueOf(headerRowKeyHash));
            headerRowUpdater.apply(Integer.valueOf(headerRowKeyHash), headerRowSetKeyHash);
        }
        LayoutValues.materialize(headerRowContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        float padding16 = 16;
        float startPadding = LayoutValues.dp(padding16);
        float padding12 = 12;
        // The info column is capped at 250 dp tall and padded by 16 dp and 12 dp; it holds the
        // title row, a 16 dp gap and the stats row.
        Modifier infoColumnModifier = SizeKt.wrapContentWidth(CardValues.heightInMax(LayoutValues.padding(Modifier.Companion,
                startPadding, LayoutValues.dp(padding12), 0.0F, 0.0F), LayoutValues.dp(250)), Alignment.Companion.getCenterHorizontally(), false);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy infoColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int infoColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap infoColumnLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> infoColumnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoColumnContent = LayoutKt.modifierMaterializerOf(infoColumnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(infoColumnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer infoColumnUpdater = restartComposer;
        LayoutValues.setNode(infoColumnUpdater, infoColumnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(infoColumnUpdater, infoColumnLocals, node.getSetResolvedCompositionLocals());
        Function2 infoColumnSetKeyHash = node.getSetCompositeKeyHash();
        if (infoColumnUpdater.getInserting() || !Intrinsics.areEqual(infoColumnUpdater.rememberedValue(), Integer.valueOf(infoColumnKeyHash))) {
            infoColumnUpdater.updateRememberedValue(Integer.valueOf(infoColumnKeyHash));
            infoColumnUpdater.apply(Integer.valueOf(infoColumnKeyHash), infoColumnSetKeyHash);
        }
        LayoutValues.materialize(infoColumnContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Title row inside the info column; it is closed before the 16 dp spacer.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap titleRowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> titleRowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.modifierMaterializerOf(Modifier.Companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(titleRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer titleRowUpdater = restartComposer;
        LayoutValues.setNode(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
        Function2 titleRowSetKeyHash = node.getSetCompositeKeyHash();
        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowKeyHash))) {
            titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowKeyHash));
            titleRowUpdater.apply(Integer.valueOf(titleRowKeyHash), titleRowSetKeyHash);
        }
        LayoutValues.materialize(titleRowContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        Modifier titleModifier = PostPurchaseValues.widthInMax(Modifier.Companion, LayoutValues.dp(220));
        GoalProperties goalProperties = goal.getGoalProperties();
        String title;
        // A missing GoalProperties or a null title falls back to an empty string, so the row still
        // lays out with just the spacer and divider.
        if (goalProperties == null || (title = goalProperties.getTitle()) == null) {
            title = "";
        }
        TextStyle titleStyle = TypographyKt.titleStyle();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // Flag 48 is 0x30, the bit pattern totalTestsLabel uses to mark its second parameter's
        // slot as already known.
        MaterialValues.text(title, titleModifier, ColorValues.onSurface(materialTheme.getColors(restartComposer, themeKey)), titleStyle,
                restartComposer, 48);
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(6)), restartComposer, 6);
        // null with defaults 1 tells the divider to use its own default for the first argument,
        // the same convention as the totalTestsLabel call below.
        ElitePostPurchaseDivider.divider(null, restartComposer, 0, 1);
        // Closes the title row: content group, node, bookkeeping group, row group.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(padding16)), restartComposer, 6);
        // Stats row, placed under the title after the 16 dp gap.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int statsRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap statsRowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> statsRowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> statsRowContent = LayoutKt.modifierMaterializerOf(Modifier.Companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(statsRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer statsRowUpdater = restartComposer;
        LayoutValues.setNode(statsRowUpdater, statsRowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(statsRowUpdater, statsRowLocals, node.getSetResolvedCompositionLocals());
        Function2 statsRowSetKeyHash = node.getSetCompositeKeyHash();
        if (statsRowUpdater.getInserting() || !Intrinsics.areEqual(statsRowUpdater.rememberedValue(), Integer.valueOf(statsRowKeyHash))) {
            statsRowUpdater.updateRememberedValue(Integer.valueOf(statsRowKeyHash));
            statsRowUpdater.apply(Integer.valueOf(statsRowKeyHash), statsRowSetKeyHash);
        }
        LayoutValues.materialize(statsRowContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // changed 0 makes the label compare both arguments itself, and defaults 1 makes it use
        // Modifier.Companion; the count becomes text through String.valueOf.
        totalTestsLabel(null, String.valueOf(goal.getStats().getTestsCount()), restartComposer, 0, 1);
        // A null free-test count is treated as 0; the long is narrowed to int, so values outside
        // the int range wrap around.
        Long calviVikCount = goal.getStats().getCalviVikCount();
        int calviVik = (int) (calviVikCount != null ? calviVikCount.longValue() : 0L);
        // The optional content sits in its own group, so the composer can insert or remove it when
        // the count moves between zero and non-zero without shifting the slots of later siblings.
        restartComposer.startReplaceableGroup(-135628555);
        if (calviVik != 0) {
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(8)), restartComposer, 6);
            // Example: 3 gives "3 Free Tests", shown 8 dp after the total label.
            String calviVikText = calviVik + " Free Tests";
            TextStyle labelStyle = TypographyKt.labelStyle();
            long calviVikColor = ColorPalette.calviVikTextColor(materialTheme.getColors(restartComposer, themeKey));
            MaterialValues.text(calviVikText, Modifier.Companion, calviVikColor, labelStyle, restartComposer, 0);
        }
        // Closes the conditional group, then the stats row (content group, node, two groups), then
        // the info column the same way.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Pushes the logo to the end of the header row
        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), restartComposer, 0);
        // The icon path is turned into a URL only when both the properties and the icon exist;
        // otherwise the painter receives null.
        GoalProperties iconProperties = goal.getGoalProperties();
        String icon;
        String iconUrl;
        if (iconProperties != null && (icon = iconProperties.getIcon()) != null) {
            iconUrl = OverlapImagesKt.toImageUrl(icon);
        } else {
            iconUrl = null;
        }
        // Coil's AsyncImagePainter loads the image asynchronously, so the logo box is laid out
        // before the image arrives.
        AsyncImagePainter logoPainter = CardValues.rememberAsyncImagePainter(iconUrl, restartComposer, 0);
        float logoTopPadding = LayoutValues.dp(padding16);
        float padding18 = 18;
        // Padding comes before the 60 dp height and width in the chain, so the image itself is 60
        // by 60 dp and the padding adds to the space it takes in the row.
        Modifier logoModifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(padding18), logoTopPadding, LayoutValues.dp(padding18), 0.0F);
        float logoSize = 60;
        ImageKt.Image(logoPainter, "Logo",
                LayoutValues.width(LayoutValues.height(logoModifier,
                LayoutValues.dp(logoSize)), LayoutValues.dp(logoSize)), null, null, 0.0F, null, restartComposer, 48, 120);
        // Closes the header row opened inside the root column.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // 24 dp separates the header row from the languages row.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(24)), restartComposer, 6);
        // The languages row is padded by 16 dp and 12 dp; it stays empty when the goal lists no
        // languages.
        Modifier languagesModifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(padding16), 0.0F, 0.0F, LayoutValues.dp(padding12));
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy languagesRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int languagesRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap languagesRowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> languagesRowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> languagesRowContent = LayoutKt.modifierMaterializerOf(languagesModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(languagesRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer languagesRowUpdater = restartComposer;
        LayoutValues.setNode(languagesRowUpdater, languagesRowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(languagesRowUpdater, languagesRowLocals, node.getSetResolvedCompositionLocals());
        Function2 languagesRowSetKeyHash = node.getSetCompositeKeyHash();
        if (languagesRowUpdater.getInserting() || !Intrinsics.areEqual(languagesRowUpdater.rememberedValue(), Integer.valueOf(languagesRowKeyHash))) {
            languagesRowUpdater.updateRememberedValue(Integer.valueOf(languagesRowKeyHash));
            languagesRowUpdater.apply(Integer.valueOf(languagesRowKeyHash), languagesRowSetKeyHash);
        }
        LayoutValues.materialize(languagesRowContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        GoalProperties languageProperties = goal.getGoalProperties();
        ArrayList<String> languages;
        // No GoalProperties means no language list, handled the same as an empty list.
        if (languageProperties != null) {
            languages = languageProperties.getLanguages();
        } else {
            languages = null;
        }
        // Like the free-test text, the language icon and text sit in their own group so their
        // presence can change without disturbing the slots of their siblings.
        restartComposer.startReplaceableGroup(-2044671189);
        if (!(languages == null || languages.isEmpty())) {
            // Each language is appended as a space, the name, a comma and a space. Example: ["A",
            // "B"] builds " A,  B, ", displayed as "Available in  A,  B, ".
            String value = "";
            if (languages != null) {
                for (String language : languages) {
                    value = value + " " + language + ", ";
                }
            }
            // The icon is the same fixed drawable whatever languages are listed, and its content
            // description is empty.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_language_hindi_english_dodger,
                    restartComposer, 0), "", null, null, null, 0.0F, null, restartComposer, 56, 124);
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(8)), restartComposer, 6);
            TextStyle bodyStyle = TypographyKt.bodyStyle();
            MaterialValues.text("Available in " + value, bodyStyle,
                    restartComposer, 0);
        }
        // Closes the conditional group and the languages row, then the root column's content
        // group, node and its two groups, matching the openings at the top.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in totalTestsLabel, a non-null scope gets a restart object holding goal and the
        // original changed flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PostPurchaseHeaderContent(goal, changed));
        }
    }

    // Recomposition entry for postPurchaseHeader
    static final class PostPurchaseHeaderContent extends Lambda implements Function2 {
        /**
         * goal and changed are captured when the call ends and reused unchanged on every restart.
         */
        private final Goal goal;
        private final int changed;

        public PostPurchaseHeaderContent(Goal goal, int changed) {
            // Arity 2 matches Function2: the composer and the changed flags.
            super(2);
            this.goal = goal;
            this.changed = changed;
        }

        /**
         * The generic entry point unboxes the flags and returns Unit, as Kotlin function types
         * require.
         */
        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The incoming flags are ignored. The stored flags, with bit 0 set and passed through
         * updateChangedFlags, go back into postPurchaseHeader.
         */
        public final void invoke(Composer composer, int changedFlags) {
            ElitePostPurchaseHeaderKt.postPurchaseHeader(this.goal, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }

    // Recomposition entry for totalTestsLabel
    static final class TotalTestsLabelContent extends Lambda implements Function2 {
        /**
         * modifier holds labelModifier as it stood at the end of the call: Modifier.Companion when
         * a defaulted body ran, or the passed value when the body was skipped. defaults is kept so
         * the default is applied again on restart.
         */
        private final Modifier modifier;
        private final String totalTestCount;
        private final int changed;
        private final int defaults;

        public TotalTestsLabelContent(Modifier modifier, String totalTestCount, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.totalTestCount = totalTestCount;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Re-enters totalTestsLabel with the stored arguments and defaults; as in the other
         * restart object, the incoming flags are ignored.
         */
        public final void invoke(Composer composer, int changedFlags) {
            ElitePostPurchaseHeaderKt.totalTestsLabel(this.modifier, this.totalTestCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}
