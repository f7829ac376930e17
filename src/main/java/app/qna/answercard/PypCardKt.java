/*
 * Draws a card for a question's previous-year-paper details and wires its two actions. pypCard
 * reads the caption, the question text and the optional PDF link and test id from the
 * QuestionSpecificDetails argument, and reads the Context from the composer. Both click lambdas
 * capture that argument and that context. The download action passes the link to DownloadUtil, and
 * the attempt action calls startPypTest. startPypTest draws nothing: it emits a Triple of context,
 * test id and START_PYP_TEST_WITH_TEST_ID on QnaModule.INSTANCE. Every start call in pypCard is
 * matched by an end call in reverse order, so any edit must keep the group and node nesting
 * balanced.
 */
package app.qna.answercard;

import composeui.PageValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule.QnaNavigationTarget;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;

public final class PypCardKt {
    /**
     * Restartable composable: $changed carries the caller's change bits, and the restart group
     * keyed -1523585574 lets the runtime re-run just this function later with the same uiModel.
     */
    public static final void pypCard(QuestionSpecificDetails uiModel, Composer $composer, int $changed) {
        // Fails with a NullPointerException before any group is opened, so a null model never
        // leaves the composer half-nested.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Composer $composer2 = $composer.startRestartGroup(-1523585574);
        // Tracing runs only while a trace is active, and the string is just its label;
        // traceEventEnd near the bottom is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1523585574, $changed, -1,
                    "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.PypCard (PypCard.kt:39)");
        }
        // This Context is captured by both click lambdas, so downloads and test navigation run
        // with the context of the composition that drew the card.
        Context context = $composer2.consume(androidx.compose.ui.platform.b_2.g());
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        // Eight is reused for the corner radius of clip and border, the bottom padding under the
        // question text, and the width of the spacer after the download button.
        float eightDp = 8;
        // The clip uses the same 8 dp rounded shape later passed to the border, so background and
        // border follow the same corners; the padding of 16 is applied last, inside both.
        Modifier clipped = ClipKt.clip(fillMaxWidth, LayoutValues.roundedCornerShape(LayoutValues.dp(eightDp)));
        float borderWidth = LayoutValues.dp(1);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // The same theme change flag is passed to every getColors call below, so every colour is
        // read from one MaterialTheme.
        int themeChanged = MaterialTheme.$stable;
        // Rounded card with a border, a background and inner padding
        Modifier cardModifier = LayoutValues.padding(androidx.compose.foundation.b_2.d(LayoutValues.border(clipped, borderWidth, ColorPalette.swatch069(materialTheme.getColors($composer2, themeChanged)), LayoutValues.roundedCornerShape(LayoutValues.dp(eightDp))), ColorPalette.swatch065(materialTheme.getColors($composer2, themeChanged)), null, 2, null), LayoutValues.dp(16));
        // Opens the card's column: top arrangement, start alignment, and cardModifier as its
        // modifier.
        $composer2.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.m_2 top = arrangement.getTop();
        Alignment.a_2 alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(cardModifier);
        // The applier check comes before the node is created or reused, so a wrong applier is
        // reported through invalidApplier first.
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        // The node is created from the factory only on first insertion; on later passes the
        // existing node is reused and only its properties are refreshed.
        if ($composer2.getInserting()) {
            $composer2.createNode(nodeFactory);
        } else {
            $composer2.useNode();
        }
        Composer columnUpdater = $composer2;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, so an unchanged hash costs no node update.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
            columnUpdater.updateRememberedValue(compositeKeyHash);
            columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The column's modifier content is materialized after the measure policy and locals are
        // set and before any child is emitted.
        LayoutValues.materialize(columnContent, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String previouslyAskedIn = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.previously_asked_in, $composer2, 0);
        TextStyle overlineStyle = TypographyKt.getOverline();
        // The caption comes from a string resource rather than the model, with 4 dp of bottom
        // padding.
        MaterialValues.text(previouslyAskedIn, LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(4)), ColorValues.onSurface(materialTheme.getColors($composer2, themeChanged)), overlineStyle, $composer2, 0);
        String pypQuestion = uiModel.getPypQuestion();
        // A null question becomes an empty string, so the title text and its 8 dp bottom padding
        // are still emitted; for example, null gives "" in titleLargeMedium.
        String questionText = pypQuestion == null ? "" : pypQuestion;
        TextStyle titleStyle = TypographyKt.getTitleLargeMedium();
        MaterialValues.text(questionText, LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(eightDp)), ColorValues.onSurface(materialTheme.getColors($composer2, themeChanged)), titleStyle, $composer2, 0);
        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        // Space-evenly arrangement spreads the buttons across the full width; with one button the
        // free space surrounds it.
        Arrangement.ConstrainScope spaceEvenly = arrangement.getSpaceEvenly();
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceEvenly, alignment.getTop(), $composer2, 6);
        $composer2.startReplaceableGroup(-1323940314);
        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(rowNodeFactory);
        } else {
            $composer2.useNode();
        }
        Composer rowUpdater = $composer2;
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
            rowUpdater.updateRememberedValue(rowCompositeKeyHash);
            rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
        }
        LayoutValues.materialize(rowContent, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // Each conditional button sits in its own replaceable group, so showing or hiding one
        // button does not shift the slots of the other.
        $composer2.startReplaceableGroup(843799311);
        // Download button only when a PDF link is present
        CharSequence pypPdfDownload = uiModel.getPypPdfDownload();
        // The expression is 0 only when the link is non-null and non-empty; for example, null
        // gives 1 and "" gives 1, and both skip the button.
        if ((pypPdfDownload != null && pypPdfDownload.length() != 0 ? 0 : 1) == 0) {
            String downloadTitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.download_title, $composer2, 0);
            int icPdfDownload = com.dornerio.tbapp.resource_module.R.drawable.ic_pdf_download;
            // Both buttons build their padding from the same 26 and 12 values, so any change has
            // to be made in both blocks.
            float horizontalPadding = 26;
            float startPadding = LayoutValues.dp(horizontalPadding);
            float endPadding = LayoutValues.dp(horizontalPadding);
            float verticalPadding = 12;
            s0_2 buttonPadding = PaddingKt.d(startPadding, LayoutValues.dp(verticalPadding), endPadding, LayoutValues.dp(verticalPadding));
            long buttonColor = androidx.compose.ui.graphics.e_2.b.g();
            // The click reads getPypPdfDownload again when it fires, not the value checked during
            // composition, and checkNotNull throws if that later read is null.
            final class DownloadPdfClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    DownloadUtil.Companion downloadUtil = DownloadUtil.Companion;
                    String pdfUrl = uiModel.getPypPdfDownload();
                    Intrinsics.checkNotNull(pdfUrl);
                    // The file title is the exam name plus " Questions"; an exam name "SSC CGL"
                    // gives "SSC CGL Questions", and in Java string concatenation a null name
                    // gives "null Questions".
                    DownloadUtil.Companion.downloadFile$default(downloadUtil, pdfUrl, uiModel.getPypExamName() + " Questions", context, downloadUtil.getDefaultDownloadParam(), false,
                            16, null);
                }

                public DownloadPdfClick() {
                    super(0);
                }
            }
            // The third and fourth arguments are the PDF icon resource and 0L, and the button
            // colour comes from buttonColor.
            ButtonsKt.OutlinedButtonSmall(rowScope.a(companion, 1.0F, true), downloadTitle, icPdfDownload, 0L, buttonColor, buttonPadding, 0L, 0L, false, new DownloadPdfClick(), $composer2, 24576, 456);
            // The 8 dp spacer follows only the download button, so it separates the two buttons
            // when both are shown and trails the download button when there is no test id.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(eightDp)), $composer2, 6);
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-2099560117);
        // Attempt button only when a test id is present
        CharSequence pypTestId = uiModel.getPypTestId();
        // Same rule as for the PDF link: only a non-null, non-empty test id shows the attempt
        // button.
        if ((pypTestId != null && pypTestId.length() != 0 ? 0 : 1) == 0) {
            String attemptExam = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.attempt_exam, $composer2, 0);
            float horizontalPadding = 26;
            float startPadding = LayoutValues.dp(horizontalPadding);
            float endPadding = LayoutValues.dp(horizontalPadding);
            float verticalPadding = 12;
            s0_2 buttonPadding = PaddingKt.d(startPadding, LayoutValues.dp(verticalPadding), endPadding, LayoutValues.dp(verticalPadding));
            // Filled button colours: the theme's secondary colour for the background and swatch194
            // for the content.
            long buttonBackground = PageValues.secondary(materialTheme.getColors($composer2, themeChanged));
            long buttonContent = ColorPalette.swatch194();
            final class AttemptExamClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                /**
                 * The test id is read at click time and checked again, so a model whose id has
                 * since become null throws here instead of navigating.
                 */
                public final void handleClick() {
                    Context clickContext = context;
                    String testId = uiModel.getPypTestId();
                    Intrinsics.checkNotNull(testId);
                    PypCardKt.startPypTest(clickContext, testId);
                }

                public AttemptExamClick() {
                    super(0);
                }
            }
            ButtonsKt.FilledButtonSmall(rowScope.a(companion, 1.0F, true), attemptExam, null, buttonPadding, buttonBackground, buttonContent, false, 0L, null, new AttemptExamClick(), $composer2, 0, 452);
        }
        $composer2.endReplaceableGroup();
        // Closes in the reverse order of opening: the row's inner group, the row node, the row's
        // two setup groups, then the same sequence for the column.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // registered below re-calls pypCard with the same uiModel.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // Sets bit 1 of $changed before passing it through updateChangedFlags, as each
                    // recomposition request does.
                    PypCardKt.pypCard(uiModel, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.a(new RecomposeLambda());
        }
    }

    /**
     * Fails on a null context or test id, then emits one Triple on QnaModule.INSTANCE without
     * waiting for anything to handle it.
     */
    public static final void startPypTest(Context context, String testId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(testId, "testId");
        QnaModule.INSTANCE.emitTriple(new kotlin.Triple<>(context, testId,
                QnaNavigationTarget.START_PYP_TEST_WITH_TEST_ID));
    }
}
