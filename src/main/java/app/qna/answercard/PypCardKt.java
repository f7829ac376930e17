package app.qna.answercard;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule.QnaNavigationTarget;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;

/**
 * Card for a previous-year question: an overline label, the question text, and a row holding up to
 * two buttons. A button shows only when its field on the model is non-empty.
 */
public final class PypCardKt {
    /**
     * uiModel must be non-null; that is checked on entry. $changed carries the caller's change
     * flags; this function never skips, so it recomposes in full each time it runs.
     */
    public static final void pypCard(QuestionSpecificDetails uiModel, androidx.compose.runtime.a_2 $composer, int $changed) {
        r_2.j(uiModel, "uiModel");
        androidx.compose.runtime.a_2 $composer2 = $composer.i(-1523585574);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-1523585574, $changed, -1,
                    "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.PypCard (PypCard.kt:39)");
        }
        // Captured here during composition because the click handlers run later, outside
        // composition, and still need a Context.
        Context context = $composer2.z(androidx.compose.ui.platform.b_2.g());
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = androidx.compose.foundation.layout.e_2.h(companion, 0.0F, 1, null);
        float eightDp = 8;
        // The clip and the border below use the same 8 dp rounded shape, so the border follows the
        // clipped corners.
        Modifier clipped = n1.g_2.a(fillMaxWidth, n0.h_2.f(g3.h_2.l(eightDp)));
        float borderWidth = g3.h_2.l(1);
        e1_2 materialTheme = e1_2.a;
        int themeChanged = e1_2.b;
        // Rounded card with a border, a background and inner padding
        Modifier cardModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.b_2.d(b0.g_2.f(clipped,
                borderWidth, ColorPalette.swatch069(materialTheme.a($composer2, themeChanged)), n0.h_2.f(g3.h_2.l(eightDp))), ColorPalette.swatch065(materialTheme.a($composer2, themeChanged)), null, 2, null),
                g3.h_2.l(16));
        $composer2.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 top = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        // Column measure policy: children go top to bottom and align to the start edge.
        d0_2 columnPolicy = f0.m_2.a(top, alignment.k(), $composer2, 0);
        $composer2.A(-1323940314);
        int compositeKeyHash = z0.h_2.a($composer2, 0);
        o_2 localMap = $composer2.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        lz0.a_2<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(cardModifier);
        // Layout nodes can only be emitted into the expected applier; anything else fails at once
        // instead of building a broken tree.
        if (!($composer2.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer2.H();
        // When inserting for the first time a new node is created; otherwise the existing node at
        // this slot is reused.
        if ($composer2.g()) {
            $composer2.N(nodeFactory);
        } else {
            $composer2.s();
        }
        androidx.compose.runtime.a_2 columnUpdater = n2_2.a($composer2);
        n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
        n2_2.c(columnUpdater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only on first insert or when it changed, so unchanged
        // recompositions skip the write.
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), compositeKeyHash)) {
            columnUpdater.t(compositeKeyHash);
            columnUpdater.B(compositeKeyHash, setCompositeKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
        $composer2.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        String previouslyAskedIn = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.previously_asked_in, $composer2, 0);
        u_2 overlineStyle = TypographyKt.getOverline();
        d3_2.b(previouslyAskedIn, androidx.compose.foundation.layout.d_2.m(companion, 0.0F, 0.0F, 0.0F, g3.h_2.l(4), 7, null),
                materialTheme.a($composer2, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overlineStyle, $composer2, 48, 0,
                65528);
        String pypQuestion = uiModel.getPypQuestion();
        // A null question shows as an empty line rather than failing, and the 8 dp bottom padding
        // still applies.
        String questionText = pypQuestion == null ? "" : pypQuestion;
        u_2 titleStyle = TypographyKt.getTitleLargeMedium();
        d3_2.b(questionText, androidx.compose.foundation.layout.d_2.m(companion, 0.0F, 0.0F, 0.0F, g3.h_2.l(eightDp), 7, null),
                materialTheme.a($composer2, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 48, 0,
                65528);
        Modifier rowModifier = androidx.compose.foundation.layout.e_2.h(companion, 0.0F, 1, null);
        f0.c_2.f_2 spaceEvenly = arrangement.f();
        $composer2.A(693286680);
        // spaceEvenly spreads whatever buttons are present across the full row width.
        d0_2 rowPolicy = a1_2.a(spaceEvenly, alignment.l(), $composer2, 6);
        $composer2.A(-1323940314);
        int rowCompositeKeyHash = z0.h_2.a($composer2, 0);
        o_2 rowLocalMap = $composer2.r();
        lz0.a_2<androidx.compose.ui.node.c_2> rowNodeFactory = nodeCompanion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(rowModifier);
        if (!($composer2.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer2.H();
        if ($composer2.g()) {
            $composer2.N(rowNodeFactory);
        } else {
            $composer2.s();
        }
        androidx.compose.runtime.a_2 rowUpdater = n2_2.a($composer2);
        n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
        n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        p_2 rowSetCompositeKeyHash = nodeCompanion.b();
        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowCompositeKeyHash)) {
            rowUpdater.t(rowCompositeKeyHash);
            rowUpdater.B(rowCompositeKeyHash, rowSetCompositeKeyHash);
        }
        rowContent.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
        $composer2.A(2058660585);
        c1_2 rowScope = d1_2.a;
        $composer2.A(843799311);
        // Download button only when a PDF link is present
        CharSequence pypPdfDownload = uiModel.getPypPdfDownload();
        // Shown only for a non-null, non-empty link. The handler's non-null check relies on this
        // guard but reads the field again when clicked.
        if ((pypPdfDownload != null && pypPdfDownload.length() != 0 ? 0 : 1) == 0) {
            String downloadTitle = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.download_title, $composer2, 0);
            int icPdfDownload = com.dornerio.tbapp.resource_module.R.drawable.ic_pdf_download;
            float horizontalPadding = 26;
            float startPadding = g3.h_2.l(horizontalPadding);
            float endPadding = g3.h_2.l(horizontalPadding);
            float verticalPadding = 12;
            s0_2 buttonPadding = androidx.compose.foundation.layout.d_2.d(startPadding, g3.h_2.l(verticalPadding), endPadding, g3.h_2.l(verticalPadding));
            long buttonColor = androidx.compose.ui.graphics.e_2.b.g();
            final class DownloadPdfClick extends s_2 implements lz0.a_2 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    DownloadUtil.Companion downloadUtil = DownloadUtil.Companion;
                    // Read at click time, not at composition time. The check below throws if the
                    // value has since become null.
                    String pdfUrl = uiModel.getPypPdfDownload();
                    r_2.g(pdfUrl);
                    // The file title is the exam name plus " Questions", for example "SSC CGL
                    // Questions". A null exam name gives "null Questions".
                    DownloadUtil.Companion.downloadFile$default(downloadUtil, pdfUrl, uiModel.getPypExamName() + " Questions", context, downloadUtil.getDefaultDownloadParam(), false,
                            16, null);
                }

                public DownloadPdfClick() {
                    super(0);
                }
            }
            // Weight 1 with fill makes the button share the row equally with the attempt button
            // when both are shown.
            ButtonsKt.OutlinedButtonSmall(rowScope.a(companion, 1.0F, true), downloadTitle, icPdfDownload, 0L, buttonColor, buttonPadding, 0L, 0L, false, new DownloadPdfClick(), $composer2, 24576, 456);
            // The 8 dp spacer follows the download button only, so a lone attempt button has no
            // leading gap.
            g1_2.a(androidx.compose.foundation.layout.e_2.v(companion, g3.h_2.l(eightDp)), $composer2, 6);
        }
        $composer2.S();
        $composer2.A(-2099560117);
        // Attempt button only when a test id is present
        CharSequence pypTestId = uiModel.getPypTestId();
        // The attempt button follows the same rule: a null or empty test id hides it.
        if ((pypTestId != null && pypTestId.length() != 0 ? 0 : 1) == 0) {
            String attemptExam = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.attempt_exam, $composer2, 0);
            float horizontalPadding = 26;
            float startPadding = g3.h_2.l(horizontalPadding);
            float endPadding = g3.h_2.l(horizontalPadding);
            float verticalPadding = 12;
            s0_2 buttonPadding = androidx.compose.foundation.layout.d_2.d(startPadding, g3.h_2.l(verticalPadding), endPadding, g3.h_2.l(verticalPadding));
            long buttonBackground = materialTheme.a($composer2, themeChanged).l();
            long buttonContent = ColorPalette.swatch194();
            final class AttemptExamClick extends s_2 implements lz0.a_2 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    Context clickContext = context;
                    // The test id is read again when clicked and checked non-null before
                    // navigating.
                    String testId = uiModel.getPypTestId();
                    r_2.g(testId);
                    PypCardKt.startPypTest(clickContext, testId);
                }

                public AttemptExamClick() {
                    super(0);
                }
            }
            ButtonsKt.FilledButtonSmall(rowScope.a(companion, 1.0F, true), attemptExam, null, buttonPadding, buttonBackground, buttonContent, false, 0L, null, new AttemptExamClick(), $composer2, 0, 452);
        }
        // These end calls must close, in reverse order, every group and node opened above for the
        // row and the column. A mismatch corrupts the slot table.
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // A null scope means nothing read here can trigger a recomposition, so no restart lambda
        // is registered.
        n1_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            final class RecomposeLambda extends s_2 implements p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((androidx.compose.runtime.a_2) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 $composer3, int $force) {
                    // Bit 1 is set in the forwarded flags so a restart is treated as forced
                    // recomposition with the same uiModel.
                    PypCardKt.pypCard(uiModel, $composer3, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new RecomposeLambda());
        }
    }

    /**
     * Navigation is not done here. A (context, test id, target) triple is emitted through
     * QnaModule, and a listener there opens the test. Both arguments must be non-null.
     */
    public static final void startPypTest(Context context, String testId) {
        r_2.j(context, "context");
        r_2.j(testId, "testId");
        QnaModule.INSTANCE.emitTriple(new kotlin.Triple<>(context, testId,
                QnaNavigationTarget.START_PYP_TEST_WITH_TEST_ID));
    }
}
