/*
 * Renders a statistics card from a TotalDrameFenUiData instance. TotalDrameFenComponent wraps a
 * column in a surface. In that column, TopSection always shows a theme-dependent icon, a title and
 * an annotated line built from the total and the last-week text. Below it comes either
 * NoDataSection, when getEmptyState() is true, or BottomSection, which lays out four
 * TestIndividualAnalyticsBox tiles (correct, incorrect, accuracy, speed) in two rows. Each tile
 * places its icon, label and value with ConstraintLayout, using ParentStartConstraint,
 * ValueTextConstraint and LabelConstraint. Every composable here except
 * getQuestionAnalyticsIconRes opens a restart group and, when the runtime returns a scope,
 * registers a lambda that calls it again with bit 0 of its change flags set.
 */
package dramefen;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import ui.components.ButtonsKt;

import app.obredex.contracts.ActionCallbacks;

import com.dornerio.tbapp.models.tb_super.analytics.ui.TotalDrameFenUiData;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.foundation.layout.b1_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



import app.ui.theme.ColorPalette;

import theme.AppTypography;
import theme.ThemeColors;

public final class DrameFenComposeUiKt {

    /**
     * Entry composable for the card. It never checks $changed before running its own body, so
     * every call builds the surface; skipping can only happen inside the card content lambda,
     * which has its own flag test.
     */
    public static final void TotalDrameFenComponent(TotalDrameFenUiData uiData, ActionCallbacks actionCallbacks, Composer $composer, int $changed) {
        // uiData must be non-null: the check throws at once and names the parameter.
        // actionCallbacks is not checked and may be null, because NoDataSection tests it before
        // use.
        Intrinsics.checkNotNullParameter(uiData, "uiData");

        // The key -1577203568 identifies this restart group and matches the trace event key. Every
        // start call below must be balanced by its end call before endRestartGroup, or the
        // composer's slot table goes out of step.
        Composer $composer3 = $composer.startRestartGroup(-1577203568);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1577203568, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.TotalDrameFenComponent (DrameFenComposeUI.kt:52)");
        }
        // The card takes the full width and wraps its height, centred vertically. The outer
        // spacing is added to this same modifier when the surface is created.
        Modifier modifier$iv = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        // horizontalPadding is a plain float (1) and only becomes a Dp when passed through
        // LayoutValues.dp for the surface's left and right spacing.
        float horizontalPadding = 1;
        Function2<Composer, Integer, Unit> cardContent = ($composer4, $changed2) -> {
            // Mask 11 keeps bits 0, 1 and 3 of the lambda's flags. The body is skipped only when
            // they read exactly 2 and the composer reports skipping. For example, flags of 3 give
            // 3 & 11 = 3, which is not 2, so the column is rebuilt.
            if (($changed2 & 11) == 2 && $composer4.getSkipping()) {
                $composer4.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1466112243, $changed2, -1, "com.dornerio.tbapp.base_tb_super.analytics.TotalDrameFenComponent.<anonymous> (DrameFenComposeUI.kt:63)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Inner modifier of the card: full width, the colour from
                // ColorPalette.getLeaderBoardSelfColor, and LayoutValues.dp(15) passed to the
                // padding call.
                Modifier modifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorPalette.getLeaderBoardSelfColor($composer4, 0)), LayoutValues.dp(15));
                // Opens the column group (key -483455358). The column stacks children from the top
                // and aligns them to the start, and the group is closed by the last end call in
                // this lambda.
                $composer4.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer4, 0);
                $composer4.startReplaceableGroup(-1323940314);
                // Hash of the current position in the composition. It is written to the node only
                // further down, and only when the node is new or the stored hash differs.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer4, 0);
                CompositionLocalMap currentCompositionLocalMap = $composer4.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier);
                if (!($composer4.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Node emission follows a fixed order: start the reusable node, create it only
                // while inserting (first composition), otherwise reuse the existing one, then set
                // its properties. endNode after the children closes it.
                $composer4.startReusableNode();
                if ($composer4.getInserting()) {
                    $composer4.createNode(factory$iv);
                } else {
                    $composer4.useNode();
                }
                Composer updaterComposer = $composer4;
                // The measure policy and the current composition locals are pushed onto the node
                // on every pass through LayoutValues.setNode, paired with the matching
                // ComposeUiNode setter.
                LayoutValues.setNode(updaterComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
                LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
                // The composite key hash is remembered in the slot table. A recomposition where it
                // has not changed therefore skips the apply, while a new node always receives it.
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                    updaterComposer.updateRememberedValue(compositeKeyHash);
                    updaterComposer.apply(compositeKeyHash, setCompositeKeyHash$iv);
                }
                // The modifier chain is materialized onto the node before any child is emitted, so
                // the children compose inside the padded, coloured column.
                LayoutValues.materialize(materializerOf, $composer4, 0);
                $composer4.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The top section is emitted in both states. Flag value 8 is passed through, but
                // TopSection does not use its flags to decide whether to skip.
                TopSection(uiData, $composer4, 8);
                // Each branch sits in its own replaceable group with a distinct key (1446171731
                // for empty, 1446171884 for data). Switching between the states therefore replaces
                // the whole subtree instead of trying to match slots of the other branch.
                if (uiData.getEmptyState()) {
                    $composer4.startReplaceableGroup(1446171731);
                    // $changed & 112 keeps only bits 4–6, the actionCallbacks slot of this method,
                    // which is also the second slot of NoDataSection. Adding 6 fills the first
                    // (modifier) slot, and $default 0 means neither argument uses its default.
                    // Example: $changed = 32 gives 32 & 112 = 32, then 32 | 6 = 38.
                    NoDataSection(modifierCompanion, actionCallbacks, $composer4, $changed & 112 | 6, 0);
                    $composer4.endReplaceableGroup();
                } else {
                    $composer4.startReplaceableGroup(1446171884);
                    BottomSection(uiData, $composer4, 8);
                    $composer4.endReplaceableGroup();
                }
                // The closing order mirrors the opening: content group, then the node, then the
                // key-hash group, then the column group.
                $composer4.endReplaceableGroup();
                $composer4.endNode();
                $composer4.endReplaceableGroup();
                $composer4.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        };
        // Creates the surface. The card modifier gets horizontalPadding dp on the left and right,
        // 0 at the top and dp(3) at the bottom. The content lambda is wrapped by composableLambda
        // under key 1466112243, the same key as its trace event, with tracking on, so the runtime
        // can recompose the content on its own.
        SurfaceKt.a(LayoutValues.padding(modifier$iv, LayoutValues.dp(horizontalPadding), 0.0f, LayoutValues.dp(horizontalPadding), LayoutValues.dp(3)), h_2.f(LayoutValues.dp(12)), 0L, 0L, null, LayoutValues.dp(2), (Function2) ComposableLambdaKt.composableLambda($composer3, 1466112243, true, cardContent), $composer3, 1769478, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Lets the runtime re-run this composable on recomposition
        ScopeUpdateScope scopeUpdate = $composer3.endRestartGroup();
        // A null scope means the runtime needs no restart lambda for this group, so none is
        // registered.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((recomposer, changed) -> {
                // Setting bit 0 before the flags pass through updateChangedFlags places a bit
                // inside every skip mask in this file (11, 81 and 5851). Each test then fails, so
                // a restart always runs the body again with the captured uiData and
                // actionCallbacks.
                TotalDrameFenComponent(uiData, actionCallbacks, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a row holding the theme icon and a column with the title and the annotated count
     * line. Like the card, it never checks $changed before composing; the flags only feed the
     * trace and the restart lambda.
     */
    public static final void TopSection(TotalDrameFenUiData uiData, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer3 = $composer.startRestartGroup(-364468581);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-364468581, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.TopSection (DrameFenComposeUI.kt:84)");
        }
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment$iv = alignment.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // The row places its children at its end and centres them vertically. It is built on a
        // bare Modifier.Companion, so no size is forced on it here.
        Arrangement.HorizontalOrVertical horizontalArrangement$iv = arrangement.getEnd();
        $composer3.startReplaceableGroup(693286680);
        Modifier.Companion modifier$iv = Modifier.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement$iv, verticalAlignment$iv, $composer3, 54);
        $composer3.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier$iv);
        if (!($composer3.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer3.startReusableNode();
        if ($composer3.getInserting()) {
            $composer3.createNode(factory$iv);
        } else {
            $composer3.useNode();
        }
        Composer updaterComposer = $composer3;
        LayoutValues.setNode(updaterComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
            updaterComposer.updateRememberedValue(compositeKeyHash);
            updaterComposer.apply(compositeKeyHash, setCompositeKeyHash$iv);
        }
        LayoutValues.materialize(materializerOf, $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // getQuestionAnalyticsIconRes picks the drawable from the current theme, and the image's
        // content description is the total_study_hours_title string.
        ImageKt.Image(PainterResources_androidKt.painterResource(getQuestionAnalyticsIconRes($composer3, 0), $composer3, 0), StringResources_androidKt.stringResource(R.string.total_study_hours_title, $composer3, 0), modifier$iv, null, null, 0.0f, null, $composer3, 392, 120);
        // The column that follows gets LayoutValues.dp(15) as the first padding value and 0 as the
        // second.
        Modifier modifier$iv2 = LayoutValues.padding(modifier$iv, LayoutValues.dp(15), 0.0f);
        $composer3.startReplaceableGroup(-483455358);
        // This nested column repeats the node emission sequence used for the row, with its own
        // hash, locals and materialized modifier. Its groups close just after the annotated text
        // is emitted.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
        $composer3.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
        CompositionLocalMap currentCompositionLocalMap2 = $composer3.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv2 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(modifier$iv2);
        if (!($composer3.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer3.startReusableNode();
        if ($composer3.getInserting()) {
            $composer3.createNode(factory$iv2);
        } else {
            $composer3.useNode();
        }
        Composer updaterComposer2 = $composer3;
        LayoutValues.setNode(updaterComposer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv2 = companion.getSetCompositeKeyHash();
        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), compositeKeyHash2)) {
            updaterComposer2.updateRememberedValue(compositeKeyHash2);
            updaterComposer2.apply(compositeKeyHash2, setCompositeKeyHash$iv2);
        }
        LayoutValues.materialize(materializerOf2, $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title comes from total_question_attempted_title, drawn in AppTypography's label
        // style with the theme's onSurface colour.
        String title = StringResources_androidKt.stringResource(R.string.total_question_attempted_title, $composer3, 0);
        TextStyle titleStyle = AppTypography.getLabelStyle();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long titleColor = ColorValues.onSurface(materialTheme.getColors($composer3, stable));
        MaterialValues.text(title, Modifier.Companion, titleColor, titleStyle, $composer3, 0);
        // Group 390800428 surrounds only the construction of the annotated string and is closed as
        // soon as toAnnotatedString has run.
        $composer3.startReplaceableGroup(390800428);
        // The argument 16 is the builder's initial capacity, not a limit; longer text still fits.
        AnnotatedString.Builder $this$buildAnnotatedString$iv = new AnnotatedString.Builder(16);
        // The count is the raw value of getTotalDrameFen() turned into text, with no
        // formatting. For example, 1234 is shown as "1234".
        $this$buildAnnotatedString$iv.append(String.valueOf(uiData.getTotalDrameFen()));
        FontWeight.Companion fontWeight = FontWeight.Companion;
        FontWeight countWeight = fontWeight.d();
        // Shared style values for the span pushed next: 10 sp text, 0.25 em letter spacing, a
        // weight from fontWeight.d() and the onSurface colour.
        long countFontSize = TextUnitKt.getSp(10);
        long countLetterSpacing = TextUnitKt.getEm(0.25);
        long countColor = ColorValues.onSurface(materialTheme.getColors($composer3, stable));
        // pushStyle returns the index later given to pop. The count was appended before this push,
        // so the span starts after it and covers only the two spaces, the last-week text and the
        // appended change text.
        int countStyleIndex = $this$buildAnnotatedString$iv.pushStyle(new SpanStyle(countColor, countFontSize, countWeight, null, null, null, null, countLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
        // The finally block pops the span even if an append throws, keeping the builder's style
        // stack balanced.
        try {
            // Two spaces separate the count from the last-week text. If
            // getLastWeekDrameFenText() returns null, string concatenation inserts the
            // text "null".
            $this$buildAnnotatedString$iv.append("  " + uiData.getLastWeekDrameFenText());
            // A separate builder holds the change label with its own span. It is merged into the
            // outer builder while the outer span is still open, so the change text lies inside
            // both spans, with the inner style laid over the outer one.
            AnnotatedString.Builder $this$appendSpan$iv = new AnnotatedString.Builder(16);
            FontWeight changeWeight = fontWeight.e();
            long changeFontSize = TextUnitKt.getSp(10);
            long changeLetterSpacing = TextUnitKt.getEm(0.25);
            // The change text differs from the rest in colour (ThemeColors.swatch196) and weight
            // (fontWeight.e()); size and letter spacing match the outer span.
            long changeColor = ThemeColors.swatch196(materialTheme.getColors($composer3, stable));
            int changeStyleIndex = $this$appendSpan$iv.pushStyle(new SpanStyle(changeColor, changeFontSize, changeWeight, null, null, null, null, changeLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            try {
                // A single space separates the last-week text from the change label.
                $this$appendSpan$iv.append(" " + StringResources_androidKt.stringResource(R.string.question_attempted_percent_change_label, $composer3, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                $this$appendSpan$iv.pop(changeStyleIndex);
            }
            // The inner result is appended before the outer pop, which is what places it inside
            // the outer span.
            $this$buildAnnotatedString$iv.append($this$appendSpan$iv.toAnnotatedString());
        } finally {
            $this$buildAnnotatedString$iv.pop(countStyleIndex);
        }
        // Worked example: a count of 1234, a five-character last-week text and a six-character
        // label give 4 + 2 + 5 + 1 + 6 = 18 characters. The outer span covers offsets 4–18 and the
        // inner span covers 11–18.
        AnnotatedString string$iv = $this$buildAnnotatedString$iv.toAnnotatedString();
        $composer3.endReplaceableGroup();
        TextStyle countStyle = AppTypography.getCountStyle();
        long textColor = ColorValues.onSurface(materialTheme.getColors($composer3, stable));
        // The annotated string is handed to TextKt.c with a padding call whose only non-zero value
        // is dp(3) in the second position, the onSurface colour and AppTypography's count style.
        TextKt.c(string$iv, LayoutValues.padding(modifier$iv, 0.0f, LayoutValues.dp(3), 0.0f, 0.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, countStyle, $composer3, 48, 0, 131064);
        // Closes, in order: the column content group, the column node, its key-hash group and its
        // column group, then the row content group, row node, key-hash group and row group.
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer3.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((recomposer, changed) -> {
                TopSection(uiData, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a full-width column of two rows, each holding two statistic tiles. The second of the
     * column's four padding values is dp(10) and the rest are 0. Like TopSection, it always
     * composes when called.
     */
    public static final void BottomSection(TotalDrameFenUiData uiData, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer3 = $composer.startRestartGroup(-1359963799);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1359963799, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.BottomSection (DrameFenComposeUI.kt:138)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier$iv = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0f, LayoutValues.dp(10), 0.0f, 0.0f);
        $composer3.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement$iv = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, alignment.getStart(), $composer3, 0);
        $composer3.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier$iv);
        if (!($composer3.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer3.startReusableNode();
        if ($composer3.getInserting()) {
            $composer3.createNode(factory$iv);
        } else {
            $composer3.useNode();
        }
        Composer updaterComposer = $composer3;
        LayoutValues.setNode(updaterComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
            updaterComposer.updateRememberedValue(compositeKeyHash);
            updaterComposer.apply(compositeKeyHash, setCompositeKeyHash$iv);
        }
        LayoutValues.materialize(materializerOf, $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier modifier$iv2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Arrangement.Horizontal horizontalArrangement$iv = arrangement.getStart();
        $composer3.startReplaceableGroup(693286680);
        // Both rows start their children at the start edge and align them to the top, with full
        // width so the two tiles share the row.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement$iv, alignment.getTop(), $composer3, 6);
        $composer3.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
        CompositionLocalMap currentCompositionLocalMap2 = $composer3.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv2 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(modifier$iv2);
        if (!($composer3.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer3.startReusableNode();
        if ($composer3.getInserting()) {
            $composer3.createNode(factory$iv2);
        } else {
            $composer3.useNode();
        }
        Composer updaterComposer2 = $composer3;
        LayoutValues.setNode(updaterComposer2, rowMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv2 = companion.getSetCompositeKeyHash();
        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), compositeKeyHash2)) {
            updaterComposer2.updateRememberedValue(compositeKeyHash2);
            updaterComposer2.apply(compositeKeyHash2, setCompositeKeyHash$iv2);
        }
        LayoutValues.materialize(materializerOf2, $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        // RowScopeInstance.INSTANCE is a single shared object, so this same reference also serves
        // the second row.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Counts become text through String.valueOf, so 7 shows as "7". Both tiles in a row get
        // identical modifier arguments through b1_2.a. Passing 0 for $changed and $default makes
        // the tile compare every argument itself and use none of its defaults.
        TestIndividualAnalyticsBox(b1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), R.drawable.ic_analytics_correct, R.string.correct, String.valueOf(uiData.getCorrectQuestions()), $composer3, 0, 0);
        TestIndividualAnalyticsBox(b1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), R.drawable.ic_analytics_incorrect, R.string.incorrect, String.valueOf(uiData.getIncorrectQuestions()), $composer3, 0, 0);
        // Closes the first row: content group, node, key-hash group, row group. The second row
        // then repeats the same sequence.
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        Modifier modifier$iv3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Arrangement.Horizontal horizontalArrangement$iv2 = arrangement.getStart();
        $composer3.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement$iv2, alignment.getTop(), $composer3, 6);
        $composer3.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
        CompositionLocalMap currentCompositionLocalMap3 = $composer3.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv3 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.modifierMaterializerOf(modifier$iv3);
        if (!($composer3.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer3.startReusableNode();
        if ($composer3.getInserting()) {
            $composer3.createNode(factory$iv3);
        } else {
            $composer3.useNode();
        }
        Composer updaterComposer3 = $composer3;
        LayoutValues.setNode(updaterComposer3, rowMeasurePolicy2, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer3, currentCompositionLocalMap3, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv3 = companion.getSetCompositeKeyHash();
        if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), compositeKeyHash3)) {
            updaterComposer3.updateRememberedValue(compositeKeyHash3);
            updaterComposer3.apply(compositeKeyHash3, setCompositeKeyHash$iv3);
        }
        LayoutValues.materialize(materializerOf3, $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        // Accuracy and speed arrive as ready-made strings. A null value would fail the tile's
        // non-null check on value.
        TestIndividualAnalyticsBox(b1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), R.drawable.ic_analytics_accuracy, R.string.accuracy, uiData.getAccuracyPercentText(), $composer3, 0, 0);
        TestIndividualAnalyticsBox(b1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), R.drawable.ic_analytics_speed, R.string.speed, uiData.getSpeedText(), $composer3, 0, 0);
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        // Closes the outer column after both rows.
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer3.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((recomposer, changed) -> {
                BottomSection(uiData, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A tile with a themed rounded background holding icon, label and value, positioned by
     * ConstraintLayout. Each of the four parameters has a three-bit slot in $dirty, and the body
     * is skipped only when all four compare unchanged.
     */
    public static final void TestIndividualAnalyticsBox(Modifier modifier, int iconRes, int label, String value, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int $dirty;
        Intrinsics.checkNotNullParameter(value, "value");

        Composer $composer2 = $composer.startRestartGroup(-655355078);

        // Bit 0 of $default means the modifier was defaulted: its slot gets code 6 and the real
        // default is applied later. If the caller's slot is 0 (unknown), composer.changed decides
        // between 4 (changed) and 2 (same); otherwise the caller's code is kept.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // The same rule for iconRes, label and value, using slot codes 16/32/48, 128/256/384 and
        // 1024/2048/3072, each one slot (three bits) higher than the last.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(iconRes) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(label) ? 256 : 128;
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(value) ? 2048 : 1024;
        }
        int $dirty2 = $dirty;

        // 5851 = 1 + 10 + 80 + 640 + 5120 keeps bit 0 plus two bits of each slot, and 1170 = 2 +
        // 16 + 128 + 1024 is every slot reading "same". A defaulted 6 also masks to 2. A changed
        // value slot (2048) masks to 0, so the test fails and the tile recomposes.
        if (($dirty2 & 5851) != 1170 || !$composer2.getSkipping()) {

            // The default modifier is applied only when the body runs. On a skip, modifier2 keeps
            // the caller's argument, which is what the restart lambda captures.
            if (($default & 1) != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-655355078, $dirty2, -1, "com.dornerio.tbapp.base_tb_super.analytics.TestIndividualAnalyticsBox (DrameFenComposeUI.kt:209)");
            }

            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Dark mode is taken as the opposite of the Material colours' isLight flag and only
            // selects the tile colour below.
            boolean isDarkTheme = !materialTheme.getColors($composer2, stable).isLight();
            // Tile modifier: the caller's modifier, then full width, wrapped height centred
            // vertically, and dp(2) given to the padding call.
            Modifier modifier3 = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier2, 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(2));
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier3);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updaterComposer = $composer2;
            LayoutValues.setNode(updaterComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash$iv);
            }
            LayoutValues.materialize(materializerOf, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifier4 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            $composer2.startReplaceableGroup(-1843031453);
            // The colour choice sits in its own group (-1843031453): swatch204 from the theme
            // colours in dark mode, ThemeColors.getLightBoxColor() in light mode.
            long boxColor = isDarkTheme ? ThemeColors.swatch204(materialTheme.getColors($composer2, stable)) : ThemeColors.getLightBoxColor();
            $composer2.endReplaceableGroup();
            // The inner full-width area gets the chosen colour with h_2.f(dp(8)), then padding
            // values dp(10) and dp(14).
            Modifier modifier5 = LayoutValues.padding(LayoutValues.background(modifier4, boxColor, h_2.f(LayoutValues.dp(8))), LayoutValues.dp(10), LayoutValues.dp(14));
            // Each of the three values below is remembered in its own group (-3687241). It is
            // created only while the slot still holds the composer's empty marker, so the
            // Measurer, the scope and the flag survive every later recomposition of the tile.
            $composer2.startReplaceableGroup(-270267587);
            $composer2.startReplaceableGroup(-3687241);
            Object value$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value$iv == composerCompanion.getEmpty()) {
                value$iv = new Measurer();
                $composer2.updateRememberedValue(value$iv);
            }
            $composer2.endReplaceableGroup();
            Measurer measurer = (Measurer) value$iv;
            $composer2.startReplaceableGroup(-3687241);
            Object value$iv2 = $composer2.rememberedValue();
            if (value$iv2 == composerCompanion.getEmpty()) {
                value$iv2 = new ConstraintLayoutScope();
                $composer2.updateRememberedValue(value$iv2);
            }
            $composer2.endReplaceableGroup();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) value$iv2;
            $composer2.startReplaceableGroup(-3687241);
            Object value$iv3 = $composer2.rememberedValue();
            if (value$iv3 == composerCompanion.getEmpty()) {
                // The flag starts false. With structural equality, writing an equal value does not
                // count as a change.
                value$iv3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(value$iv3);
            }
            $composer2.endReplaceableGroup();
            // The remembered scope, flag and measurer feed rememberConstraintLayoutMeasurePolicy,
            // called with 257 and flags 4544. It returns the measure policy and a callback, used
            // at the end of the content, that asks for a new layout pass.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) value$iv3, measurer, $composer2, 4544);
            MeasurePolicy measurePolicy = measurePolicyPair.component1();
            Function0<Unit> relayoutNeeded = measurePolicyPair.component2();
            // The semantics block hands the node's semantics receiver and the same remembered
            // measurer to e0_2.a.
            Function1<SemanticsPropertyReceiver, Unit> semanticsBlock = (semantics) -> {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
                return Unit.INSTANCE;
            };
            // The content lambda uses the same mask-11 skip rule as the card content: it skips
            // only on 2 with the composer skipping.
            Function2<Composer, Integer, Unit> content = (c$composer, c$changed) -> {
                if ((c$changed & 11) != 2 || !c$composer.getSkipping()) {

                    // The helpers hash is read before reset so that changes made during this
                    // composition can be detected once the children are emitted.
                    int latestId$iv = scope.getHelpersHashCode();
                    scope.reset();
                    // reset clears the references of the previous pass, and createRefs then yields
                    // three new references, taken in order as icon, label and value.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs$iv = scope.createRefs();
                    ConstrainedLayoutReference icon = refs$iv.component1();
                    ConstrainedLayoutReference label2 = refs$iv.component2();
                    ConstrainedLayoutReference value2 = refs$iv.component3();
                    // Shifting $dirty2 right by 3 moves the iconRes slot (bits 4–6) into bits 1–3,
                    // the first-argument slot of painterResource. Example: a changed code of 32
                    // becomes 32 >> 3 = 4, and 4 & 14 = 4.
                    Painter painterResource = PainterResources_androidKt.painterResource(iconRes, c$composer, ($dirty2 >> 3) & 14);
                    // The label slot sits at bits 7–9, so a shift of 6 lines it up: 256 (changed)
                    // becomes 4. The same resource is read again for the visible label text.
                    String iconLabel = StringResources_androidKt.stringResource(label, c$composer, ($dirty2 >> 6) & 14);
                    Modifier.Companion constrainCompanion = Modifier.Companion;
                    // The icon only has its start tied to the parent's start, via the single
                    // shared ParentStartConstraint instance.
                    Modifier $this$constrainAs = scope.constrainAs(constrainCompanion, icon, ParentStartConstraint.INSTANCE);
                    float iconSize = 18;
                    // The icon is 18 dp square: iconSize goes through LayoutValues.dp for both
                    // width and height.
                    ImageKt.Image(painterResource, iconLabel, LayoutValues.height(LayoutValues.width($this$constrainAs, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), null, null, 0.0f, null, c$composer, 8, 120);
                    String labelText = StringResources_androidKt.stringResource(label, c$composer, ($dirty2 >> 6) & 14);
                    TextStyle labelStyle = AppTypography.getLabelStyle();
                    MaterialTheme colorsTheme = MaterialTheme.INSTANCE;
                    int colorsStable = MaterialTheme.$stable;
                    long labelColor = ThemeColors.swatch196(colorsTheme.getColors(c$composer, colorsStable));
                    c$composer.startReplaceableGroup(511388516);
                    // The non-short-circuit | is required: each changed call reads a slot, and
                    // skipping the second call whenever the first returned true would shift every
                    // later slot read.
                    boolean labelChanged = c$composer.changed(icon) | c$composer.changed(value2);
                    Object labelConstraint = c$composer.rememberedValue();
                    // The constraint object is rebuilt only when the icon or value reference
                    // changed, or when nothing has been stored yet, so unchanged passes hand
                    // constrainAs the same instance.
                    if (labelChanged || labelConstraint == Composer.Companion.getEmpty()) {
                        // The label reference is constrained by ValueTextConstraint, which sits
                        // between the icon and the value and matches the icon's height.
                        labelConstraint = new ValueTextConstraint(icon, value2);
                        c$composer.updateRememberedValue(labelConstraint);
                    }
                    c$composer.endReplaceableGroup();
                    // The label text uses the label style with ThemeColors.swatch196, the same
                    // colour as the change text in TopSection.
                    MaterialValues.text(labelText, scope.constrainAs(constrainCompanion, label2, (Function1) labelConstraint), labelColor, labelStyle, c$composer, 0);
                    TextStyle valueStyle = AppTypography.getLabelStyle();
                    long valueColor = ColorValues.onSurface(colorsTheme.getColors(c$composer, colorsStable));
                    c$composer.startReplaceableGroup(1157296644);
                    boolean valueChanged = c$composer.changed(icon);
                    Object valueConstraint = c$composer.rememberedValue();
                    if (valueChanged || valueConstraint == Composer.Companion.getEmpty()) {
                        // The value reference gets a LabelConstraint that depends only on the
                        // icon, so it is rebuilt only when the icon reference changes.
                        valueConstraint = new LabelConstraint(icon);
                        c$composer.updateRememberedValue(valueConstraint);
                    }
                    c$composer.endReplaceableGroup();
                    Modifier valueModifier = scope.constrainAs(constrainCompanion, value2, (Function1) valueConstraint);
                    // The value is shown as given, with no formatting, in the onSurface colour.
                    MaterialValues.text(value, valueModifier, valueColor, valueStyle, c$composer, 0);
                    // Helpers changed while composing, so the layout has to be measured again
                    if (scope.getHelpersHashCode() != latestId$iv) {
                        relayoutNeeded.invoke();
                    }

                } else {
                    c$composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // The tile's constraint layout node: the padded, coloured modifier with semantics
            // attached, the content lambda stored under key -819894182, and the measure policy
            // from the remembered pair.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier5, false, semanticsBlock, 1, null), (Function2) ComposableLambdaKt.composableLambda($composer2, -819894182, true, content), measurePolicy, $composer2, 48, 0);
            // Closes, in order, the constraint layout group, the box content group, the box node,
            // its key-hash group and the box group.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When every argument compared unchanged, the previous output of the tile is kept as
            // it is.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The copy exists because modifier2 is assigned more than once, and a Java lambda may
            // capture only an effectively final local.
            Modifier modifier6 = modifier2;
            scopeUpdate.updateScope((recomposer, changed) -> {
                // $default is passed through unchanged, so a restarted tile resolves the same
                // defaults as the original call.
                TestIndividualAnalyticsBox(modifier6, iconRes, label, value, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a centred message and a button for the empty state. Only actionCallbacks gets a change
     * slot; the modifier parameter has no slot here.
     */
    public static final void NoDataSection(Modifier modifier, ActionCallbacks actionCallbacks, Composer $composer, int $changed, int $default) {
        int i;
        Modifier modifier3;

        Composer $composer2 = $composer.startRestartGroup(-984558338);
        // A defaulted actionCallbacks gets code 48. An unknown slot asks composer.changed, giving
        // 32 for changed and 16 for same.
        if (($default & 2) != 0) {
            i = $changed | 48;
        } else if (($changed & 112) == 0) {
            i = ($composer2.changed(actionCallbacks) ? 32 : 16) | $changed;
        } else {
            i = $changed;
        }

        // 81 = 1 + 16 + 64 tests bit 0 and two bits of the actionCallbacks slot. Example: a parent
        // slot of 16 passes as 16 | 6 = 22, and 22 & 81 = 16 allows a skip. A passed 38 gives 38 &
        // 81 = 0, so the section recomposes.
        if ((i & 81) == 16 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier3 = modifier;
        } else {
            modifier3 = ($default & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-984558338, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.NoDataSection (DrameFenComposeUI.kt:179)");
            }

            Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier$iv = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float topPadding = 15;
            // The section's column modifier: full width, dp(15) as the second of four padding
            // values, then ColorPalette.getCardBackgroundColor with h_2.f(dp(8)).
            Modifier modifier$iv2 = LayoutValues.background(LayoutValues.padding(modifier$iv, 0.0f, LayoutValues.dp(topPadding), 0.0f, 0.0f), ColorPalette.getCardBackgroundColor($composer2, 0), h_2.f(LayoutValues.dp(8)));
            $composer2.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and centres them horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment$iv, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier$iv2);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }

            Composer updaterComposer = $composer2;
            LayoutValues.setNode(updaterComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash$iv);
            }
            LayoutValues.materialize(materializerOf, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Message text from test_attempted_empty_label in the label style and swatch196
            // colour.
            String str = StringResources_androidKt.stringResource(R.string.test_attempted_empty_label, $composer2, 0);
            TextStyle labelStyle = AppTypography.getLabelStyle();
            long labelColor = ThemeColors.swatch196(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable));
            // The message padding values are dp(20), the same dp(15) as the column, dp(20) and 0.
            float verticalPadding = LayoutValues.dp(topPadding);
            float horizontalPadding = 20;
            MaterialValues.text(str, LayoutValues.padding(modifierCompanion, LayoutValues.dp(horizontalPadding), verticalPadding, LayoutValues.dp(horizontalPadding), 0.0f), labelColor, TextAlign.g(TextAlign.Companion.a()), labelStyle, $composer2, 0);
            String str2 = StringResources_androidKt.stringResource(R.string.go_to_practice, $composer2, 0);
            // The button text is the go_to_practice string, with dp(5) as the last padding value.
            // A click calls onCancel on the callbacks and does nothing when they are null.
            ButtonsKt.TextButton(LayoutValues.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, LayoutValues.dp(5)), str2, null, null, 0L, 0L, null, () -> {
                ActionCallbacks actionCallbacks2 = actionCallbacks;
                if (actionCallbacks2 != null) {
                    actionCallbacks2.onCancel();
                }
                return Unit.INSTANCE;
            }, $composer2, 6, 124);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The copy gives the restart lambda an effectively final local to capture, since
            // modifier3 is assigned on both branches.
            Modifier modifier4 = modifier3;
            scopeUpdate.updateScope((recomposer, changed) -> {
                NoDataSection(modifier4, actionCallbacks, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns a drawable resource id for the current theme: ic_test when the Material colours are
     * light, ic_question_analytics_dark otherwise. It opens a replaceable group rather than a
     * restart group, so it recomposes only as part of its caller.
     */
    public static final int getQuestionAnalyticsIconRes(Composer $composer, int $changed) {
        int i;

        $composer.startReplaceableGroup(1876693266);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1876693266, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.getQuestionAnalyticsIconRes (DrameFenComposeUI.kt:275)");
        }
        if (MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).isLight()) {
            i = R.drawable.ic_test;
        } else {
            i = R.drawable.ic_question_analytics_dark;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is ended before returning, so the caller's group nesting stays balanced.
        $composer.endReplaceableGroup();
        return i;
    }
}
