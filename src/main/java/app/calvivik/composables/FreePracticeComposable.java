/*
 * Draws a fixed-size bordered card for one free Practice and turns a tap on its start label into a
 * start request posted to a shared channel. RenderFreePractice opens a restart group and puts a
 * surface on screen whose content, PracticeContent, lays out a column of rows: a header, a badge
 * and title, a question count and languages, a divider, and attempts with a start label. The
 * languages label comes from formatLanguages through getLanguageLabel and is remembered for each
 * practice. A tap runs StartPracticeClick, which calls startPractice and then postStartPractice,
 * where the practice fields are packed into a StartPracticeFromSuperBundle and sent with the
 * context through QuabeNorHolder.
 */
package app.calvivik.composables;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import composeui.CardValues;
import composeui.ChapterAnalysisValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.cytaNoQuestions.StartPracticeFromSuperBundle;
import com.dornerio.tbapp.models.galveVan.response.Practice;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;
import ui.components.TextViewsKt;

import quabenor.QuabeNorHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static members: the card renderer, which installs its own restart hook, and the
 * helpers that build the languages label and send the start request.
 */
public final class FreePracticeComposable {
    /**
     * Emits the card into the caller's composition. The changed flags go to the tracer and, with
     * the low bit set, to the restart lambda so that recomposition can rerun this method with the
     * same practice. A null practice makes checkNotNullParameter throw before any group is opened.
     */
    public static final void RenderFreePractice(final Practice practice, Composer composer, final int changed) {
        Composer restartComposer;
        Intrinsics.checkNotNullParameter(practice, "data");
        // Every exit path must reach endRestartGroup below, and the key must be the same on each
        // pass so the runtime can match this group to the previous one.
        restartComposer = composer.startRestartGroup(-1046065463);
        // Tracing runs only while a trace is in progress, and this start is paired with the
        // traceEventEnd after the surface call.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1046065463, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.freeComponents.composables.FreePracticeComposable (FreePracticeComposable.kt:46)");
        }
        // The context is read here, outside PracticeContent, so the click modifier built later
        // captures it together with the practice.
        final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The card is 345 dp wide and 165 dp tall; the padding and border added when the surface
        // is built are wrapped around this modifier.
        Modifier modifierA0 = LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp((float) 345)), LayoutValues.dp((float) 165));
        // f = 12 is reused as the card's top and end padding, its corner radius, the gaps between
        // rows, the title indent and the divider insets.
        float f = (float) 12;
        float endPadding = LayoutValues.dp(f);
        // The card body is passed to the surface. It reads practice and context from the enclosing
        // call, so each run of RenderFreePractice creates a new instance.
        final class PracticeContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                // The bridge unboxes the Number flag and hands off to the typed invoke, returning
                // Unit as Function2 requires.
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The flags come from the surface that invokes this lambda. Every group and node
             * opened inside must be closed in reverse order before the method returns.
             */
            public final void invoke(Composer composer2, int composerCountStrategy) {
                // When the flags match the skip pattern and the composer allows skipping, the
                // earlier output is kept and no row is emitted again.
                if ((composerCountStrategy & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(446375181, composerCountStrategy, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.freeComponents.composables.FreePracticeComposable.<anonymous> (FreePracticeComposable.kt:61)");
                    }
                    // Column holding all rows; every group opened with startReplaceableGroup or a
                    // node start must be closed by the matching endReplaceableGroup and endNode
                    // calls, in reverse order.
                    composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;

                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    final Alignment.Companion alignment = Alignment.Companion;
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy data = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    // The composite key hash is read before the node starts, and it is written to
                    // the node further down.
                    int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap buf = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3C = LayoutKt.materializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition the node is built from the factory; on later passes the
                    // existing node is reused and only its properties are updated.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA = composer2;
                    LayoutValues.setNode(composerA, data, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(composerA, buf, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> function2 = nodeCompanion.getSetCompositeKeyHash();
                    // The hash is written only while inserting or when it differs from the
                    // remembered value, so an unchanged node isn't touched on each pass.
                    if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(hashCode))) {
                        composerA.updateRememberedValue(Integer.valueOf(hashCode));
                        composerA.apply(Integer.valueOf(hashCode), function2);
                    }
                    // The column gets only the bare Modifier, so its size comes from the surface
                    // it sits in.
                    LayoutValues.materialize(function3C, composer2, 0);
                    // This is the column's content group; it is closed by the last run of end
                    // calls, after the bottom spacer.
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                    // Header row with the section title
                    Modifier modifierD = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.headerBackgroundDark() : ColorPalette.headerBackground(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)));
                    // f2 = 16 is the horizontal padding shared by the header, the title row, the
                    // count row and the bottom row.
                    float f2 = (float) 16;
                    // The full-width header background is padded with 16 dp and 4 dp.
                    Modifier modifierJ = LayoutValues.padding(modifierD, LayoutValues.dp(f2), LayoutValues.dp(4));
                    // The same open sequence is used for each row: row group, measure policy, node
                    // group, node start and content group. Each row is closed with four end calls.
                    composer2.startReplaceableGroup(693286680);
                    // Row children are placed from the start edge and aligned to the top.
                    MeasurePolicy data2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int hashCode2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap buf2 = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3C2 = LayoutKt.materializerOf(modifierJ);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA2 = composer2;
                    LayoutValues.setNode(composerA2, data2, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(composerA2, buf2, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> function2A = nodeCompanion.getSetCompositeKeyHash();
                    if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(hashCode2))) {
                        composerA2.updateRememberedValue(Integer.valueOf(hashCode2));
                        composerA2.apply(Integer.valueOf(hashCode2), function2A);
                    }
                    LayoutValues.materialize(function3C2, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);

                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // A null section title is shown as an empty string.
                    String sectionTitle = practice.getSectionTitle();
                    String language = sectionTitle == null ? "" : sectionTitle;
                    TextStyle fw = TypographyKt.getOverline();
                    MaterialTheme r0Var = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // The title uses the overline style in the theme's secondaryVariant color.
                    MaterialValues.text(language, companion, ColorValues.secondaryVariant(r0Var.getColors(composer2, themeStable)), fw, composer2, 0);
                    // These calls close the header's content group, its node, its node group and
                    // its row group, in reverse of the order they were opened.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // A 12 dp gap separates the header from the badge row.
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(f)), composer2, 6);

                    // Badge and title row
                    Modifier modifierK = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(f2), 0.0F);
                    // The badge and title row spans the full width, inset 16 dp on the sides.
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy data3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int hashCode3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap buf3 = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> factory3 = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3C3 = LayoutKt.materializerOf(modifierK);
                    if (!(composer2.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory3);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA3 = composer2;
                    LayoutValues.setNode(composerA3, data3, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(composerA3, buf3, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> function2A2 = nodeCompanion.getSetCompositeKeyHash();
                    if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(hashCode3))) {
                        composerA3.updateRememberedValue(Integer.valueOf(hashCode3));
                        composerA3.apply(Integer.valueOf(hashCode3), function2A2);
                    }

                    LayoutValues.materialize(function3C3, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // The badge has a zero start padding, so it sits flush with the row's 16 dp
                    // inset.
                    Modifier modifierBadge = LayoutValues.padding(companion, LayoutValues.dp(0), 0.0F, 0.0F, 0.0F);
                    // The badge text comes from the free_title string resource, so it follows the
                    // device locale.
                    String freeTitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.free_title, composer2, 0);
                    long badgeTextColor = ColorValues.white();
                    TextStyle badgeStyle = TypographyKt.getLabelTiny();
                    // The badge background is a two-stop gradient, and both colors are parsed from
                    // hex strings.
                    List gradient = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.parseColor("#38D993")), ColorValues.box(ColorPalette.parseColor("#0B9C5D"))});
                    // The badge draws free_title in white on the gradient. The 2, 2 and 4 dp
                    // values and the two trailing zero flags are passed on to
                    // TextWithGradientBackground unchanged.
                    TextViewsKt.TextWithGradientBackground(modifierBadge, freeTitle, badgeTextColor, badgeStyle, gradient, LayoutValues.dp(2), LayoutValues.dp(2), LayoutValues.dp(4), composer2, 0, 0);
                    String title = practice.getTitle();
                    // A null title becomes an empty string, so the row keeps its height.
                    String titleText = title == null ? "" : title;
                    TextStyle fwB = TypographyKt.titleStyle();
                    long titleColor = ColorValues.onSurface(r0Var.getColors(composer2, themeStable));
                    // The title is indented 12 dp and held to a 240 dp slot. wrapContentWidth with
                    // center alignment and unbounded set to false centers a narrower title within
                    // that slot and never lets it exceed it.
                    KitValues.text(titleText, SizeKt.wrapContentWidth(LayoutValues.width(LayoutValues.padding(companion, LayoutValues.dp(f), 0.0F), LayoutValues.dp(240)), Alignment.Companion.getCenterHorizontally(), false), titleColor, 1, fwB, composer2, 0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(f)), composer2, 6);

                    // Question count and languages row
                    Modifier modifierK2 = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(f2), 0.0F);
                    // The count row spans the full width, inset 16 dp, with the count at the start
                    // and the languages at the end.
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy data4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int hashCode4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap buf4 = composer2.getCurrentCompositionLocalMap();

                    Function0<ComposeUiNode> factory4 = nodeCompanion.getConstructor();

                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3C4 = LayoutKt.materializerOf(modifierK2);

                    if (!(composer2.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();
                    composer2.startNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(factory4);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA4 = composer2;
                    LayoutValues.setNode(composerA4, data4, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(composerA4, buf4, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> function2A3 = nodeCompanion.getSetCompositeKeyHash();
                    Integer numValueOf2 = Integer.valueOf(hashCode4);
                    if (composerA4.getInserting() || !Intrinsics.areEqual(composerA4.rememberedValue(), numValueOf2)) {

                        composerA4.updateRememberedValue(numValueOf2);
                        composerA4.apply(numValueOf2, function2A3);
                    }
                    LayoutValues.materialize(function3C4, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // The count text is quesCount followed by " Practice Questions"; for example,
                    // 25 gives "25 Practice Questions".
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(practice.getQuesCount());
                    sb2.append(" Practice Questions");
                    String string = sb2.toString();
                    TextStyle countStyle = TypographyKt.captionStyle();
                    long countColor = ColorPalette.secondaryTextColor(r0Var.getColors(composer2, themeStable));
                    // alignStart is reused for the languages text and the attempts text.
                    TextAlign alignStart = CardValues.textAlignStart();
                    MaterialValues.text(string, companion, countColor, alignStart, countStyle, composer2, 0);

                    // The weighted spacer with fill set to true takes all leftover row width,
                    // pushing the languages label to the row's end.
                    SpacerKt.Spacer(rowScopeInstance.weight(companion, 1.0f, true), composer2, 0);
                    // The languages label is remembered per practice
                    composer2.startReplaceableGroup(1157296644);
                    // changed compares practice with the value seen on the previous pass. If it
                    // differs, or nothing has been remembered yet, a new state holding a freshly
                    // built label is stored; otherwise the stored state is reused and
                    // formatLanguages is not called.
                    boolean zT = composer2.changed(practice);
                    Object objC = composer2.rememberedValue();
                    if (zT || objC == Composer.Companion.getEmpty()) {
                        // Structural equality means a later write of an equal string does not
                        // notify readers.
                        objC = SnapshotStateKt.mutableStateOf(FreePracticeComposable.getLanguageLabel(practice), SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(objC);
                    }
                    composer2.endReplaceableGroup();
                    // The read happens during composition, so any change to the state value
                    // schedules this lambda to run again.
                    String strReadState = readState((MutableState<String>) objC);
                    TextStyle fw2 = TypographyKt.captionStyle();
                    MaterialValues.text(strReadState, companion, ColorPalette.secondaryTextColor(r0Var.getColors(composer2, themeStable)), alignStart, fw2, composer2, 0);

                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The spacers here go in this order: a 12 dp gap, a weighted spacer that takes
                    // any spare column height so the divider and bottom row sit at the card's
                    // foot, another 12 dp gap, the divider, and a 14 dp gap.
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(f)), composer2, 6);
                    SpacerKt.Spacer(columnScopeInstance.weight(companion, 1.0f, true), composer2, 0);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(f)), composer2, 6);
                    // The divider is 1 dp thick and spans the full width, inset 12 dp on both
                    // sides.
                    ChapterAnalysisValues.divider(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(f), 0.0F, LayoutValues.dp(f), 0.0F), LayoutValues.dp(1), composer2, 6);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp((float) 14)), composer2, 6);

                    // Attempts and start action row
                    Modifier modifierK3 = LayoutValues.padding(companion, LayoutValues.dp(f2), 0.0F, LayoutValues.dp(f2), 0.0F);
                    // The bottom row holds the avatars, the attempts text, a spacer and the start
                    // label, inset 16 dp left and right.
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy data5 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int hashCode5 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap buf5 = composer2.getCurrentCompositionLocalMap();

                    Function0<ComposeUiNode> factory5 = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3C5 = LayoutKt.materializerOf(modifierK3);
                    if (!(composer2.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();

                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory5);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA5 = composer2;

                    LayoutValues.setNode(composerA5, data5, nodeCompanion.getSetMeasurePolicy());

                    LayoutValues.setNode(composerA5, buf5, nodeCompanion.getSetResolvedCompositionLocals());

                    Function2<ComposeUiNode, Integer, Unit> function2A5 = nodeCompanion.getSetCompositeKeyHash();

                    if (composerA5.getInserting() || !Intrinsics.areEqual(composerA5.rememberedValue(), Integer.valueOf(hashCode5))) {
                        composerA5.updateRememberedValue(Integer.valueOf(hashCode5));
                        composerA5.apply(Integer.valueOf(hashCode5), function2A5);
                    }
                    LayoutValues.materialize(function3C5, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // This group wraps the conditional avatars, so the group structure is the same
                    // whether or not images are drawn.
                    composer2.startReplaceableGroup(-1917948372);
                    // Avatars are drawn only when studentImages is non-empty. The 14 and the 70
                    // flags are passed to OverlapImages as they stand.
                    if (!practice.getStudentImages().isEmpty()) {
                        OverlapImagesKt.OverlapImages(14, practice.getStudentImages(), composer2, 70);
                    }
                    composer2.endReplaceableGroup();

                    // The attempts text gets an 8 dp start padding, which separates it from the
                    // avatars when they are shown.
                    Modifier modifierM = LayoutValues.padding(companion, LayoutValues.dp((float) 8), 0.0F, 0.0F, 0.0F);
                    // completedStudentCount is followed by "+ Attempts"; for example, 120 shows
                    // "120+ Attempts".
                    MaterialValues.text(practice.getCompletedStudentCount() + "+ Attempts", modifierM, ColorPalette.secondaryTextColor(r0Var.getColors(composer2, themeStable)), alignStart, TypographyKt.captionStyle(), composer2, 0);
                    // This spacer pushes the start label to the end of the row.
                    SpacerKt.Spacer(rowScopeInstance.weight(companion, 1.0f, true), composer2, 0);

                    TextStyle startStyle = TypographyKt.getButtonSmall();
                    long jM = ColorValues.secondaryVariant(r0Var.getColors(composer2, themeStable));
                    // composed builds the click modifier inside composition from
                    // NoRippleClickable, which holds this practice and the context read at the top
                    // of RenderFreePractice.
                    Modifier modifierB = ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), new NoRippleClickable(practice, context));
                    // This label is the card's only tap target, and a tap starts the practice.
                    MaterialValues.text("Start Practice", modifierB, jM, startStyle, composer2, 0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // A 14 dp gap below the bottom row completes the column.
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp((float) 14)), composer2, 6);
                    // These calls close the column's content group, its node, its node group and
                    // its outer group, which balances the opens at the top of the lambda.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            public PracticeContent() {
                super(2);
            }
        }
        // Bordered card hosting the practice content
        MaterialValues.surface(LayoutValues.border(LayoutValues.padding(modifierA0, 0.0F, LayoutValues.dp(f), endPadding, 0.0F), LayoutValues.dp(1), ColorPalette.parseColor("#E1E6F0"), LayoutValues.roundedCornerShape(LayoutValues.dp(f))), LayoutValues.roundedCornerShape(LayoutValues.dp(f)), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 446375181, true, new PracticeContent()), restartComposer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can be invalidated, and then
        // no restart lambda is registered.
        final ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class PracticeRestart extends Lambda implements Function2 {
                public PracticeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int composerCountStrategy) {
                    // The rerun uses the captured practice and the original flags with the low bit
                    // set, run through updateChangedFlags. The flag passed in by the runtime is
                    // not used.
                    FreePracticeComposable.RenderFreePractice(practice, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new PracticeRestart());
        }
    }

    /**
     * Builds the languages label. A null or empty list gives "English", one item gives that item,
     * and two items are joined by ", ". With more than two, the first two are shown and the rest
     * are counted; for example, [A, B, C, D] gives "A, B + 2 more".
     */
    public static final String formatLanguages(Practice p) {
        List languages = p.getLanguages();
        boolean noLanguages = languages == null || languages.isEmpty();
        return noLanguages ? "English" : languages.size() == 2 ? languages.get(0) + ", " + languages.get(1) : languages.size() > 2 ? languages.get(0) + ", " + languages.get(1) + " + " + (languages.size() - 2) + " more" : (String) languages.get(0);
    }

    /**
     * Builds the start request for practice and sends it only when context is non-null; with a
     * null context the bundle is built and dropped. Null section id, title, chapter title and
     * section title become empty strings, and id is passed as it is.
     */
    public static final void postStartPractice(Practice practice, Object context) {
        StartPracticeFromSuperBundle supperBundle;
        String emptyText = "";
        String sectionId = practice.getSectionId();
        if (sectionId == null) {
            sectionId = emptyText;
        }
        String id = practice.getId();
        String sectionId1 = practice.getSectionId();
        if (sectionId1 == null) {
            sectionId1 = emptyText;
        }
        String title = practice.getTitle();
        if (title == null) {
            title = emptyText;
        }
        String chapterTitle = practice.getChapterTitle();
        if (chapterTitle == null) {
            chapterTitle = emptyText;
        }
        String sectionTitle = practice.getSectionTitle();
        if (sectionTitle == null) {
            sectionTitle = emptyText;
        }

        // The arguments are positional, so reordering the strings can swap fields without a
        // compile error. The section id goes in twice, and the fixed flags, nulls and the
        // "galveVan" and "Practice" strings are the same for every free practice.
        supperBundle = new StartPracticeFromSuperBundle(emptyText, id, sectionId, sectionTitle, title, true, null, false, null, true, false, sectionId1, "galveVan", chapterTitle, "Practice", null, false, emptyText, false, null, null, null);
        if (context != null) {
            // The context and the bundle travel as one Pair, so whatever reads the channel
            // receives both together.
            QuabeNorHolder.INSTANCE.sendChannelData(new kotlin.Pair<>(context, supperBundle));
        }
    }

    /**
     * Returns the state's current value; when called during composition, the read is recorded.
     */
    public static final String readState(MutableState<String> $this$getValue) {
        return $this$getValue.getValue();
    }

    /**
     * Gives the text that is stored in the remembered state, and it currently returns exactly what
     * formatLanguages builds.
     */
    public static final String getLanguageLabel(Practice p) {
        return formatLanguages(p);
    }

    /**
     * StartPracticeClick calls this entry point, which forwards the practice and context to
     * postStartPractice unchanged.
     */
    public static final void startPractice(Practice p, Object context) {
        postStartPractice(p, context);
    }
}
