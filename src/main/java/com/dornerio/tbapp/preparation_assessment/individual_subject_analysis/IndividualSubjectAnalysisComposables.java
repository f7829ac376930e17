package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import android.graphics.Shader;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.ShaderKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import ui.components.BackgroundsKt;

import com.dornerio.tbapp.ui.SectionHeadingKt;

import app.feedback.ChapterAnalysisComposeUIKt;
import app.feedback.StrengthColorsKt;

import f0.b1_2;

import g0.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analysis.DetailedSubjectAnalysisUIData;
import app.analysis.OngoingChapterAnalysisUIData;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static composable functions and no fields; the local classes declared inside the
 * methods capture the arguments they need, so nothing is shared between calls except what the
 * Composer stores in its slots.
 */
public final class IndividualSubjectAnalysisComposables {
    /**
     * Passes to SurfaceKt.a a RoundedCornerShape built from 20 and a content lambda. The content
     * is a row holding an inner row (the view_attempted_modules label and an arrow whose drawable
     * depends on BackgroundsKt.isDarkTheme), followed by a badge tinted with
     * ColorPalette.accentColor. The outer row's modifier carries a remembered handler that
     * forwards to onClick. modifier is optional and signalled by bit 1 of defaults; onClick is
     * required.
     */
    public static final void AttemptedModulesCard(Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's mask and is widened slot by slot: bits 1 to 3 (0xe)
        // describe modifier, bits 4 to 6 (0x70) describe onClick, and bit 0 is the flag the
        // restart lambda adds with changed | 1.
        int dirty = changed;
        // Throws before startRestartGroup runs, so a null onClick leaves the composer's group
        // stack untouched.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opened here and closed by endRestartGroup at the bottom on both the skip path and the
        // render path; the two must stay paired or later groups land in the wrong slots.
        Composer startedComposer = composer.startRestartGroup(-601570825);
        // Non-zero when the caller left modifier out; the substitute Modifier.Companion is applied
        // only after the skip test.
        int modifierDefault = defaults & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            // OR-ing 6 makes an omitted modifier read as unchanged in the skip test, because 6 &
            // 0xb is 2.
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            cardModifier = modifier;
            // The caller supplied no information for modifier (its slot bits are zero), so the
            // composer compares it with the value recorded last time: 4 when it differs, 2 when it
            // is equal.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            // An omitted onClick slot gets 0x30, which the skip mask reduces to 0x10, the same
            // value an unchanged callback produces.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares the function object by instance, so a fresh lambda passed
            // on every call yields 32 and makes the body run, while a reused one yields 16.
            dirty |= startedComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Skips only when both slots report unchanged and the composer allows skipping. Trace:
        // modifier same (2) plus onClick same (16) is 18, and 18 & 0x5b is 18, so it skips. A
        // changed modifier gives 4 + 16 = 20, and 20 & 0x5b is 16, so it renders. Bit 0 from a
        // restart makes the masked value odd, so it can never equal 18.
        if ((dirty & 0x5b) == 18 && startedComposer.getSkipping()) {
            // Leaves the nodes from the previous composition in place and moves the composer past
            // this group's content.
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Replaced here rather than at the top so the skip path keeps the raw argument;
                // the restart lambda resends the same defaults, so the next run replaces it again.
                cardModifier = Modifier.Companion;
            }
            // Tracing happens only while a trace is being recorded; this traceEventStart is
            // matched by the traceEventEnd at the bottom of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-601570825, dirty, -1,
                        "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.AttemptedModulesCard (IndividualSubjectAnalysisFragment.kt:365)");
            }
            Modifier surfaceModifier = SizeKt.h(cardModifier, 0.0F, 1, null);
            // The shape and surfaceModifier are rebuilt on every run of the body and handed,
            // together with the content lambda, to SurfaceKt.a below.
            RoundedCornerShape surfaceShape = RoundedCornerShapeKt.f(Dp.l(20));
            int dirtyFlags = dirty;
            // Surface content, called with its own Composer and changed mask; as a local class it
            // captures onClick from the enclosing call.
            final class AttemptedModulesCardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    // Bridges the untyped Function2 entry point to the typed invoke below and
                    // returns Unit, as the Kotlin function type requires.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Skips the content when (contentChanged & 0xb) is 2 and the composer allows
                    // it; a mask with bit 0 set, for example 3, gives an odd result and forces
                    // rendering.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(91530932, contentChanged, -1,
                                    "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.AttemptedModulesCard.<anonymous> (IndividualSubjectAnalysisFragment.kt:370)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Function0<Unit> clickAction = onClick;
                        // Remember block: a replaceable group holds one slot for the handler. A
                        // new OnClickLambda is built when onClick differs from the value recorded
                        // last time, or when the slot still holds Composer.Companion.getEmpty(),
                        // the marker of a slot never written. Otherwise the stored instance is
                        // reused, so the row's modifier receives the same handler object across
                        // recompositions.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean clickChanged = contentComposer.changed(clickAction);
                        Object clickHandler = contentComposer.rememberedValue();
                        if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                            clickHandler = new OnClickLambda(clickAction);
                            contentComposer.updateRememberedValue(clickHandler);
                        }
                        contentComposer.endReplaceableGroup();
                        // The remembered handler is what ClickableKt.e receives; its result then
                        // goes through PaddingKt.k with 24, and the combined modifier belongs to
                        // the outer row.
                        Modifier rowModifier = PaddingKt.k(ClickableKt.e(companion, false, null, null,
                                (Function0) clickHandler, 7, null), Dp.l(24), 0.0F, 2, null);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical rowAlignment = alignment.i();
                        // Opens the outer row. The same sequence serves each Row and Column
                        // emitted directly in this file: a replaceable group, the measure policy,
                        // a second group, the composite key hash and current locals, then
                        // startReusableNode. createNode runs while inserting, and useNode runs
                        // when a node from the last composition is being reused. The Updater then
                        // writes the policy, locals and key hash into the node before the
                        // modifier's materializer runs, and the children go inside group
                        // 2058660585.
                        contentComposer.startReplaceableGroup(693286680);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), rowAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(rowConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer rowUpdater = Updater.a(contentComposer);
                        Updater.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                        Updater.c(rowUpdater, rowLocals, nodeFactory.getSetCompositionLocalMap());
                        Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, so an unchanged node is not written again on
                        // recomposition.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowKeyHash);
                        }
                        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        Modifier labelRowModifier = b1_2.a(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
                        Alignment.Vertical labelRowAlignment = alignment.i();
                        // Inner row, opened among the outer row's children; the label and arrow go
                        // inside it, and once it closes, the badge image is added as the next
                        // child of the outer row.
                        contentComposer.startReplaceableGroup(693286680);
                        MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), labelRowAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int labelRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap labelRowLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> labelRowConstructor = nodeFactory.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelRowMaterializer = LayoutKt.materializerOf(labelRowModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(labelRowConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer labelRowUpdater = Updater.a(contentComposer);
                        Updater.c(labelRowUpdater, labelRowPolicy, nodeFactory.getSetMeasurePolicy());
                        Updater.c(labelRowUpdater, labelRowLocals, nodeFactory.getSetCompositionLocalMap());
                        Function2 setLabelRowKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (labelRowUpdater.getInserting() || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowKeyHash)) {
                            labelRowUpdater.updateRememberedValue(labelRowKeyHash);
                            labelRowUpdater.apply(labelRowKeyHash, setLabelRowKeyHash);
                        }
                        labelRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // The text comes from the view_attempted_modules resource of the
                        // preparation_assessment module; its color is ColorPalette.textColor
                        // applied to what theme.a returns for this composer.
                        String label = StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.view_attempted_modules,
                                contentComposer, 0);
                        TextStyle labelStyle = TypographyKt.linkTextStyle();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        long labelColor = ColorPalette.textColor(theme.a(contentComposer, themeStable));
                        TextKt.b(label, PaddingKt.m(companion, 0.0F, 0.0F, Dp.l(8), 0.0F, 11, null), labelColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, labelStyle, contentComposer, 48, 0, 65528);
                        // The arrow drawable is chosen during composition: the dark-mode drawable
                        // when BackgroundsKt.isDarkTheme returns true, the light-mode one
                        // otherwise. A theme change therefore shows the other image when this
                        // content recomposes.
                        int lightModeArrow = com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_light_mode;
                        ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkTheme(contentComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_dark_mode
                                : lightModeArrow, contentComposer, 0), "proceedIcon", null, null, null, 0.0F, null, contentComposer,
                                56, 124);
                        // Closes the inner row in reverse order of its opening (children group,
                        // node, then the two outer groups); any reordering desynchronises the
                        // composer's group stack.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // Badge from ic_attempted_module_, tinted through ColorFilter.Companion.c
                        // with ColorPalette.accentColor; its content description is
                        // attempted_badge.
                        Painter badge = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_attempted_module_,
                                contentComposer, 0);
                        ColorFilter badgeTint = ColorFilter.Companion.c(ColorFilter.Companion,
                                ColorPalette.accentColor(theme.a(contentComposer, themeStable)), 0, 2, null);
                        ImageKt.Image(badge, "attempted_badge", SizeKt.d(companion, 0.0F, 1, null), null, ContentScale.Companion.c(), 0.0F, badgeTint, contentComposer,
                                25016, 40);
                        // Closes the outer row's children group, node and two enclosing groups,
                        // after which the content's trace event ends.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public AttemptedModulesCardContent() {
                    super(2);
                }
            }
            // The content lambda is wrapped with ComposableLambdaKt.composableLambda against
            // startedComposer under key 91530932, the same key the lambda traces under. The
            // wrapper lives in the composer's slots, so the new AttemptedModulesCardContent built
            // on the next run updates it instead of taking a new slot.
            SurfaceKt.a(surfaceModifier, surfaceShape, 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(startedComposer, 91530932, true, new AttemptedModulesCardContent()),
                    startedComposer, 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the group can be restarted; with null there is
        // nothing to register and the function returns.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures cardModifier as it stands here: Modifier.Companion when the body ran with a
            // defaulted modifier, otherwise the argument itself.
            Modifier restartModifier = cardModifier;
            final class AttemptedModulesCardRecompose extends Lambda implements Function2 {
                public AttemptedModulesCardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Recomposition re-enters through updateChangedFlags(changed | 1) with the
                    // same defaults; the set bit 0 defeats the skip test, so the body runs with
                    // the captured modifier and onClick.
                    AttemptedModulesCard(restartModifier, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new AttemptedModulesCardRecompose());
        }
    }

    /**
     * Emits one row: a tinted back-arrow image and a text label, each with its own remembered
     * handler that calls onBackClick. The label is the back string followed by " to " and
     * destinationName, or by a single space when the name is null or empty. destinationName is
     * optional (bit 1 of defaults) and may be null; onBackClick is required.
     */
    public static final void ChapterAnalysisTopBar(String destinationName, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
        // Uses the same slot layout as AttemptedModulesCard (bits 1 to 3 for destinationName, bits
        // 4 to 6 for onBackClick) and the same 0x5b == 18 skip test.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer startedComposer = composer.startRestartGroup(557058013);
        int destinationDefault = defaults & 1;
        String destination;
        if (destinationDefault != 0) {
            dirty = changed | 6;
            destination = destinationName;
        } else if ((changed & 0xe) == 0) {
            destination = destinationName;
            // changed compares the string with the last recorded value, yielding 4 for a different
            // name and 2 for the same one.
            dirty = (startedComposer.changed(destinationName) ? 4 : 2) | changed;
        } else {
            destination = destinationName;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (destinationDefault != 0) {
                // A defaulted name becomes the empty string, which sends the label down the
                // space-only branch below.
                destination = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(557058013, dirty, -1,
                        "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.ChapterAnalysisTopBar (IndividualSubjectAnalysisFragment.kt:415)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier barBackground = BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null),
                    Color.Companion.g(), null, 2, null);
            // 16 feeds three of the bar's padding values and the arrow's modifier; the fourth
            // padding value is 12.
            float barPadding = 16;
            Modifier barModifier = PaddingKt.l(barBackground, Dp.l(barPadding), Dp.l(barPadding), Dp.l(barPadding), Dp.l(12));
            Alignment.Vertical barAlignment = Alignment.Companion.i();
            Arrangement.Horizontal barArrangement = Arrangement.INSTANCE.g();
            startedComposer.startReplaceableGroup(693286680);
            // The row's measure policy comes from barArrangement and barAlignment; its children
            // are the arrow first and the label second.
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(barArrangement, barAlignment, startedComposer, 54);
            startedComposer.startReplaceableGroup(-1323940314);
            int barKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap barLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> barConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> barMaterializer = LayoutKt.materializerOf(barModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(barConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer barUpdater = Updater.a(startedComposer);
            Updater.c(barUpdater, barPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(barUpdater, barLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setBarKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (barUpdater.getInserting() || !Intrinsics.areEqual(barUpdater.rememberedValue(), barKeyHash)) {
                barUpdater.updateRememberedValue(barKeyHash);
                barUpdater.apply(barKeyHash, setBarKeyHash);
            }
            barMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Arrow drawable ic_back_arrow_white_svg, tinted with ColorPalette.topBarContentColor;
            // the label below takes its color from the same function.
            Painter backArrow = PainterResources_androidKt.painterResource(com.dornerio.tbapp.preparation_assessment.R.drawable.ic_back_arrow_white_svg,
                    startedComposer, 0);
            ColorFilter arrowTint = ColorFilter.Companion.c(ColorFilter.Companion,
                    ColorPalette.topBarContentColor(), 0, 2, null);
            Modifier arrowModifier = SizeKt.q(PaddingKt.m(companion, 0.0F, 0.0F, Dp.l(8), 0.0F, 11, null), Dp.l(barPadding));
            // Remembered handler for the arrow, keyed on onBackClick: a new BackArrowClick is
            // built only when onBackClick changed or the slot is still empty.
            startedComposer.startReplaceableGroup(1157296644);
            boolean arrowClickChanged = startedComposer.changed(onBackClick);
            Object arrowClick = startedComposer.rememberedValue();
            if (arrowClickChanged || arrowClick == Composer.Companion.getEmpty()) {
                // Forwards a tap to onBackClick; because it captures the parameter, a stored
                // instance keeps calling the callback it was built with until the remember block
                // rebuilds it.
                final class BackArrowClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onBackClick.invoke();
                    }

                    public BackArrowClick() {
                        super(0);
                    }
                }
                arrowClick = new BackArrowClick();
                startedComposer.updateRememberedValue(arrowClick);
            }
            startedComposer.endReplaceableGroup();
            ImageKt.Image(backArrow, "backArrow",
                    ClickableKt.e(arrowModifier, false, null, null, (Function0) arrowClick, 7, null), null, null,
                    0.0F, arrowTint, startedComposer, 56, 56);
            // Label is stringResource(R.string.back) plus a suffix. For back text B and
            // destination "Physics" the result is B + " to Physics"; for null or "" it is B + " ".
            // The inner ternary yields 1 for null or empty, and 1 != 0 selects the space.
            String backLabel = new StringBuilder()
                    .append(StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.back, startedComposer, 0))
                    .append((destination != null && destination.length() != 0 ? 0 : 1) != 0 ? " " : " to " + destination).toString();
            TextStyle backLabelStyle = TypographyKt.captionTextStyle();
            long backLabelColor = ColorPalette.topBarContentColor();
            // Second remembered handler, for the label, in its own replaceable group. The slot
            // order (arrow handler, then label handler) must stay fixed between compositions, and
            // both handlers forward to the same onBackClick.
            startedComposer.startReplaceableGroup(1157296644);
            boolean textClickChanged = startedComposer.changed(onBackClick);
            Object textClick = startedComposer.rememberedValue();
            if (textClickChanged || textClick == Composer.Companion.getEmpty()) {
                final class BackTextClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onBackClick.invoke();
                    }

                    public BackTextClick() {
                        super(0);
                    }
                }
                textClick = new BackTextClick();
                startedComposer.updateRememberedValue(textClick);
            }
            startedComposer.endReplaceableGroup();
            TextKt.b(backLabel, ClickableKt.e(companion, false, null, null, (Function0) textClick, 7, null), backLabelColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, backLabelStyle, startedComposer, 0, 0, 65528);
            // Closes the bar row: children group, node, then the two enclosing groups.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures destination after defaulting, so a defaulted name restarts as ""; defaults
            // is passed through unchanged, so the body would set it to "" again anyway.
            String restartDestination = destination;
            final class ChapterAnalysisTopBarRecompose extends Lambda implements Function2 {
                public ChapterAnalysisTopBarRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    ChapterAnalysisTopBar(restartDestination, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new ChapterAnalysisTopBarRecompose());
        }
    }

    /**
     * Emits a column holding a section heading (the ongoing_revision text with the list size in
     * parentheses) and a LazyRow with one item per element of ongoingChaptersList. Each element
     * goes to an OngoingChapterItemContent, which calls OngoingChapterCard with a handler that
     * passes the chapter's subject id and chapter id to onOngoingChapterClick. modifier is
     * optional via bit 2 of defaults; the list and callback are required.
     */
    public static final void OngoingPracticeRow(List<OngoingChapterAnalysisUIData> ongoingChaptersList, Modifier modifier,
            Function2<? super String, ? super String, Unit> onOngoingChapterClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(ongoingChaptersList, "ongoingChaptersList");
        Intrinsics.checkNotNullParameter(onOngoingChapterClick, "onOngoingChapterClick");
        // Unlike the other functions here, this one builds no dirty mask and has no skip test, so
        // the whole column is emitted again whenever it is called or restarted. The raw changed
        // value goes to tracing and into every item's content object.
        Composer startedComposer = composer.startRestartGroup(1185269484);
        Modifier rowModifier;
        // Bit 2 of defaults belongs to modifier because it is the second parameter; the list has
        // no default, so no bit is checked for it.
        if ((defaults & 2) != 0) {
            rowModifier = Modifier.Companion;
        } else {
            rowModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1185269484, changed, -1,
                    "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.OngoingPracticeRow (IndividualSubjectAnalysisFragment.kt:321)");
        }
        Brush.Companion brushes = Brush.Companion;
        // Two color stops: the first is ColorPalette.accentColor of the theme passed through
        // Color.s with 0.64, the second a value read from the current theme; listOf keeps that
        // order when Brush.Companion.m receives them.
        Color[] gradientColors = new Color[2];
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        gradientColors[0] = Color.k(Color.s(ColorPalette.accentColor(theme.a(startedComposer, themeStable)), 0.64F,
                0.0F, 0.0F, 0.0F, 14, null));
        gradientColors[1] = Color.k(theme.a(startedComposer, themeStable).n());
        Brush gradient = Brush.Companion.m(brushes, CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null);
        // Modifiers apply in chain order: the caller's rowModifier first, then a BackgroundKt.d
        // layer with a theme color, then a BackgroundKt.b layer with the gradient, then
        // PaddingKt.k with 32.
        Modifier columnModifier = PaddingKt.k(BackgroundKt.b(BackgroundKt.d(rowModifier,
                theme.a(startedComposer, themeStable).c(), null, 2, null), gradient, null, 0.0F, 6, null), 0.0F, Dp.l(32), 1, null);
        startedComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), Alignment.Companion.k(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(columnConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer columnUpdater = Updater.a(startedComposer);
        Updater.c(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, nodeFactory.getSetCompositionLocalMap());
        Function2 setColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Heading text is the ongoing_revision string plus " (", the list size and ")". Three
        // chapters give "… (3)"; an empty list gives "… (0)" above a LazyRow whose builder adds no
        // items.
        String heading = StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.ongoing_revision, startedComposer, 0) + " ("
                + ongoingChaptersList.size() + ")";
        long headingColor = ColorPalette.textColor(theme.a(startedComposer, themeStable));
        float noPadding = 0;
        // Heading color comes from ColorPalette.textColor, and both spacing values passed to
        // SectionHeading are zero.
        SectionHeadingKt.SectionHeading(heading, null, Dp.l(noPadding), headingColor, 0.0F, Dp.l(noPadding), 0.0F, false, startedComposer, 196992, 210);
        Modifier.Companion companion = Modifier.Companion;
        float spacing = 16;
        // Content builder for the LazyRow, invoked with its LazyListScope. It walks the list in
        // order and, for every element, passes to w_2.a a string made of the index, "_ongoing_"
        // and the chapter id, plus a composable wrapping a new OngoingChapterItemContent. The
        // index prefix keeps the strings distinct when two elements share a chapter id, as in
        // "0_ongoing_c7" and "1_ongoing_c7".
        final class OngoingChaptersContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                Iterable chapters = ongoingChaptersList;
                Function2<? super String, ? super String, Unit> clickAction = onOngoingChapterClick;
                int flags = changed;
                int index = 0;
                for (Object item : chapters) {
                    int nextIndex = index + 1;
                    // index is an int; past Integer.MAX_VALUE elements it wraps negative, and
                    // throwIndexOverflow raises rather than building a string from a negative
                    // index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    OngoingChapterAnalysisUIData chapter = (OngoingChapterAnalysisUIData) item;
                    w_2.a($this$LazyRow, index + "_ongoing_" + chapter.getChapterId(), null,
                            ComposableLambdaKt.composableLambdaInstance(-866209995, true, new OngoingChapterItemContent(chapter, clickAction, flags)), 2, null);
                    index = nextIndex;
                }
            }

            public OngoingChaptersContent() {
                super(1);
            }
        }
        // The LazyRow gets PaddingKt.m with 16, content padding from PaddingKt.c with 16 and an
        // arrangement from arrangement.o with 16, plus the builder above.
        LazyDslKt.LazyRow(PaddingKt.m(companion, 0.0F, Dp.l(spacing), 0.0F, 0.0F, 13, null), null, PaddingKt.c(Dp.l(spacing), 0.0F, 2, null), false,
                arrangement.o(Dp.l(spacing)), null, null, false, new OngoingChaptersContent(), startedComposer, 24966, 234);
        // Closes the column opened for the heading and LazyRow.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda passes back the same list, the modifier after defaulting and the
        // callback, with changed | 1.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = rowModifier;
            final class OngoingPracticeRowRecompose extends Lambda implements Function2 {
                public OngoingPracticeRowRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    OngoingPracticeRow(ongoingChaptersList, restartModifier, onOngoingChapterClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new OngoingPracticeRowRecompose());
        }
    }

    /**
     * Emits one row inside a container clipped to a rounded shape of 8: an icon painted from
     * iconRes, the title text and the count text, in that order. title also serves as the icon's
     * content description. modifier, iconRes, title and count each have a defaults bit (1, 2, 4
     * and 8) and a three-bit slot in the dirty mask.
     */
    public static final void QuestionAnalysisCountChip(Modifier modifier, int iconRes, String title, int count, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer startedComposer = composer.startRestartGroup(2007413696);
        int modifierDefault = defaults & 1;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            chipModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            chipModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            chipModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Ints are compared by value: the same resource id as last time yields 16, another id
            // yields 32.
            dirty |= startedComposer.changed(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The title slot sits at bits 7 to 9 (0x380): 256 for a different string, 128 for an
            // equal one.
            dirty |= startedComposer.changed(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // The count slot sits at bits 10 to 12 (0x1c00): 2048 for a new count, 1024 for the
            // same one.
            dirty |= startedComposer.changed(count) ? 2048 : 1024;
        }
        // Skips when all four slots read unchanged: 2 + 16 + 128 + 1024 = 1170. If only count
        // changed, dirty is 2 + 16 + 128 + 2048 = 2194, and 2194 & 0x16db is 146, so the chip
        // renders.
        if ((dirty & 0x16db) == 1170 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                chipModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2007413696, dirty, -1,
                        "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.QuestionAnalysisCountChip (IndividualSubjectAnalysisFragment.kt:635)");
            }
            float cornerSize = 8;
            // The chip is clipped to a rounded shape of 8, and 8 is used again for the value
            // passed to PaddingKt.i.
            Modifier clippedModifier = ClipKt.clip(chipModifier, RoundedCornerShapeKt.f(Dp.l(cornerSize)));
            Color.Companion colors = Color.Companion;
            Modifier rowModifier = PaddingKt.i(BackgroundKt.d(clippedModifier,
                    Color.s(colors.i(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                    Dp.l(cornerSize));
            Alignment.Vertical rowAlignment = Alignment.Companion.i();
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), rowAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Shifting dirty right by 3 moves the iconRes slot into the first-parameter position
            // (0xe) for painterResource, and moves the title slot from 0x380 to 0x70, the
            // second-parameter position, where Image takes its content description. The callees
            // thus receive what this function already learned about those arguments.
            int shiftedDirty = dirty >> 3;
            Painter icon = PainterResources_androidKt.painterResource(iconRes, startedComposer, shiftedDirty & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            ImageKt.Image(icon, title, SizeKt.q(companion, Dp.l(12)), null, null, 0.0F, null, startedComposer, shiftedDirty & 0x70 | 0x188, 120);
            TextStyle titleStyle = TypographyKt.chipTitleTextStyle();
            long titleColor = ColorPalette.secondaryTextColor();
            // dirty >> 6 & 0xe moves the title slot from 0x380 into the first-parameter position
            // for TextKt.b, whose first argument is the title string.
            TextKt.b(title, b1_2.a(rowScope, PaddingKt.k(companion, Dp.l(4), 0.0F, 2, null), 1.0F, false, 2, null), titleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, dirty >> 6 & 0xe, 0, 65528);
            // String.valueOf prints the int in decimal, so 0 shows as "0" and a negative count
            // keeps its minus sign.
            String countText = String.valueOf(count);
            TextStyle countStyle = TypographyKt.smallTextStyle();
            TextKt.b(countText, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, startedComposer, 384, 0,
                    65530);
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = chipModifier;
            final class QuestionAnalysisCountChipRecompose extends Lambda implements Function2 {
                public QuestionAnalysisCountChipRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Restarts with all four captured arguments and the same defaults mask.
                    QuestionAnalysisCountChip(restartModifier, iconRes, title, count, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new QuestionAnalysisCountChipRecompose());
        }
    }

    /**
     * Emits a column layered with a glow brush. It holds a header row with the subject name and a
     * readiness group (the value, "%" and the exam_ready label), then a stats panel. The panel
     * holds a row of accuracy and attempt-rate blocks, then a row of three
     * QuestionAnalysisCountChip calls for the correct, incorrect and skipped counts. All values
     * come from subjectData, and getStrength chooses both the glow's first color and the readiness
     * text color.
     */
    public static final void SubjectAnalyticsIntroductionBar(DetailedSubjectAnalysisUIData subjectData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(subjectData, "subjectData");
        Composer startedComposer = composer.startRestartGroup(-1825346294);
        // Single-parameter skip check written inline: when the caller's slot is empty, the
        // composer compares subjectData (4 if it differs, 2 if the same), and the body is skipped
        // when the result masked with 0xb is exactly 2.
        if ((((changed & 0xe) == 0 ? (startedComposer.changed(subjectData) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1825346294, changed, -1,
                        "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.SubjectAnalyticsIntroductionBar (IndividualSubjectAnalysisFragment.kt:445)");
            }
            // Glow stops, in order: the color from StrengthColorsKt.strengthGradientColor for the
            // subject's strength, then Color.Companion.g().
            Color[] glowColors = new Color[2];
            glowColors[0] = Color.k(StrengthColorsKt.strengthGradientColor(subjectData.getStrength()));
            Color.Companion colors = Color.Companion;
            glowColors[1] = Color.k(colors.g());
            List gradientColors = CollectionsKt.listOf(glowColors);
            // Radial glow centred near the top-right corner of the card
            ShaderBrush glowBrush = new ShaderBrush() {
                // The shader is rebuilt from the size argument, so its offset follows the drawn
                // area: x is Size.i(size) minus 40 and y is -120, with 350 and the two stops
                // passed to ShaderKt.c. These are plain floats, not Dp values.
                @Override
                public Shader b(long size) {
                    return ShaderKt.c(OffsetKt.Offset(Size.i(size) - 40.0F, -120.0F), 350.0F, gradientColors, null, 0, 24, null);
                }
            };
            Modifier.Companion companion = Modifier.Companion;
            float smallSpacing = 8;
            Modifier containerModifier = BackgroundKt.b(BackgroundKt.d(SizeKt.z(PaddingKt.m(companion,
                    0.0F, Dp.l(smallSpacing), 0.0F, 0.0F, 13, null), null, false, 3, null),
                    Color.s(colors.i(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), glowBrush,
                    null, 0.0F, 6, null);
            startedComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical containerArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy containerPolicy = ColumnKt.columnMeasurePolicy(containerArrangement, alignment.k(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int containerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap containerLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> containerConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> containerMaterializer = LayoutKt.materializerOf(containerModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(containerConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer containerUpdater = Updater.a(startedComposer);
            Updater.c(containerUpdater, containerPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(containerUpdater, containerLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setContainerKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (containerUpdater.getInserting() || !Intrinsics.areEqual(containerUpdater.rememberedValue(), containerKeyHash)) {
                containerUpdater.updateRememberedValue(containerKeyHash);
                containerUpdater.apply(containerKeyHash, setContainerKeyHash);
            }
            containerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerWidth = SizeKt.h(companion, 0.0F, 1, null);
            float largeSpacing = 16;
            // Header row, the container column's first child: the subject name comes first and the
            // readiness row last, aligned by alignment.a(); only the name receives the b1_2.a
            // modifier with 1.0F.
            Modifier headerModifier = PaddingKt.i(headerWidth, Dp.l(largeSpacing));
            Alignment.Vertical headerAlignment = alignment.a();
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.g(), headerAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap headerLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.materializerOf(headerModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(headerConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer headerUpdater = Updater.a(startedComposer);
            Updater.c(headerUpdater, headerPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(headerUpdater, headerLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setHeaderKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, setHeaderKeyHash);
            }
            headerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String subjectName = subjectData.getSubjectName();
            TextStyle subjectNameStyle = TypographyKt.headingTextStyle();
            long subjectNameColor = colors.i();
            Modifier subjectNameModifier = b1_2.a(rowScope, companion, 1.0F, false, 2, null);
            TextKt.b(subjectName, subjectNameModifier, subjectNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subjectNameStyle,
                    startedComposer, 384, 0, 65528);
            // The readiness group is a row nested in the header row. Its materializer gets a bare
            // Modifier.Companion, so it contributes no modifier of its own.
            Alignment.Vertical readinessAlignment = alignment.a();
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy readinessPolicy = RowKt.rowMeasurePolicy(arrangement.g(), readinessAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int readinessKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap readinessLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> readinessConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> readinessMaterializer = LayoutKt.materializerOf(companion);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(readinessConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer readinessUpdater = Updater.a(startedComposer);
            Updater.c(readinessUpdater, readinessPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(readinessUpdater, readinessLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setReadinessKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (readinessUpdater.getInserting() || !Intrinsics.areEqual(readinessUpdater.rememberedValue(), readinessKeyHash)) {
                readinessUpdater.updateRememberedValue(readinessKeyHash);
                readinessUpdater.apply(readinessKeyHash, setReadinessKeyHash);
            }
            readinessMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            // Readiness is printed through String.valueOf, and the percent sign is a separate text
            // with its own style; an int readiness of 72 shows as "72" followed by "%".
            String readinessText = String.valueOf(subjectData.getExamReadiness());
            TextStyle headingStyle = TypographyKt.headingTextStyle();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // Copies headingTextStyle through TextStyle.g, changing the weight to fontWeights.b();
            // the "%" below gets the same treatment on captionTextStyle.
            TextStyle readinessStyle = TextStyle.g(headingStyle, 0L, 0L, fontWeights.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, null, 0L, null, null, null, null, null, null, 16777211, null);
            // The readiness value and the "%" both take StrengthColorsKt.strengthTextColor for the
            // subject's strength, so the strength decides their color together.
            TextKt.b(readinessText, null, StrengthColorsKt.strengthTextColor(subjectData.getStrength()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    readinessStyle, startedComposer, 0, 0, 65530);
            TextStyle percentStyle = TextStyle.g(TypographyKt.captionTextStyle(), 0L, 0L, fontWeights.b(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, null, 0L, null, null, null, null, null, null, 16777211, null);
            long percentColor = StrengthColorsKt.strengthTextColor(subjectData.getStrength());
            float percentStartPadding = Dp.l(1);
            // 2 is shared as the last padding value of the "%" text and of the exam_ready label.
            float labelBottomPadding = 2;
            TextKt.b("%", PaddingKt.m(companion, percentStartPadding, 0.0F, 0.0F, Dp.l(labelBottomPadding), 6, null), percentColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, percentStyle, startedComposer, 54, 0, 65528);
            String examReadyLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.exam_ready, startedComposer, 0);
            TextStyle examReadyStyle = TypographyKt.captionTextStyle();
            long examReadyColor = colors.i();
            TextKt.b(examReadyLabel, PaddingKt.m(companion, Dp.l(6), 0.0F, 0.0F, Dp.l(labelBottomPadding), 6, null), examReadyColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, examReadyStyle, startedComposer, 432, 0, 65528);
            // Closes the readiness row and then the header row, each with children group, node and
            // two enclosing groups, mirroring how they were opened.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            Modifier statsPadding = PaddingKt.i(companion, Dp.l(largeSpacing));
            long statsBackground = Color.s(colors.i(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null);
            float mediumSpacing = 12;
            // Stats panel modifier: PaddingKt.i with 16, a BackgroundKt.c layer with
            // statsBackground and a RoundedCornerShape of 12, then PaddingKt.i with 16 again; its
            // children are spaced by arrangement.o(16).
            Modifier statsModifier = PaddingKt.i(BackgroundKt.c(statsPadding, statsBackground, RoundedCornerShapeKt.f(Dp.l(mediumSpacing))), Dp.l(largeSpacing));
            Arrangement.HorizontalOrVertical statsArrangement = arrangement.o(Dp.l(largeSpacing));
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy statsPolicy = ColumnKt.columnMeasurePolicy(statsArrangement, alignment.k(), startedComposer, 6);
            startedComposer.startReplaceableGroup(-1323940314);
            int statsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap statsLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> statsConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> statsMaterializer = LayoutKt.materializerOf(statsModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(statsConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer statsUpdater = Updater.a(startedComposer);
            Updater.c(statsUpdater, statsPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(statsUpdater, statsLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setStatsKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (statsUpdater.getInserting() || !Intrinsics.areEqual(statsUpdater.rememberedValue(), statsKeyHash)) {
                statsUpdater.updateRememberedValue(statsKeyHash);
                statsUpdater.apply(statsKeyHash, setStatsKeyHash);
            }
            statsMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            // Metrics row: two blocks, accuracy then attempt rate, each given b1_2.a(rowScope,
            // companion, 1.0F, …). Each block is a row holding an icon and a two-line text column
            // (label, then value).
            Modifier metricsModifier = SizeKt.h(companion, 0.0F, 1, null);
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy metricsPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int metricsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap metricsLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> metricsConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> metricsMaterializer = LayoutKt.materializerOf(metricsModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(metricsConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer metricsUpdater = Updater.a(startedComposer);
            Updater.c(metricsUpdater, metricsPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(metricsUpdater, metricsLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setMetricsKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (metricsUpdater.getInserting() || !Intrinsics.areEqual(metricsUpdater.rememberedValue(), metricsKeyHash)) {
                metricsUpdater.updateRememberedValue(metricsKeyHash);
                metricsUpdater.apply(metricsKeyHash, setMetricsKeyHash);
            }
            metricsMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            Modifier accuracyModifier = b1_2.a(rowScope, companion, 1.0F, false, 2, null);
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy accuracyPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int accuracyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap accuracyLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> accuracyConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> accuracyMaterializer = LayoutKt.materializerOf(accuracyModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(accuracyConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer accuracyUpdater = Updater.a(startedComposer);
            Updater.c(accuracyUpdater, accuracyPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(accuracyUpdater, accuracyLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setAccuracyKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (accuracyUpdater.getInserting() || !Intrinsics.areEqual(accuracyUpdater.rememberedValue(), accuracyKeyHash)) {
                accuracyUpdater.updateRememberedValue(accuracyKeyHash);
                accuracyUpdater.apply(accuracyKeyHash, setAccuracyKeyHash);
            }
            accuracyMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            Painter accuracyIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.preparation_assessment.R.drawable.ic_analytics_accuracy,
                    startedComposer, 0);
            // Both icon boxes use 36 as their size value and 8 for the clip shape, background
            // shape and inner padding; the attempt-rate icon adds a tint from
            // ColorPalette.attemptRateIconTintColor, while the accuracy icon has no color filter.
            float iconSize = 36;
            ImageKt.Image(accuracyIcon, "subjectAccuracy",
                    PaddingKt.i(BackgroundKt.c(ClipKt.clip(SizeKt.q(companion, Dp.l(iconSize)), RoundedCornerShapeKt.f(Dp.l(smallSpacing))),
                    Color.s(ColorPalette.accuracyIconBackgroundColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
                    RoundedCornerShapeKt.f(Dp.l(smallSpacing))), Dp.l(smallSpacing)), null, null, 0.0F, null, startedComposer, 56, 120);
            Modifier accuracyTextModifier = PaddingKt.m(companion, Dp.l(mediumSpacing), 0.0F, 0.0F, 0.0F, 14, null);
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy accuracyTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int accuracyTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap accuracyTextLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> accuracyTextConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> accuracyTextMaterializer = LayoutKt.materializerOf(accuracyTextModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(accuracyTextConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer accuracyTextUpdater = Updater.a(startedComposer);
            Updater.c(accuracyTextUpdater, accuracyTextPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(accuracyTextUpdater, accuracyTextLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setAccuracyTextKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (accuracyTextUpdater.getInserting() || !Intrinsics.areEqual(accuracyTextUpdater.rememberedValue(), accuracyTextKeyHash)) {
                accuracyTextUpdater.updateRememberedValue(accuracyTextKeyHash);
                accuracyTextUpdater.apply(accuracyTextKeyHash, setAccuracyTextKeyHash);
            }
            accuracyTextMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            String accuracyLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.accuracy, startedComposer, 0);
            TextStyle accuracyLabelStyle = TypographyKt.smallTextStyle();
            TextKt.b(accuracyLabel, null, ColorPalette.secondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accuracyLabelStyle,
                    startedComposer, 0, 0, 65530);
            // The value text is the string form of getAccuracy() with "%" appended; for example,
            // 85 gives "85%".
            String accuracyValue = subjectData.getAccuracy() + "%";
            TextStyle accuracyValueStyle = TypographyKt.valueTextStyle();
            TextKt.b(accuracyValue, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accuracyValueStyle, startedComposer, 384, 0,
                    65530);
            // Closes the accuracy text column and then the accuracy row; the metrics row stays
            // open for the attempt-rate block.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            Modifier attemptRateModifier = b1_2.a(rowScope, companion, 1.0F, false, 2, null);
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy attemptRatePolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int attemptRateKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap attemptRateLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> attemptRateConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> attemptRateMaterializer = LayoutKt.materializerOf(attemptRateModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(attemptRateConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer attemptRateUpdater = Updater.a(startedComposer);
            Updater.c(attemptRateUpdater, attemptRatePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(attemptRateUpdater, attemptRateLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setAttemptRateKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (attemptRateUpdater.getInserting() || !Intrinsics.areEqual(attemptRateUpdater.rememberedValue(), attemptRateKeyHash)) {
                attemptRateUpdater.updateRememberedValue(attemptRateKeyHash);
                attemptRateUpdater.apply(attemptRateKeyHash, setAttemptRateKeyHash);
            }
            attemptRateMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            Painter attemptRateIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.preparation_assessment.R.drawable.ic_settings_edit,
                    startedComposer, 0);
            ColorFilter attemptRateTint = ColorFilter.Companion.c(ColorFilter.Companion,
                    ColorPalette.attemptRateIconTintColor(), 0, 2, null);
            ImageKt.Image(attemptRateIcon, "subjectAttemptRate",
                    PaddingKt.i(BackgroundKt.c(ClipKt.clip(SizeKt.q(companion, Dp.l(iconSize)), RoundedCornerShapeKt.f(Dp.l(smallSpacing))),
                    Color.s(ColorPalette.attemptRateIconBackgroundColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
                    RoundedCornerShapeKt.f(Dp.l(smallSpacing))), Dp.l(smallSpacing)), null, null, 0.0F, attemptRateTint, startedComposer, 56, 56);
            Modifier attemptRateTextModifier = PaddingKt.m(companion, Dp.l(mediumSpacing), 0.0F, 0.0F, 0.0F, 14, null);
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy attemptRateTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int attemptRateTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap attemptRateTextLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> attemptRateTextConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> attemptRateTextMaterializer = LayoutKt.materializerOf(attemptRateTextModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(attemptRateTextConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer attemptRateTextUpdater = Updater.a(startedComposer);
            Updater.c(attemptRateTextUpdater, attemptRateTextPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(attemptRateTextUpdater, attemptRateTextLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setAttemptRateTextKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (attemptRateTextUpdater.getInserting() || !Intrinsics.areEqual(attemptRateTextUpdater.rememberedValue(), attemptRateTextKeyHash)) {
                attemptRateTextUpdater.updateRememberedValue(attemptRateTextKeyHash);
                attemptRateTextUpdater.apply(attemptRateTextKeyHash, setAttemptRateTextKeyHash);
            }
            attemptRateTextMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            String attemptRateLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.attempt_rate, startedComposer, 0);
            TextStyle attemptRateLabelStyle = TypographyKt.smallTextStyle();
            TextKt.b(attemptRateLabel, null, ColorPalette.secondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attemptRateLabelStyle,
                    startedComposer, 0, 0, 65530);
            // Built the same way as accuracy: an attempt rate of 40 gives "40%".
            String attemptRateValue = subjectData.getAttemptRate() + "%";
            TextStyle attemptRateValueStyle = TypographyKt.valueTextStyle();
            TextKt.b(attemptRateValue, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attemptRateValueStyle, startedComposer, 384, 0,
                    65530);
            // Closes the attempt-rate text column and row; the four calls after them close the
            // metrics row, which leaves the stats panel open for the chips row.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // Chips row, still inside the stats panel, with its children spaced by
            // arrangement.o(8).
            Modifier chipsModifier = SizeKt.h(companion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical chipsArrangement = arrangement.o(Dp.l(smallSpacing));
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(chipsArrangement, alignment.l(), startedComposer, 6);
            startedComposer.startReplaceableGroup(-1323940314);
            int chipsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap chipsLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> chipsConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> chipsMaterializer = LayoutKt.materializerOf(chipsModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(chipsConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer chipsUpdater = Updater.a(startedComposer);
            Updater.c(chipsUpdater, chipsPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(chipsUpdater, chipsLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setChipsKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (chipsUpdater.getInserting() || !Intrinsics.areEqual(chipsUpdater.rememberedValue(), chipsKeyHash)) {
                chipsUpdater.updateRememberedValue(chipsKeyHash);
                chipsUpdater.apply(chipsKeyHash, setChipsKeyHash);
            }
            chipsMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            // Three chips in fixed order: correct, incorrect, skipped. Each receives changed 0 and
            // defaults 0, so every slot is unknown and each chip asks the composer about its own
            // modifier, icon, title and count. A chip whose four values match last time can skip
            // while its neighbours render.
            QuestionAnalysisCountChip(b1_2.a(rowScope, companion, 1.0F, false, 2, null),
                    com.dornerio.tbapp.preparation_assessment.R.drawable.ic_analysis_quick_correct,
                    StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.correct, startedComposer, 0),
                    subjectData.getCorrectCount(), startedComposer, 0, 0);
            QuestionAnalysisCountChip(b1_2.a(rowScope, companion, 1.0F, false, 2, null),
                    com.dornerio.tbapp.preparation_assessment.R.drawable.ic_analysis_quick_incorrect,
                    StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.incorrect, startedComposer, 0),
                    subjectData.getIncorrectCount(), startedComposer, 0, 0);
            QuestionAnalysisCountChip(b1_2.a(rowScope, companion, 1.0F, false, 2, null), com.dornerio.tbapp.resource_module.R.drawable.question_mark,
                    StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.skipped, startedComposer, 0),
                    subjectData.getSkippedCount(), startedComposer, 0, 0);
            // Closes the chips row, then the stats panel column, then the outer container column,
            // in that order.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class SubjectAnalyticsIntroductionBarRecompose extends Lambda implements Function2 {
                public SubjectAnalyticsIntroductionBarRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // The restart keeps only subjectData and re-enters with changed | 1.
                    SubjectAnalyticsIntroductionBar(subjectData, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SubjectAnalyticsIntroductionBarRecompose());
        }
    }

    /**
     * Emits a row with a text column (the subject name, then the
     * correct_your_mistakes_attempt_ai_generated_practice text), followed by the
     * calculator_with_glow image. It reads only getSubjectName, yet it compares the whole
     * subjectData object, so any difference the composer's changed check reports reruns the body.
     */
    public static final void SubjectAnalyticsIntroductionBarWithoutData(DetailedSubjectAnalysisUIData subjectData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(subjectData, "subjectData");
        Composer startedComposer = composer.startRestartGroup(1527533402);
        if ((((changed & 0xe) == 0 ? (startedComposer.changed(subjectData) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1527533402, changed, -1,
                        "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.SubjectAnalyticsIntroductionBarWithoutData (IndividualSubjectAnalysisFragment.kt:601)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // 16 feeds three of the row's padding values and 24 the fourth; 24 is also the value
            // passed to the text column's PaddingKt.m.
            float spacing = 16;
            float startPadding = Dp.l(spacing);
            float endPadding = Dp.l(spacing);
            float topPadding = Dp.l(spacing);
            float largeSpacing = 24;
            Modifier rowModifier = SizeKt.h(PaddingKt.l(companion, startPadding, topPadding, endPadding, Dp.l(largeSpacing)), 0.0F, 1, null);
            startedComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            // The text column is emitted first and the image second, so the image is the row's
            // last child.
            Modifier textColumnModifier = PaddingKt.m(b1_2.a(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), 0.0F, 0.0F, Dp.l(largeSpacing), 0.0F, 11, null);
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap textColumnLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> textColumnConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.materializerOf(textColumnModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(textColumnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer textColumnUpdater = Updater.a(startedComposer);
            Updater.c(textColumnUpdater, textColumnPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(textColumnUpdater, textColumnLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 setTextColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
                textColumnUpdater.updateRememberedValue(textColumnKeyHash);
                textColumnUpdater.apply(textColumnKeyHash, setTextColumnKeyHash);
            }
            textColumnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String subjectName = subjectData.getSubjectName();
            TextStyle subjectNameStyle = TypographyKt.headingTextStyle();
            TextKt.b(subjectName, null, Color.Companion.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subjectNameStyle, startedComposer, 384, 0, 65530);
            String description = StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.correct_your_mistakes_attempt_ai_generated_practice,
                    startedComposer, 0);
            TextStyle descriptionStyle = TypographyKt.bodyTextStyle();
            long descriptionColor = ColorPalette.secondaryTextColor();
            // The description uses ColorPalette.secondaryTextColor and a value of 12 passed to
            // PaddingKt.m; the name above it uses Color.Companion.i().
            TextKt.b(description, PaddingKt.m(companion, 0.0F, Dp.l(12), 0.0F, 0.0F, 13, null), descriptionColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, startedComposer, 48, 0, 65528);
            // Closes the text column before the image is emitted, which places the image next to
            // the column in the row rather than beneath the description.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // The image uses 80 as its size value and "SubjectImage" as its content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.preparation_assessment.R.drawable.calculator_with_glow,
                    startedComposer, 0), "SubjectImage", SizeKt.q(companion, Dp.l(80)), null, null, 0.0F, null, startedComposer, 440, 120);
            // Closes the row: children group, node and two enclosing groups.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class SubjectAnalyticsIntroductionBarWithoutDataRecompose extends Lambda implements Function2 {
                public SubjectAnalyticsIntroductionBarWithoutDataRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // The restart keeps only subjectData and re-enters with changed | 1.
                    SubjectAnalyticsIntroductionBarWithoutData(subjectData, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SubjectAnalyticsIntroductionBarWithoutDataRecompose());
        }
    }
}
