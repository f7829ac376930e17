package app.feedback;

import app.analysis.SubjectAnalysisUIData;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$SubjectAnalysisComposeUIKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.m_2;

import g3.t_2;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import o0.l_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class SubjectAnalysisCardKt {
    public static final void SubjectAnalysisCard(SubjectAnalysisUIData subjectData, Modifier modifier, lz0.a_2<Unit> onClick, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        r_2.j(subjectData, "subjectData");
        r_2.j(onClick, "onClick");
        // Renders one subject's analysis card. The two trailing ints follow the Compose calling
        // convention: changed carries per-parameter stability bits and defaultMask marks
        // parameters the caller left at their default.
        Composer restartComposer = composer.i(696095244);
        // Each parameter owns a three-bit slot in changed: subjectData uses bits 0-2 (mask 14),
        // modifier bits 3-5 (mask 112), onClick bits 6-8 (mask 896). A defaulted parameter is
        // marked static (6, 48, 384); otherwise it is compared and marked changed (4, 32, 256) or
        // same (2, 16, 128).
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.T(subjectData) ? 4 : 2) | changed;
        }
        // Kept in a local because it is checked again below, where the default Modifier is only
        // substituted when composition actually runs.
        int modifierDefault = defaultMask & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onClick is compared by identity, while subjectData and modifier are compared by
            // equality, so a fresh lambda on every call counts as a change.
            dirty |= restartComposer.E(onClick) ? 256 : 128;
        }
        // 731 masks the "changed" bit of all three slots plus the force bit. 146 means every
        // parameter reported as unchanged (2 | 16 | 128). Only then, and only when the composer
        // allows skipping, is the whole body skipped.
        if ((dirty & 731) == 146 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(696095244, dirty, -1, "com.dornerio.tbapp.preparation_assessment.composables.SubjectAnalysisCardComposeUI (SubjectAnalysisComposeUI.kt:51)");
            }
            // The surface takes the size of its content. Corner radius and elevation are fixed at
            // 12dp and 4dp.
            Modifier surfaceModifier = SizeKt.z(actualModifier, null, false, 3, null);
            n0.g_2 surfaceShape = n0.h_2.f(g3.h_2.l(12));
            float surfaceElevation = g3.h_2.l(4);
            int capturedDirty = dirty;
            // Surface content: gradient card with the subject header, score column and call-to-action row.
            final class CardContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // The content lambda receives only the composer's stable bits. A value of 2
                    // with skipping allowed means nothing it reads has changed.
                    if ((contentChanged & 11) == 2 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-855630993, contentChanged, -1, "com.dornerio.tbapp.preparation_assessment.composables.SubjectAnalysisCardComposeUI.<anonymous> (SubjectAnalysisComposeUI.kt:61)");
                        }
                        Color[] gradientColors = new Color[2];
                        int score = subjectData.getScore();
                        e1_2 materialTheme = e1_2.a;
                        int themeStable = e1_2.b;
                        // The gradient starts at a colour derived from the score and fades to the
                        // second stop, so cards with different scores have different tints.
                        gradientColors[0] = Color.k(StrengthColorsKt.getBarColor(score, materialTheme.a(contentComposer, themeStable)));
                        gradientColors[1] = Color.k(Color.b.g());
                        List colorList = CollectionsKt.listOf(gradientColors);
                        GradientShaderBrush gradientBrush = new GradientShaderBrush(colorList);
                        Modifier.a_2 companion = Modifier.b_4;
                        Modifier wrappedModifier = SizeKt.z(companion, null, false, 3, null);
                        long surfaceColor = materialTheme.a(contentComposer, themeStable).n();
                        float mediumSpacing = 12;
                        // The solid surface colour is drawn first with 12dp corners, and the
                        // gradient is painted over it without clipping to a shape.
                        Modifier backgroundModifier = BackgroundKt.b(BackgroundKt.c(wrappedModifier,
                                surfaceColor, n0.h_2.f(g3.h_2.l(mediumSpacing))), gradientBrush, null, 0.0f, 6, null);
                        lz0.a_2<Unit> clickAction = onClick;
                        // The click wrapper is remembered and rebuilt only when onClick changes
                        // identity. This keeps the clickable modifier stable across
                        // recompositions.
                        contentComposer.A(1157296644);
                        boolean clickChanged = contentComposer.T(clickAction);
                        Object remembered = contentComposer.C();
                        if (clickChanged || remembered == Composer.a.a()) {
                            remembered = new OnClickWrapper(clickAction);
                            contentComposer.t(remembered);
                        }
                        contentComposer.S();
                        Modifier clickableModifier = ClickableKt.e(backgroundModifier, false, null, null,
                                (lz0.a_2) remembered, 7, null);
                        SubjectAnalysisUIData data = subjectData;
                        contentComposer.A(-483455358);
                        f0.c_2 arrangement = f0.c_2.a;
                        f0.c_2.m_2 verticalArrangement = arrangement.h();
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        // Every layout below follows the same fixed sequence: start group, create
                        // or reuse the node, set measure policy, locals and hash, run the content,
                        // then end the group. The start and end calls must stay balanced exactly.
                        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int columnHash = z0.h_2.a(contentComposer, 0);
                        o_2 columnLocals = contentComposer.r();
                        ComposeUiNode.a_2 node = ComposeUiNode.N;
                        lz0.a_2<ComposeUiNode> columnFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(clickableModifier);
                        // A node may only be emitted into the expected applier type. Any other
                        // type goes to the error path.
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(columnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer columnUpdater = n2_2.a(contentComposer);
                        n2_2.c(columnUpdater, columnPolicy, node.e());
                        n2_2.c(columnUpdater, columnLocals, node.g());
                        p_2 columnSetHash = node.b();
                        // The composite hash is written only on first insertion or when it differs
                        // from the stored value. This avoids redundant node updates.
                        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                            columnUpdater.t(columnHash);
                            columnUpdater.B(columnHash, columnSetHash);
                        }
                        columnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        Modifier headerRowModifier = PaddingKt.m(SizeKt.h(companion,
                                0.0f, 1, null), 0.0f, 0.0f, 0.0f, g3.h_2.l(mediumSpacing), 7, null);
                        f0.c_2.f_2 spaceBetween = arrangement.e();
                        contentComposer.A(693286680);
                        d0_2 headerRowPolicy = a1_2.a(spaceBetween, alignment.l(), contentComposer, 6);
                        contentComposer.A(-1323940314);
                        int headerRowHash = z0.h_2.a(contentComposer, 0);
                        o_2 headerRowLocals = contentComposer.r();
                        lz0.a_2<ComposeUiNode> headerRowFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = v_2.c(headerRowModifier);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(headerRowFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer headerRowUpdater = n2_2.a(contentComposer);
                        n2_2.c(headerRowUpdater, headerRowPolicy, node.e());
                        n2_2.c(headerRowUpdater, headerRowLocals, node.g());
                        p_2 headerRowSetHash = node.b();
                        if (headerRowUpdater.g() || !r_2.e(headerRowUpdater.C(), headerRowHash)) {
                            headerRowUpdater.t(headerRowHash);
                            headerRowUpdater.B(headerRowHash, headerRowSetHash);
                        }
                        headerRowContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        d1_2 rowScope = d1_2.a;
                        // The title column takes all space left over after the score column. Long
                        // subject names therefore shrink this column rather than pushing the score
                        // off the card.
                        Modifier titleWeight = b1_2.a(rowScope, companion, 1.0f, false, 2, null);
                        float largeSpacing = 16;
                        Modifier titleColumnModifier = PaddingKt.m(titleWeight, g3.h_2.l(largeSpacing),
                                g3.h_2.l(largeSpacing), 0.0f, 0.0f, 12, null);
                        l1.b_2.b_3 startAlignment = alignment.k();
                        contentComposer.A(-483455358);
                        d0_2 titleColumnPolicy = m_2.a(arrangement.h(), startAlignment, contentComposer, 48);
                        contentComposer.A(-1323940314);
                        int titleColumnHash = z0.h_2.a(contentComposer, 0);
                        o_2 titleColumnLocals = contentComposer.r();
                        lz0.a_2<ComposeUiNode> titleColumnFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = v_2.c(titleColumnModifier);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(titleColumnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer titleColumnUpdater = n2_2.a(contentComposer);
                        n2_2.c(titleColumnUpdater, titleColumnPolicy, node.e());
                        n2_2.c(titleColumnUpdater, titleColumnLocals, node.g());
                        p_2 titleColumnSetHash = node.b();
                        if (titleColumnUpdater.g() || !r_2.e(titleColumnUpdater.C(), titleColumnHash)) {
                            titleColumnUpdater.t(titleColumnHash);
                            titleColumnUpdater.B(titleColumnHash, titleColumnSetHash);
                        }
                        titleColumnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        String subjectName = data.getSubjectName();
                        u_2 subjectStyle = TypographyKt.getBodyLarge();
                        d3_2.b(subjectName, null, materialTheme.a(contentComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, subjectStyle, contentComposer, 0, 0, 65530);
                        // The count is prefixed to a localised label with a single space between
                        // them.
                        String attemptedText = data.getAttemptedQuestions() + " "
                                + k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.question_attempted, contentComposer, 0);
                        u_2 attemptedStyle = TypographyKt.getOverline();
                        long attemptedColor = ColorPalette.getSecondaryTextColor(materialTheme.a(contentComposer, themeStable));
                        float smallSpacing = 2;
                        d3_2.b(attemptedText,
                                PaddingKt.m(companion, 0.0f, g3.h_2.l(smallSpacing), 0.0f, 0.0f, 13, null),
                                attemptedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attemptedStyle, contentComposer, 48, 0,
                                65528);
                        // These four calls close the title column's scope, node, replace group and
                        // outer group, in reverse order of opening.
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        Modifier scoreColumnModifier = PaddingKt.m(companion, 0.0f, g3.h_2.l(largeSpacing),
                                g3.h_2.l(largeSpacing), 0.0f, 9, null);
                        l1.b_2.b_3 endAlignment = alignment.j();
                        contentComposer.A(-483455358);
                        d0_2 scoreColumnPolicy = m_2.a(arrangement.h(), endAlignment, contentComposer, 48);
                        contentComposer.A(-1323940314);
                        int scoreColumnHash = z0.h_2.a(contentComposer, 0);
                        o_2 scoreColumnLocals = contentComposer.r();
                        lz0.a_2<ComposeUiNode> scoreColumnFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> scoreColumnContent = v_2.c(scoreColumnModifier);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(scoreColumnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer scoreColumnUpdater = n2_2.a(contentComposer);
                        n2_2.c(scoreColumnUpdater, scoreColumnPolicy, node.e());
                        n2_2.c(scoreColumnUpdater, scoreColumnLocals, node.g());
                        p_2 scoreColumnSetHash = node.b();
                        if (scoreColumnUpdater.g() || !r_2.e(scoreColumnUpdater.C(), scoreColumnHash)) {
                            scoreColumnUpdater.t(scoreColumnHash);
                            scoreColumnUpdater.B(scoreColumnHash, scoreColumnSetHash);
                        }
                        scoreColumnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        // A score of zero or less is treated as "no data". It shows "--" instead
                        // of the percentage, and the same test drives the status text, divider,
                        // footer colour, insight line and action label below.
                        String scoreText = data.getScore() > 0 ? data.getPercentage() + "%" : "--";
                        // Copies the body style with only the font weight changed. The bitmask
                        // 16777211 marks every other argument as defaulted.
                        u_2 scoreStyle = u_2.g(TypographyKt.getBodyLarge(), 0L, 0L, FontWeight.b.a(), null, null, null,
                                null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null,
                                null, null, null, 16777211, null);
                        d3_2.b(scoreText, null, StrengthColorsKt.getTrackColor(data.getScore(), materialTheme.a(contentComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, scoreStyle, contentComposer, 0, 0, 65530);
                        String statusText;
                        if (data.getScore() > 0) {
                            // Each branch has its own group key, so switching between ready and
                            // no-data replaces the text slot rather than reusing it.
                            contentComposer.A(-547681723);
                            statusText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.exam_ready, contentComposer, 0);
                            contentComposer.S();
                        } else {
                            contentComposer.A(-547681625);
                            statusText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.no_data, contentComposer, 0);
                            contentComposer.S();
                        }
                        u_2 statusStyle = TypographyKt.getOverline();
                        long statusColor = ColorPalette.getTertiaryTextColor(materialTheme.a(contentComposer, themeStable));
                        d3_2.b(statusText,
                                PaddingKt.m(companion, 0.0f, g3.h_2.l(smallSpacing), 0.0f, 0.0f, 13, null),
                                statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, contentComposer, 48, 0,
                                65528);
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        // Closes the header row, then the outer column's content group stays open
                        // for the divider and footer.
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        // The divider is wrapped in a group so the slot table stays aligned
                        // whether or not it is emitted.
                        contentComposer.A(1879620686);
                        if (data.getScore() > 0) {
                            i0_2.a(null, 0L, 0.0f, 0.0f, contentComposer, 0, 15);
                        }
                        contentComposer.S();
                        f0.c_2.f_2 footerArrangement = arrangement.e();
                        l1.b_2.c_2 centerVertically = alignment.i();
                        Modifier footerWidth = SizeKt.h(companion, 0.0f, 1, null);
                        long footerBackground;
                        // With no score, the footer uses the empty-state background instead of the
                        // surface colour.
                        if (data.getScore() > 0) {
                            contentComposer.A(1879621142);
                            footerBackground = materialTheme.a(contentComposer, themeStable).n();
                            contentComposer.S();
                        } else {
                            contentComposer.A(1879621228);
                            footerBackground = ColorPalette.getEmptyStateBackground(materialTheme.a(contentComposer, themeStable));
                            contentComposer.S();
                        }
                        Modifier footerBackgroundModifier = BackgroundKt.d(footerWidth, footerBackground, null, 2, null);
                        float footerTop = g3.h_2.l(10);
                        float footerBottom = g3.h_2.l(mediumSpacing);
                        float footerEnd = g3.h_2.l(largeSpacing);
                        // The start padding of 16dp equals the end padding. The top is 10dp and
                        // the bottom 12dp.
                        Modifier footerModifier = PaddingKt.l(footerBackgroundModifier, g3.h_2.l(largeSpacing), footerTop, footerEnd,
                                footerBottom);
                        contentComposer.A(693286680);
                        d0_2 footerPolicy = a1_2.a(footerArrangement, centerVertically, contentComposer, 54);
                        contentComposer.A(-1323940314);
                        int footerHash = z0.h_2.a(contentComposer, 0);
                        o_2 footerLocals = contentComposer.r();
                        lz0.a_2<ComposeUiNode> footerFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> footerContent = v_2.c(footerModifier);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(footerFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer footerUpdater = n2_2.a(contentComposer);
                        n2_2.c(footerUpdater, footerPolicy, node.e());
                        n2_2.c(footerUpdater, footerLocals, node.g());
                        p_2 footerSetHash = node.b();
                        if (footerUpdater.g() || !r_2.e(footerUpdater.C(), footerHash)) {
                            footerUpdater.t(footerHash);
                            footerUpdater.B(footerHash, footerSetHash);
                        }
                        footerContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        contentComposer.A(251878339);
                        // Insight line with an inline icon; without a score it asks for more attempts instead.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        // With a score but a null or empty strength label, the insight text stays
                        // empty and no icon is added.
                        if (data.getScore() > 0) {
                            CharSequence strengthLabel = data.getStrengthLabel();
                            if (!(strengthLabel == null || strengthLabel.length() == 0)) {
                                // The "sparkles" and "pencil" ids must match the keys of
                                // inlineContent below, or the placeholder renders nothing.
                                o0.m_2.b(builder, "sparkles", null, 2, null);
                                builder.i(" " + data.getStrengthLabel());
                            }
                        } else {
                            o0.m_2.b(builder, "pencil", null, 2, null);
                            // Two spaces here against one space in the sparkles branch. This only
                            // changes the gap after the icon.
                            builder.i("  "
                                    + k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.attempt_more_qs_to_generate_analysis,
                                    contentComposer, 0));
                        }
                        AnnotatedString insightText = builder.n();
                        contentComposer.S();
                        n2.m_2.a_2 verticalAlign = n2.m_2.a;
                        ComposableSingletons$SubjectAnalysisComposeUIKt singletons = ComposableSingletons$SubjectAnalysisComposeUIKt.INSTANCE;
                        // Both icons are always registered, even though only one id can appear in
                        // the text. Each placeholder is 16sp square and centred on the text line.
                        Map inlineContent = MapsKt.mapOf(kotlin.TuplesKt.to("sparkles",
                                new l_2(new n2.l_2(t_2.g(16), t_2.g(16), verticalAlign.e(), null),
                                singletons.getSparklesIcon())),
                                kotlin.TuplesKt.to("pencil", new l_2(new n2.l_2(t_2.g(16), t_2.g(16), verticalAlign.e(), null), singletons.getPencilIcon())));
                        u_2 insightStyle = TypographyKt.getOverline();
                        long insightColor = ColorPalette.getSecondaryTextColor(materialTheme.a(contentComposer, themeStable));
                        // The insight text takes the remaining footer width, so the action row
                        // keeps its natural size at the end.
                        d3_2.c(insightText, b1_2.a(rowScope, companion, 1.0f, false, 2, null), insightColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, inlineContent, null, insightStyle, contentComposer, 0, 0, 98296);
                        l1.b_2.c_2 actionAlignment = alignment.i();
                        contentComposer.A(693286680);
                        d0_2 actionRowPolicy = a1_2.a(arrangement.g(), actionAlignment, contentComposer, 48);
                        contentComposer.A(-1323940314);
                        int actionRowHash = z0.h_2.a(contentComposer, 0);
                        o_2 actionRowLocals = contentComposer.r();
                        lz0.a_2<ComposeUiNode> actionRowFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> actionRowContent = v_2.c(companion);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(actionRowFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer actionRowUpdater = n2_2.a(contentComposer);
                        n2_2.c(actionRowUpdater, actionRowPolicy, node.e());
                        n2_2.c(actionRowUpdater, actionRowLocals, node.g());
                        p_2 actionRowSetHash = node.b();
                        if (actionRowUpdater.g() || !r_2.e(actionRowUpdater.C(), actionRowHash)) {
                            actionRowUpdater.t(actionRowHash);
                            actionRowUpdater.B(actionRowHash, actionRowSetHash);
                        }
                        actionRowContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        String actionText;
                        if (data.getScore() > 0) {
                            contentComposer.A(-547678421);
                            actionText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.improve, contentComposer, 0);
                            contentComposer.S();
                        } else {
                            contentComposer.A(-547678326);
                            actionText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.start, contentComposer, 0);
                            contentComposer.S();
                        }
                        u_2 actionStyle = TypographyKt.getTitleSmall();
                        long actionColor = ColorPalette.getActionColor(materialTheme.a(contentComposer, themeStable));
                        d3_2.b(actionText,
                                PaddingKt.m(companion, 0.0f, 0.0f, g3.h_2.l(4), 0.0f, 11, null),
                                actionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, contentComposer, 48, 0,
                                65528);
                        int lightArrow = com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_light_mode;
                        // The arrow drawable follows the current dark or light theme setting.
                        z_2.a(PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(contentComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_dark_mode
                                : lightArrow, contentComposer, 0), "proceedIcon", null, null, null, 0.0f, null, contentComposer,
                                56, 124);
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        // Closes the footer's action row and the footer row, then the outer column
                        // and its node.
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public CardContent() {
                    super(2);
                }
            }
            // The content lambda is remembered under its own key and stays in sync with the key
            // used by the start of its trace. 1769472 carries the stability bits for the elevation
            // and content arguments.
            r0.r_2.a(surfaceModifier, surfaceShape, 0L, 0L, null, surfaceElevation, (p_2) g1.c_2.b(restartComposer, -855630993, true, new CardContent()), restartComposer, 1769472, 28);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart scope exists only if composition ran or skipped in a scope that can be
        // restarted. It re-invokes this function with the same arguments.
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            Modifier finalModifier = actualModifier;
            final class RestartContent extends s_2 implements p_2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartChanged) {
                    // Bit 0 is forced on so the restarted call recomposes instead of trusting the
                    // old stability bits. defaultMask is kept so defaults apply the same way.
                    SubjectAnalysisCardKt.SubjectAnalysisCard(subjectData, finalModifier, onClick, restartedComposer, h1_2.a(changed | 1), defaultMask);
                }
            }
            restartScope.a(new RestartContent());
        }
    }
}
