/*
 * Renders one question-and-answer entry as a themed card holding a column: the question as HTML in
 * a WebView, an optional previous-year-paper section, then one WebView with all options and one
 * with the correct answer. QuestionsAnswersCard reads everything from one QuestionSpecificDetails
 * plus the hidePypSection flag, and the card content lambda captures both together with the
 * Context taken from the composition. Tapping the "View All … Papers" row builds an exam Target
 * and hands it to openYearWisePapers, which converts it and emits it through QnaModule with a
 * navigation constant. Every Composer group or node start is closed by a matching end in reverse
 * order.
 */
package app.qna.answercard;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Triple;
import kotlin.Unit;

import ui.components.BackgroundsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import app.htmlcontent.QuestionHtmlKt;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.Target;
import com.dornerio.tbapp.models.questionAnswersPage.AnswersOptions;
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails;
import com.dornerio.tbapp.models.tests.asm.Option;
import com.dornerio.tbapp.qna_module.R;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule;

import java.util.ArrayList;
import java.util.List;

public final class QuestionsAnswersCardKt {
    /**
     * Draws the whole card for uiModel. When hidePypSection is true the previous-year-paper block
     * is left out even if the model carries a pyp question. The changed bits are passed on
     * unchanged to tracing and, with the lowest bit set, to the recomposition callback registered
     * at the end.
     */
    public static final void QuestionsAnswersCard(final QuestionSpecificDetails uiModel, final boolean hidePypSection, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // The restart group opened here is closed by endRestartGroup near the end of the method,
        // and that call yields the scope used to re-run this function on recomposition.
        Composer restartedComposer = composer.startRestartGroup(-1775875348);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1775875348, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.QuestionsAnswersCard (QuestionsAnswersCard.kt:44)");
        }
        // The Context comes from the composition rather than from a parameter. It is captured
        // later by the click handler, which passes it on as the first element of the navigation
        // Triple.
        final Context context = (Context) restartedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.a_2 companion = Modifier.Companion;
        // The card gets 16 dp of outer padding and the full available width. Its height follows
        // its content, which is the column built inside cardContent.
        Modifier paddingValue16 = LayoutValues.padding(companion, LayoutValues.dp(16));
        Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(paddingValue16, 1.0F), Alignment.Companion.getCenterVertically(), false);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The card colour is derived from the current MaterialTheme colours, so it follows theme
        // changes on recomposition.
        long swatch204 = ColorPalette.swatch204(materialTheme.getColors(restartedComposer, themeStable));
        // cardContent holds the column with every section of the card. It reads uiModel,
        // hidePypSection and context from the enclosing call, so its content depends on all three.
        Function2 cardContent = (Function2) ComposableLambdaKt.composableLambda(restartedComposer, -203711448, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int changedFlags) {
                // Skip rule: a masked value of exactly 2 means nothing changed. For example, flags
                // 2 gives 2 & 11 = 2, so the body is skipped when the composer allows skipping.
                // Flags 3 gives 3, so the column is rebuilt.
                if ((changedFlags & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-203711448, changedFlags, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.QuestionsAnswersCard.<anonymous> (QuestionsAnswersCard.kt:54)");
                }
                innerComposer.startReplaceableGroup(-483455358);
                Modifier.a_2 modifierCompanion = Modifier.Companion;
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.m_2 verticalArrangement = arrangement.getTop();
                Alignment.a_2 alignmentCompanion = Alignment.Companion;
                // Column layout with top arrangement; the measure policy is attached to the node
                // below.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), innerComposer, 0);
                innerComposer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap columnLocalMap = innerComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(modifierCompanion);
                // The node-building steps below only work with a node applier. Any other applier
                // stops composition through invalidApplier.
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                // On first composition a new layout node is created from the factory. On later
                // passes the existing node at this slot is reused, and only the setters below
                // update it.
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(columnNodeFactory);
                } else {
                    innerComposer.useNode();
                }
                Composer columnUpdater = innerComposer;
                // Measure policy and composition locals are pushed into the node on every pass
                // through these setters.
                LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is written only when the node is new or the remembered
                // hash differs. For example, a remembered 42 and a current 42 skip the write.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                // Applies the column's modifier to the node before its children are emitted.
                LayoutValues.materialize(columnMaterializer, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                Modifier fullWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // The question view gets three 12 dp padding values and a 0, so it sits flush
                // against the next section on one side.
                Modifier questionModifier = LayoutValues.padding(fullWidth, LayoutValues.dp(12), LayoutValues.dp(12), LayoutValues.dp(12), 0.0F);
                // Question text rendered as HTML
                AndroidView_androidKt.a(new Function1<Context, WebView>() {
                    @Override
                    public final WebView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The factory runs only when the view is first created; the update
                        // below reloads the HTML when a different question model reaches the
                        // same composition slot.
                        WebView view = new WebView(context);
                        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so
                        // the WebView spans the width and sizes its height to the HTML.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        view.setWebViewClient(new WebViewClient());
                        // JavaScript is enabled on this view before loadQuestion fills it with
                        // HTML.
                        view.getSettings().setJavaScriptEnabled(true);
                        QuestionHtmlKt.loadQuestion(uiModel.getQuestionText(), view, uiModel.getQuestionId());
                        // The tag keeps the model the view currently shows, and the update lambda
                        // compares against it.
                        view.setTag(uiModel);
                        return view;
                    }
                }, questionModifier, new Function1<WebView, Unit>() {
                    @Override
                    public final Unit invoke(WebView view) {
                        // The comparison is by reference. Passing the same uiModel instance again
                        // does nothing, while a new instance reloads even if it holds equal data.
                        if (view.getTag() != uiModel) {
                            QuestionHtmlKt.loadQuestion(uiModel.getQuestionText(), view, uiModel.getQuestionId());
                            view.setTag(uiModel);
                        }
                        return Unit.INSTANCE;
                    }
                }, innerComposer, 0, 0);
                innerComposer.startReplaceableGroup(1315202627);
                CharSequence pypQuestion = uiModel.getPypQuestion();
                // The section is shown only when pypQuestion is non-null and non-empty and
                // hidePypSection is false. For example, an empty string or hidePypSection true
                // hides the card and the link.
                if (!(pypQuestion == null || pypQuestion.length() == 0) && !hidePypSection) {
                    PypCardKt.pypCard(uiModel, innerComposer, 8);
                    CharSequence pypExamId = uiModel.getPypExamId();
                    // The "View All" row is emitted only when an exam id exists, because the click
                    // handler needs it to build the Target.
                    if (!(pypExamId == null || pypExamId.length() == 0)) {
                        final Context clickContext = context;
                        // Click without ripple that opens the exam's year-wise papers
                        Modifier examLinkModifier = ComposedModifierKt.b(columnScope.b(LayoutValues.padding(modifierCompanion, LayoutValues.dp(18)), alignmentCompanion.g()), null, new Function3<Modifier, Composer, Integer, Modifier>() {
                            @Override
                            public Modifier invoke(Modifier modifier, Composer composedComposer, Integer num) {
                                return invoke(modifier, composedComposer, num.intValue());
                            }

                            public final Modifier invoke(Modifier composed, Composer composedComposer, int composedChanged) {
                                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                                // The group started here is closed just before the modifier is
                                // returned, with the trace calls nested inside it.
                                composedComposer.startReplaceableGroup(-1745605152);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1745605152, composedChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                                }
                                composedComposer.startReplaceableGroup(-492369756);
                                // Remember pattern: the Empty sentinel means first composition, so
                                // a new MutableInteractionSource is created once and stored. Later
                                // passes reuse that same instance.
                                Object interactionSource = composedComposer.rememberedValue();
                                if (interactionSource == Composer.Companion.getEmpty()) {
                                    interactionSource = InteractionSourceKt.a();
                                    composedComposer.updateRememberedValue(interactionSource);
                                }
                                composedComposer.endReplaceableGroup();
                                Modifier clickableModifier = ClickableKt.c(composed, (MutableInteractionSource) interactionSource, null, false, null, null, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        openPapers();
                                        return Unit.INSTANCE;
                                    }

                                    public final void openPapers() {
                                        Context context = clickContext;
                                        // The exam id was checked to be non-empty when the row was
                                        // composed. checkNotNull still fails if the model returns
                                        // null at click time.
                                        String pypExamId = uiModel.getPypExamId();
                                        Intrinsics.checkNotNull(pypExamId);
                                        String pypExamName = uiModel.getPypExamName();
                                        // A missing exam name becomes "", so the Target always
                                        // receives a non-null name.
                                        String examName = pypExamName == null ? "" : pypExamName;
                                        QuestionsAnswersCardKt.openYearWisePapers(context, new Target(pypExamId, true, examName));
                                    }
                                }, 28, null);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                composedComposer.endReplaceableGroup();
                                return clickableModifier;
                            }
                        }, 1, null);
                        Alignment.c_2 verticalAlignment = alignmentCompanion.i();
                        innerComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, innerComposer, 48);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.a_2 rowNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rowNodeFactory = rowNodeCompanion.a();
                        // The row node takes the clickable modifier, so the whole row (label plus
                        // arrow) responds to taps.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(examLinkModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(rowNodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer rowUpdater = innerComposer;
                        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, rowNodeCompanion.e());
                        LayoutValues.setNode(rowUpdater, rowLocalMap, rowNodeCompanion.g());
                        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = rowNodeCompanion.b();
                        // Same key-hash rule as for the column: the hash is written only on insert
                        // or when it changed.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                        }
                        LayoutValues.materialize(rowMaterializer, innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Label built as "View All " + name + " Papers". For example, a name of
                        // "Mains" gives "View All Mains Papers", and a null name gives "View All
                        // Papers" with two spaces.
                        StringBuilder linkText = new StringBuilder();
                        linkText.append("View All ");
                        String pypExamName = uiModel.getPypExamName();
                        if (pypExamName == null) {
                            pypExamName = "";
                        }
                        linkText.append(pypExamName);
                        linkText.append(" Papers");
                        String linkLabel = linkText.toString();
                        TextStyle captionLight = TypographyKt.getCaptionLight();
                        MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                        int textThemeStable = MaterialTheme.$stable;
                        // Label styled with the caption-light text style and coloured with the
                        // theme's secondaryVariant.
                        MaterialValues.text(linkLabel, Modifier.Companion, ColorValues.secondaryVariant(materialTheme2.getColors(innerComposer, textThemeStable)), captionLight, innerComposer, 0);
                        // 5 dp gap between the label and the arrow icon.
                        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(5)), innerComposer, 6);
                        // The arrow drawable is chosen on each composition from the current theme:
                        // ic_arrows_dark for dark, ic_arrows otherwise.
                        ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkTheme(innerComposer, 0) ? R.drawable.ic_arrows_dark : R.drawable.ic_arrows, innerComposer, 0), "arrow", null, null, null, 0.0f, null, innerComposer, 56, 124);
                        // These four calls close, in reverse order, the row content group, the row
                        // node, and the two groups opened before the row's measure policy.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                }
                innerComposer.endReplaceableGroup();
                // The same answers list feeds both option views. The views read it when they are
                // created, not on later passes.
                final List<AnswersOptions> answers = uiModel.getAnswers();
                innerComposer.startReplaceableGroup(-714446291);
                // A null or empty answers list emits neither the options view nor the
                // correct-answer view.
                if (!(answers == null || answers.isEmpty())) {
                    Modifier optionsWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    // Both views below get 8 dp of horizontal padding and the same background
                    // colour; their modifiers are built separately from the same parts.
                    float horizontalPadding = 8;
                    Modifier optionsPadded = LayoutValues.padding(optionsWidth, LayoutValues.dp(horizontalPadding), 0.0F);
                    Color.a_2 colorCompanion = Color.b;
                    Modifier optionsModifier = LayoutValues.background(optionsPadded, colorCompanion.g());
                    Modifier answerModifier = LayoutValues.background(LayoutValues.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), LayoutValues.dp(horizontalPadding), 0.0F), colorCompanion.g());
                    // All answer options
                    AndroidView_androidKt.a(new Function1<Context, WebView>() {
                        @Override
                        public final WebView invoke(Context context) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            WebView view = new WebView(context);
                            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                            view.setWebViewClient(new WebViewClient());
                            view.getSettings().setJavaScriptEnabled(true);
                            List<Option> options = new ArrayList<>();
                            // Each AnswersOptions becomes an Option carrying its prompt and value,
                            // with all other constructor arguments fixed. The list keeps the
                            // original order of answers.
                            for (AnswersOptions answer : answers) {
                                options.add(new Option(answer.getPrompt(), answer.getValue(), null, 0, null, false, 60, null));
                            }
                            QuestionHtmlKt.loadOptions(options, view, uiModel.getQuestionId());
                            return view;
                        }
                    }, optionsModifier, null, innerComposer, 0, 4);
                    // The correct answer
                    AndroidView_androidKt.a(new Function1<Context, WebView>() {
                        @Override
                        public final WebView invoke(Context context) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            WebView view = new WebView(context);
                            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                            view.setWebViewClient(new WebViewClient());
                            view.getSettings().setJavaScriptEnabled(true);
                            // getCorrectAnswerIndex must lie between 0 and answers.size() - 1. For
                            // example, with four answers an index of 4 makes get throw when the
                            // view is created.
                            AnswersOptions correctAnswer = answers.get(uiModel.getCorrectAnswerIndex());
                            String questionId = uiModel.getQuestionId();
                            QuestionHtmlKt.loadAnswer(new Option(correctAnswer.getPrompt(), correctAnswer.getValue(), null, 0, null, false, 60, null), view, questionId);
                            return view;
                        }
                    }, answerModifier, null, innerComposer, 0, 4);
                }
                // Closes the answers group, then the column content group, the column node, and
                // the two outer column groups, mirroring their starts in reverse.
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        });
        // Passes cardModifier, an 8 dp rounded-corner shape, the swatch204 colour and cardContent,
        // so the column built above is the card's content.
        CardKt.a(cardModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(8)), swatch204, 0L, null, 0.0f, cardContent, restartedComposer, 1572870, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // in that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = restartedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer num) {
                    invoke(recomposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Re-runs the card with the same model and flag. changed | 1 sets the lowest
                    // bit before updateChangedFlags adjusts the value.
                    QuestionsAnswersCardKt.QuestionsAnswersCard(uiModel, hidePypSection, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Converts the exam Target into the pyp Target type, setting only its id from target.get_id();
     * the name and flag in the incoming Target are not copied. The Context, the new Target and
     * START_YEAR_WISE_PAPER_ACTIVITY are then emitted together as one Triple through QnaModule.
     */
    public static final void openYearWisePapers(Context context, Target target) {
        String targetId = target.get_id();
        com.dornerio.tbapp.models.common.pyp.Target pypTarget = new com.dornerio.tbapp.models.common.pyp.Target(null, targetId, null, null, null, null, null, null, false, false, 0, false, null, null, 15104, null);
        QnaModule.INSTANCE.emitTriple(new Triple<>(context, pypTarget, QnaModule.QnaNavigationTarget.START_YEAR_WISE_PAPER_ACTIVITY));
    }
}
