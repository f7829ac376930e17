package app.calvivik.composables;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.g_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.cytaNoQuestions.StartPracticeFromSuperBundle;
import com.dornerio.tbapp.models.galveVan.response.Practice;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;
import components.TextWithGradientBackground;

import d2.d0_2;
import d2.v_2;

import events.PracticeEventBus;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;
import f0.n_2;

import g3.h_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;
import r0.i2_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Renders one free practice card: a header with the section title, a row with the free badge and
 * title, a row with question count and languages, a divider, and a row with attempts, student
 * images and the start action.
 */
public final class FreePracticeComposable {
    public static final void RenderFreePractice(final Practice practice, Composer composer, final int changed) {
        Composer i;
        // The practice is required; this check rejects null before any composition work starts.
        r_2.j(practice, "data");
        i = composer.i(-1046065463);
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.X(-1046065463, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.freeComponents.composables.FreePracticeComposable (FreePracticeComposable.kt:46)");
        }
        final Context context = (Context) i.z(AndroidCompositionLocals_androidKt.g());
        // Fixed card size of 345 by 165 dp, so long titles are cut by their own width limits
        // rather than growing the card.
        Modifier modifierA0 = SizeKt.i(SizeKt.v(Modifier.b_4, h_2.l((float) 345)), h_2.l((float) 165));
        float f = (float) 12;
        float endPadding = h_2.l(f);
        // Body of the bordered card; it is registered under key 446375181, which must match the
        // key passed where the lambda is created below.
        final class PracticeContent extends s_2 implements p_2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int composerCountStrategy) {
                // Skips recomposition when the changed bits say nothing changed and the composer
                // allows skipping.
                if ((composerCountStrategy & 11) == 2 && composer2.k()) {
                    composer2.K();
                } else {
                    if (androidx.compose.runtime.ComposerKt.M()) {
                        androidx.compose.runtime.ComposerKt.X(446375181, composerCountStrategy, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.freeComponents.composables.FreePracticeComposable.<anonymous> (FreePracticeComposable.kt:61)");
                    }
                    // Column holding all rows; every group opened with A or a node start must be
                    // closed by the matching S and u calls, in reverse order.
                    composer2.A(-483455358);
                    Modifier.a_2 companion = Modifier.b_4;

                    f0.c_2 arrangement = f0.c_2.a;
                    f0.c_2.m_2 verticalArrangement = arrangement.h();
                    final l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 data = m_2.a(verticalArrangement, alignment.k(), composer2, 0);
                    composer2.A(-1323940314);
                    int hashCode = z0.h_2.a(composer2, 0);
                    o_2 buf = composer2.r();
                    ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
                    lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> function3C = v_2.c(companion);
                    // Layout nodes may only be emitted into the expected applier type; anything
                    // else is reported through the helper call.
                    if (!(composer2.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    composer2.H();
                    // A new node is created only on first composition; later passes reuse the
                    // existing node.
                    if (composer2.g()) {
                        composer2.N(factory);
                    } else {
                        composer2.s();
                    }
                    Composer composerA = n2_2.a(composer2);
                    n2_2.c(composerA, data, nodeCompanion.e());
                    n2_2.c(composerA, buf, nodeCompanion.g());
                    p_2 function2 = nodeCompanion.b();
                    // The composite hash is stored again only when new or changed, so the node is
                    // not updated on every pass.
                    if (composerA.g() || !r_2.e(composerA.C(), Integer.valueOf(hashCode))) {
                        composerA.t(Integer.valueOf(hashCode));
                        composerA.B(Integer.valueOf(hashCode), function2);
                    }
                    function3C.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    f0.p_2 columnScopeInstance = f0.p_2.a;

                    // Header row with the section title
                    Modifier modifierD = BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null), BackgroundsKt.isDarkTheme(composer2, 0) ? ColorPalette.headerBackgroundDark() : ColorPalette.headerBackgroundLight(), null, 2, null);
                    float f2 = (float) 16;
                    Modifier modifierJ = PaddingKt.j(modifierD, h_2.l(f2), h_2.l(4));
                    composer2.A(693286680);
                    d0_2 data2 = a1_2.a(arrangement.g(), alignment.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int hashCode2 = z0.h_2.a(composer2, 0);
                    o_2 buf2 = composer2.r();
                    lz0.a_2<ComposeUiNode> factory2 = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> function3C2 = v_2.c(modifierJ);
                    if (!(composer2.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    composer2.H();

                    if (composer2.g()) {
                        composer2.N(factory2);
                    } else {
                        composer2.s();
                    }
                    Composer composerA2 = n2_2.a(composer2);
                    n2_2.c(composerA2, data2, nodeCompanion.e());
                    n2_2.c(composerA2, buf2, nodeCompanion.g());
                    p_2 function2A = nodeCompanion.b();
                    if (composerA2.g() || !r_2.e(composerA2.C(), Integer.valueOf(hashCode2))) {
                        composerA2.t(Integer.valueOf(hashCode2));
                        composerA2.B(Integer.valueOf(hashCode2), function2A);
                    }
                    function3C2.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);

                    d1_2 rowScopeInstance = d1_2.a;
                    String sectionTitle = practice.getSectionTitle();
                    // A null section title shows as empty text rather than failing.
                    String language = sectionTitle == null ? "" : sectionTitle;
                    u_2 fw = TypographyKt.sectionTitleStyle();
                    e1_2 r0Var = e1_2.a;
                    int i4 = e1_2.b;
                    d3_2.b(language, null, r0Var.a(composer2, i4).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fw, composer2, 0, 0, 65530);
                    // Closes the header row in the reverse order of how it was opened.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    g1_2.a(SizeKt.i(companion, h_2.l(f)), composer2, 6);

                    // Badge and title row
                    Modifier modifierK = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), h_2.l(f2), 0.0F, 2, null);
                    composer2.A(693286680);
                    d0_2 data3 = a1_2.a(arrangement.g(), alignment.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int hashCode3 = z0.h_2.a(composer2, 0);
                    o_2 buf3 = composer2.r();
                    lz0.a_2<ComposeUiNode> factory3 = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> function3C3 = v_2.c(modifierK);
                    if (!(composer2.l() instanceof z0.f_2)) z0.h_2.c();
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory3);
                    } else {
                        composer2.s();
                    }
                    Composer composerA3 = n2_2.a(composer2);
                    n2_2.c(composerA3, data3, nodeCompanion.e());
                    n2_2.c(composerA3, buf3, nodeCompanion.g());
                    p_2 function2A2 = nodeCompanion.b();
                    if (composerA3.g() || !r_2.e(composerA3.C(), Integer.valueOf(hashCode3))) {
                        composerA3.t(Integer.valueOf(hashCode3));
                        composerA3.B(Integer.valueOf(hashCode3), function2A2);
                    }

                    function3C3.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // Start padding of zero keeps the badge flush with the row's 16 dp inset.
                    Modifier modifierBadge = PaddingKt.m(companion, h_2.l(0), 0.0F, 0.0F, 0.0F, 14, null);
                    String freeTitle = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.free_title, composer2, 0);
                    long badgeTextColor = Color.b.i();
                    u_2 badgeStyle = TypographyKt.badgeStyle();
                    List gradient = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.parseColor("#38D993")), Color.k(ColorPalette.parseColor("#0B9C5D"))});
                    TextWithGradientBackground.GradientText(modifierBadge, freeTitle, badgeTextColor, badgeStyle, gradient, h_2.l(2), h_2.l(2), h_2.l(4), composer2, 14352774, 0);
                    String title = practice.getTitle();
                    String str2 = title == null ? "" : title;
                    u_2 fwB = TypographyKt.titleStyle();
                    long i5 = r0Var.a(composer2, i4).i();
                    // The title is capped at 240 dp width and one line so it cannot push the row
                    // wider than the card.
                    d3_2.b(str2, SizeKt.z(SizeKt.v(PaddingKt.k(companion, h_2.l(f), 0.0F, 2, null), h_2.l(240)), null, false, 3, null), i5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, fwB, composer2, 48, 3072, 57336);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    g1_2.a(SizeKt.i(companion, h_2.l(f)), composer2, 6);

                    // Question count and languages row
                    Modifier modifierK2 = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), h_2.l(f2), 0.0F, 2, null);
                    composer2.A(693286680);
                    d0_2 data4 = a1_2.a(arrangement.g(), alignment.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int hashCode4 = z0.h_2.a(composer2, 0);
                    o_2 buf4 = composer2.r();

                    lz0.a_2<ComposeUiNode> factory4 = nodeCompanion.a();

                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> function3C4 = v_2.c(modifierK2);

                    if (!(composer2.l() instanceof z0.f_2)) z0.h_2.c();
                    composer2.H();

                    if (composer2.g()) {
                        composer2.N(factory4);
                    } else {
                        composer2.s();
                    }
                    Composer composerA4 = n2_2.a(composer2);
                    n2_2.c(composerA4, data4, nodeCompanion.e());
                    n2_2.c(composerA4, buf4, nodeCompanion.g());
                    p_2 function2A3 = nodeCompanion.b();
                    Integer numValueOf2 = Integer.valueOf(hashCode4);
                    if (composerA4.g() || !r_2.e(composerA4.C(), numValueOf2)) {

                        composerA4.t(numValueOf2);
                        composerA4.B(numValueOf2, function2A3);
                    }
                    function3C4.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // For example, a count of 25 shows as "25 Practice Questions".
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(practice.getQuesCount());
                    sb2.append(" Practice Questions");
                    String string = sb2.toString();
                    u_2 countStyle = TypographyKt.captionStyle();
                    long j2 = ColorPalette.secondaryTextColor(r0Var.a(composer2, i4));
                    j_2.a_2 companion3 = j_2.b;
                    d3_2.b(string, null, j2, 0L, null, null, null, 0L, null, j_2.g(companion3.f()), 0L, 0, false, 0, 0, null, countStyle, composer2, 0, 0, 65018);

                    // Weighted spacer pushes the languages label to the far end of the row.
                    g1_2.a(b1_2.a(rowScopeInstance, companion, 1.0f, false, 2, null), composer2, 0);
                    // The languages label is remembered per practice
                    composer2.A(1157296644);
                    boolean zT = composer2.T(practice);
                    Object objC = composer2.C();
                    if (zT || objC == Composer.a.a()) {
                        objC = c2_2.j(FreePracticeComposable.getLanguageLabel(practice), null, 2, null);
                        composer2.t(objC);
                    }
                    composer2.S();
                    String strReadState = readState((u0_2) objC);
                    u_2 fw2 = TypographyKt.captionStyle();
                    d3_2.b(strReadState, null, ColorPalette.secondaryTextColor(r0Var.a(composer2, i4)), 0L, null, null, null, 0L, null, j_2.g(companion3.f()), 0L, 0, false, 0, 0, null, fw2, composer2, 0, 0, 65018);

                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    g1_2.a(SizeKt.i(companion, h_2.l(f)), composer2, 6);
                    // Weighted spacer in the column takes the leftover height, which pins the
                    // divider and bottom row to the card's bottom.
                    g1_2.a(n_2.a(columnScopeInstance, companion, 1.0f, false, 2, null), composer2, 0);
                    g1_2.a(SizeKt.i(companion, h_2.l(f)), composer2, 6);
                    i0_2.a(PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), h_2.l(f), 0.0F, h_2.l(f), 0.0F, 10, null), 0L, 0.0f, 0.0f, composer2, 6, 14);
                    g1_2.a(SizeKt.i(companion, h_2.l((float) 14)), composer2, 6);

                    // Attempts and start action row
                    Modifier modifierK3 = PaddingKt.m(companion, h_2.l(f2), 0.0F, h_2.l(f2), 0.0F, 10, null);
                    composer2.A(693286680);
                    d0_2 data5 = a1_2.a(arrangement.g(), alignment.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int hashCode5 = z0.h_2.a(composer2, 0);
                    o_2 buf5 = composer2.r();

                    lz0.a_2<ComposeUiNode> factory5 = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> function3C5 = v_2.c(modifierK3);
                    if (!(composer2.l() instanceof z0.f_2)) z0.h_2.c();

                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory5);
                    } else {
                        composer2.s();
                    }
                    Composer composerA5 = n2_2.a(composer2);

                    n2_2.c(composerA5, data5, nodeCompanion.e());

                    n2_2.c(composerA5, buf5, nodeCompanion.g());

                    p_2 function2A5 = nodeCompanion.b();

                    if (composerA5.g() || !r_2.e(composerA5.C(), Integer.valueOf(hashCode5))) {
                        composerA5.t(Integer.valueOf(hashCode5));
                        composerA5.B(Integer.valueOf(hashCode5), function2A5);
                    }
                    function3C5.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // Images are drawn only when the list is non-empty; the group stays balanced
                    // either way because it closes after the if.
                    composer2.A(-1917948372);
                    if (!practice.getStudentImages().isEmpty()) {
                        OverlapImagesKt.OverlapImages(14, practice.getStudentImages(), composer2, 70);
                    }
                    composer2.S();

                    Modifier modifierM = PaddingKt.m(companion, h_2.l((float) 8), 0.0F, 0.0F, 0.0F, 14, null);
                    // For example, a completed count of 120 shows as "120+ Attempts".
                    d3_2.b(practice.getCompletedStudentCount() + "+ Attempts", modifierM, ColorPalette.secondaryTextColor(r0Var.a(composer2, i4)), 0L, null, null, null, 0L, null, j_2.g(companion3.f()), 0L, 0, false, 0, 0, null, TypographyKt.captionStyle(), composer2, 48, 0, 65016);
                    g1_2.a(b1_2.a(rowScopeInstance, companion, 1.0f, false, 2, null), composer2, 0);

                    u_2 startStyle = TypographyKt.actionStyle();
                    long jM = r0Var.a(composer2, i4).m();
                    // Tapping the start text posts the start event; the click is attached through
                    // a composed modifier so its interaction source is remembered per call site.
                    Modifier modifierB = ComposedModifierKt.b(companion, null, new NoRippleClickable(practice, context), 1, null);
                    d3_2.b("Start Practice", modifierB, jM, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startStyle, composer2, 6, 0, 65528);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    g1_2.a(SizeKt.i(companion, h_2.l((float) 14)), composer2, 6);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    if (androidx.compose.runtime.ComposerKt.M()) {
                        androidx.compose.runtime.ComposerKt.W();
                    }
                }
            }

            public PracticeContent() {
                super(2);
            }
        }
        // Bordered card hosting the practice content
        i2_2.a(g_2.f(PaddingKt.m(modifierA0, 0.0F, h_2.l(f), endPadding, 0.0F, 9, null), h_2.l(1), ColorPalette.parseColor("#E1E6F0"), n0.h_2.f(h_2.l(f))), n0.h_2.f(h_2.l(f)), 0L, 0L, null, 0.0F, (p_2) g1.c_2.b(i, 446375181, true, new PracticeContent()), i, 1572864, 60);
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.W();
        }
        // If recomposition can restart this scope, it re-invokes with the same practice and the
        // changed flags forced to include bit 1.
        final n1_2 scopeUpdateScope = i.m();
        if (scopeUpdateScope != null) {
            final class PracticeRestart extends s_2 implements p_2 {
                public PracticeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int composerCountStrategy) {
                    FreePracticeComposable.RenderFreePractice(practice, composer2, h1_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new PracticeRestart());
        }
    }

    /**
     * Builds the languages label: none gives "English", one gives that name, two are joined by a
     * comma, and more shows two plus a remainder, such as "Hindi, English + 3 more" for five.
     */
    public static final String formatLanguages(Practice p) {
        List languages = p.getLanguages();
        boolean z = languages == null || languages.isEmpty();
        return z ? "English" : languages.size() == 2 ? languages.get(0) + ", " + languages.get(1) : languages.size() > 2 ? languages.get(0) + ", " + languages.get(1) + " + " + (languages.size() - 2) + " more" : (String) languages.get(0);
    }

    /**
     * Builds the start bundle from the practice, turning each null text field into an empty
     * string, and posts it only when a context is given; with a null context nothing is sent.
     */
    public static final void postStartPractice(Practice practice, Object context) {
        StartPracticeFromSuperBundle supperBundle;
        String str1 = "";
        String sectionId = practice.getSectionId();
        if (sectionId == null) {
            sectionId = str1;
        }
        String id = practice.getId();
        String sectionId1 = practice.getSectionId();
        if (sectionId1 == null) {
            sectionId1 = str1;
        }
        String title = practice.getTitle();
        if (title == null) {
            title = str1;
        }
        String chapterTitle = practice.getChapterTitle();
        if (chapterTitle == null) {
            chapterTitle = str1;
        }
        String sectionTitle = practice.getSectionTitle();
        if (sectionTitle == null) {
            sectionTitle = str1;
        }

        // The section id fills two bundle slots; the fixed values mark the source as the study tab
        // and the type as practice.
        supperBundle = new StartPracticeFromSuperBundle(str1, id, sectionId, sectionTitle, title, true, null, false, null, true, false, sectionId1, "galveVan", chapterTitle, "Practice", null, false, str1, false, null, null, null, 1934784, null);
        if (context != null) {
            PracticeEventBus.INSTANCE.post(new kotlin.Pair<>(context, supperBundle));
        }
    }

    /**
     * Reads the current value from the remembered state holder.
     */
    public static final String readState(u0_2<String> $this$getValue) {
        return $this$getValue.getValue_2();
    }

    public static final String getLanguageLabel(Practice p) {
        return formatLanguages(p);
    }

    public static final void startPractice(Practice p, Object context) {
        postStartPractice(p, context);
    }
}
