package app.qna.answercard;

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

import b0.ImageKt;

import kotlin.Triple;
import kotlin.Unit;

import ui.components.BackgroundsKt;

import d2.LayoutKt;
import d2.MeasurePolicy;

import e0.MutableInteractionSource;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScope;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g1.ComposableLambdaKt;

import g3.Dp;

import app.htmlcontent.QuestionHtmlKt;

import i3.AndroidView_androidKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import n0.RoundedCornerShapeKt;

import n2.TextStyle;

import r0.CardKt;
import r0.MaterialTheme;
import r0.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.Target;
import com.dornerio.tbapp.models.questionAnswersPage.AnswersOptions;
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails;
import com.dornerio.tbapp.models.tests.asm.Option;
import com.dornerio.tbapp.qna_module.R;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule;

import java.util.ArrayList;
import java.util.List;

public final class QuestionsAnswersCardKt {
    public static final void QuestionsAnswersCard(final QuestionSpecificDetails uiModel, final boolean hidePypSection, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Composer restartedComposer = composer.i(-1775875348);
        if (ComposerKt.M()) {
            ComposerKt.X(-1775875348, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.QuestionsAnswersCard (QuestionsAnswersCard.kt:44)");
        }
        // The Context is read from the composition local here and kept for the click handler,
        // which runs outside composition.
        final Context context = (Context) restartedComposer.z(AndroidCompositionLocals_androidKt.g());
        Modifier.a_2 companion = Modifier.b_4;
        Modifier paddingValue16 = PaddingKt.i(companion, Dp.l(16));
        // The card is padded 16dp on every side, then fills the width and wraps its content
        // height.
        Modifier cardModifier = SizeKt.z(SizeKt.h(paddingValue16, 0.0f, 1, null), null, false, 3, null);
        MaterialTheme materialTheme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        long swatch204 = ColorPalette.swatch204(materialTheme.a(restartedComposer, themeStable));
        Function2 cardContent = (Function2) ComposableLambdaKt.b(restartedComposer, -203711448, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int changedFlags) {
                // Skips the card body when the parent reports no change and the composer allows
                // skipping.
                if ((changedFlags & 11) == 2 && innerComposer.k()) {
                    innerComposer.K();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(-203711448, changedFlags, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.QuestionsAnswersCard.<anonymous> (QuestionsAnswersCard.kt:54)");
                }
                innerComposer.A(-483455358);
                Modifier.a_2 modifierCompanion = Modifier.b_4;
                Arrangement arrangement = Arrangement.a;
                Arrangement.m_2 verticalArrangement = arrangement.h();
                Alignment.a_2 alignmentCompanion = Alignment.a;
                MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), innerComposer, 0);
                innerComposer.A(-1323940314);
                int columnKeyHash = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap columnLocalMap = innerComposer.r();
                ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
                Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(modifierCompanion);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(columnNodeFactory);
                } else {
                    innerComposer.s();
                }
                Composer columnUpdater = Updater.a(innerComposer);
                Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
                Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.b();
                if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.t(Integer.valueOf(columnKeyHash));
                    columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                ColumnScope columnScope = ColumnScopeInstance.a;
                Modifier fullWidth = SizeKt.f(modifierCompanion, 0.0f, 1, null);
                Modifier questionModifier = PaddingKt.m(fullWidth, Dp.l(12), Dp.l(12), Dp.l(12), 0.0f, 8, null);
                // Question text rendered as HTML
                AndroidView_androidKt.a(new Function1<Context, WebView>() {
                    @Override
                    public final WebView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The factory runs only when the view is first created, so the HTML is
                        // loaded once; a later change to the question text or id in the same
                        // composition slot does not reload it.
                        WebView view = new WebView(context);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the page fills the width
                        // and takes the height of its content.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        // A plain WebViewClient keeps navigation inside this view rather than
                        // handing links to an outside browser.
                        view.setWebViewClient(new WebViewClient());
                        view.getSettings().setJavaScriptEnabled(true);
                        QuestionHtmlKt.loadQuestion(uiModel.getQuestionText(), view, uiModel.getQuestionId());
                        return view;
                    }
                }, questionModifier, null, innerComposer, 0, 4);
                innerComposer.A(1315202627);
                CharSequence pypQuestion = uiModel.getPypQuestion();
                // The previous-paper card needs both a non-empty question and hidePypSection
                // false; the "View All" link inside further requires a non-empty exam id, so a
                // card can show without a link.
                if (!(pypQuestion == null || pypQuestion.length() == 0) && !hidePypSection) {
                    PypCardKt.pypCard(uiModel, innerComposer, 8);
                    CharSequence pypExamId = uiModel.getPypExamId();
                    if (!(pypExamId == null || pypExamId.length() == 0)) {
                        final Context clickContext = context;
                        // Click without ripple that opens the exam's year-wise papers
                        Modifier examLinkModifier = ComposedModifierKt.b(columnScope.b(PaddingKt.i(modifierCompanion, Dp.l(18)), alignmentCompanion.g()), null, new Function3<Modifier, Composer, Integer, Modifier>() {
                            @Override
                            public Modifier invoke(Modifier modifier, Composer composedComposer, Integer num) {
                                return invoke(modifier, composedComposer, num.intValue());
                            }

                            public final Modifier invoke(Modifier composed, Composer composedComposer, int composedChanged) {
                                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                                composedComposer.A(-1745605152);
                                if (ComposerKt.M()) {
                                    ComposerKt.X(-1745605152, composedChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                                }
                                composedComposer.A(-492369756);
                                // The interaction source is remembered in the slot table so one
                                // instance lives across recompositions; it is passed without an
                                // indication, which gives the click no ripple.
                                Object interactionSource = composedComposer.C();
                                if (interactionSource == Composer.a.a()) {
                                    interactionSource = InteractionSourceKt.a();
                                    composedComposer.t(interactionSource);
                                }
                                composedComposer.S();
                                Modifier clickableModifier = ClickableKt.c(composed, (MutableInteractionSource) interactionSource, null, false, null, null, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        openPapers();
                                        return Unit.INSTANCE;
                                    }

                                    public final void openPapers() {
                                        Context context = clickContext;
                                        String pypExamId = uiModel.getPypExamId();
                                        // The click modifier is only built when the exam id was
                                        // non-empty at composition, but the id is read again at
                                        // click time; this check throws if the model now returns
                                        // null.
                                        Intrinsics.checkNotNull(pypExamId);
                                        String pypExamName = uiModel.getPypExamName();
                                        // A missing exam name becomes an empty string so the
                                        // Target always gets a non-null name.
                                        String examName = pypExamName == null ? "" : pypExamName;
                                        QuestionsAnswersCardKt.openYearWisePapers(context, new Target(pypExamId, true, examName));
                                    }
                                }, 28, null);
                                if (ComposerKt.M()) {
                                    ComposerKt.W();
                                }
                                composedComposer.S();
                                return clickableModifier;
                            }
                        }, 1, null);
                        Alignment.c_2 verticalAlignment = alignmentCompanion.i();
                        innerComposer.A(693286680);
                        // The row holds the label, a 5dp spacer and the arrow icon, centred on the
                        // vertical axis.
                        MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.g(), verticalAlignment, innerComposer, 48);
                        innerComposer.A(-1323940314);
                        int rowKeyHash = ComposablesKt.a(innerComposer, 0);
                        CompositionLocalMap rowLocalMap = innerComposer.r();
                        ComposeUiNode.a_2 rowNodeCompanion = ComposeUiNode.N;
                        Function0<ComposeUiNode> rowNodeFactory = rowNodeCompanion.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(examLinkModifier);
                        if (!(innerComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(rowNodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer rowUpdater = Updater.a(innerComposer);
                        Updater.c(rowUpdater, rowMeasurePolicy, rowNodeCompanion.e());
                        Updater.c(rowUpdater, rowLocalMap, rowNodeCompanion.g());
                        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = rowNodeCompanion.b();
                        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.t(Integer.valueOf(rowKeyHash));
                            rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                        }
                        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        StringBuilder linkText = new StringBuilder();
                        linkText.append("View All ");
                        String pypExamName = uiModel.getPypExamName();
                        // With no exam name the label still reads "View All  Papers", with two
                        // spaces, because the fixed words keep their own spaces.
                        if (pypExamName == null) {
                            pypExamName = "";
                        }
                        linkText.append(pypExamName);
                        linkText.append(" Papers");
                        String linkLabel = linkText.toString();
                        TextStyle captionLight = TypographyKt.getCaptionLight();
                        MaterialTheme materialTheme2 = MaterialTheme.a;
                        int textThemeStable = MaterialTheme.b;
                        TextKt.b(linkLabel, null, materialTheme2.a(innerComposer, textThemeStable).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionLight, innerComposer, 0, 0, 65530);
                        SpacerKt.a(SizeKt.v(modifierCompanion, Dp.l(5)), innerComposer, 6);
                        // The arrow drawable follows the dark-theme flag, so a theme switch
                        // recomposes with the other icon.
                        ImageKt.a(PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(innerComposer, 0) ? R.drawable.ic_arrows_dark : R.drawable.ic_arrows, innerComposer, 0), "arrow", null, null, null, 0.0f, null, innerComposer, 56, 124);
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                    }
                }
                innerComposer.S();
                final List<AnswersOptions> answers = uiModel.getAnswers();
                innerComposer.A(-714446291);
                // A null or empty answers list skips both the options and the correct-answer
                // views, leaving only the question and the optional previous-paper section.
                if (!(answers == null || answers.isEmpty())) {
                    Modifier optionsWidth = SizeKt.f(modifierCompanion, 0.0f, 1, null);
                    float horizontalPadding = 8;
                    Modifier optionsPadded = PaddingKt.k(optionsWidth, Dp.l(horizontalPadding), 0.0f, 2, null);
                    Color.a_2 colorCompanion = Color.b;
                    Modifier optionsModifier = BackgroundKt.d(optionsPadded, colorCompanion.g(), null, 2, null);
                    Modifier answerModifier = BackgroundKt.d(PaddingKt.k(SizeKt.f(modifierCompanion, 0.0f, 1, null), Dp.l(horizontalPadding), 0.0f, 2, null), colorCompanion.g(), null, 2, null);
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
                            // Each answer is copied into an Option, keeping its list order, so the
                            // options page shows them in the order the model gives.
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
                            // The index comes straight from the model and is not checked against
                            // the list size here; a value outside 0..answers.size()-1 throws when
                            // the WebView factory runs. The guard above only ensures the list is
                            // non-null and non-empty.
                            AnswersOptions correctAnswer = answers.get(uiModel.getCorrectAnswerIndex());
                            String questionId = uiModel.getQuestionId();
                            QuestionHtmlKt.loadAnswer(new Option(correctAnswer.getPrompt(), correctAnswer.getValue(), null, 0, null, false, 60, null), view, questionId);
                            return view;
                        }
                    }, answerModifier, null, innerComposer, 0, 4);
                }
                innerComposer.S();
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        });
        // Card corners are rounded by 8dp and the background uses the theme's swatch204 colour.
        CardKt.a(cardModifier, RoundedCornerShapeKt.f(Dp.l(8)), swatch204, 0L, null, 0.0f, cardContent, restartedComposer, 1572870, 56);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A restart scope is registered so this card can recompose alone, with the same model and
        // flag, when state it read changes.
        ScopeUpdateScope scopeUpdate = restartedComposer.m();
        if (scopeUpdate != null) {
            scopeUpdate.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer num) {
                    invoke(recomposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    QuestionsAnswersCardKt.QuestionsAnswersCard(uiModel, hidePypSection, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }

    /**
     * Only the exam id is carried into the previous-paper target; the name and the boolean flag on
     * the given Target are dropped here.
     */
    public static final void openYearWisePapers(Context context, Target target) {
        String targetId = target.get_id();
        com.dornerio.tbapp.models.common.pyp.Target pypTarget = new com.dornerio.tbapp.models.common.pyp.Target(null, targetId, null, null, null, null, null, null, false, false, 0, false, null, null, 15104, null);
        // Navigation is not started here; the context, target and destination are emitted through
        // QnaModule for a listener to open the year-wise papers screen.
        QnaModule.INSTANCE.emitTriple(new Triple<>(context, pypTarget, QnaModule.QnaNavigationTarget.START_YEAR_WISE_PAPER_ACTIVITY));
    }
}
