package app.testseries.pitch;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.mivivo.testSeries.fragments.ComposableSingletons$PreparationAssessmentPitchKt;
import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.s0_2;

import g1.c_2;

import g3.h_2;
import g3.t_2;

import illustration.PitchIllustrationKt;

import java.util.Map;

import k2.f_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g0_2;
import l3.g_2;
import l3.j_2;
import l3.w_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;
import r0.n_2;

import app.ui.custom.TopRibbonKt;

import theme.BaseTypographyKt;
import app.ui.theme.ColorPalette;

import themes.DarkThemeKt;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class PreparationAssessmentPitchKt {
    /**
     * Draws a full-width card with a "new" ribbon on its top edge. onClick must be non-null and
     * runs on each press of the card's button. The changed bits report which arguments the caller
     * already knows to be unchanged.
     */
    public static final void PreparationAssessmentPitch(lz0.a_2<Unit> onClick, Composer composer, int changed) {
        int dirty;
        // Rejects a null onClick up front, before anything is recorded in the composition.
        r_2.j(onClick, "onClick");
        Composer restartComposer = composer.i(-1710427695);
        // When the caller has not said whether onClick changed, the composer compares it with the
        // stored value and sets the changed or same flag itself.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.E(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when onClick is known unchanged and the composer allows
        // skipping. Otherwise the whole layout is emitted again.
        if (((dirty & 11) != 2) || !restartComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1710427695, dirty, -1, "com.dornerio.tbapp.mivivo.testSeries.fragments.PreparationAssessmentPitch (PreparationAssessmentPitch.kt:55)");
            }
            // Fills the width and adds 16 dp of top padding only. The mask 13 keeps the other
            // three sides at their defaults.
            Modifier modifier = PaddingKt.m(SizeKt.h(Modifier.b_4, 0.0F, 1, null), 0.0F, h_2.l(16), 0.0F, 0.0F, 13, null);
            restartComposer.A(-270267587);
            restartComposer.A(-3687241);
            // The Measurer, the scope and the remeasure flag are each created once and then reused
            // from the slot table. New instances on every pass would drop the constraint state
            // between recompositions.
            Object measurerValue = restartComposer.C();
            Composer.Companion composerCompanion = Composer.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new Measurer();
                restartComposer.t(measurerValue);
            }
            restartComposer.S();
            final Measurer measurer = (Measurer) measurerValue;
            restartComposer.A(-3687241);
            Object scopeValue = restartComposer.C();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new ConstraintLayoutScope();
                restartComposer.t(scopeValue);
            }
            restartComposer.S();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            restartComposer.A(-3687241);
            Object remeasureState = restartComposer.C();
            if (remeasureState == composerCompanion.a()) {
                // Starts as false. The measure policy from the next call uses this state to signal
                // when the constraint set must be measured again.
                remeasureState = c2_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.t(remeasureState);
            }
            restartComposer.S();
            // Returns the measure policy together with a callback. The callback must run whenever
            // helper constraints change during content composition.
            Pair<d0_2, lz0.a_2<Unit>> layoutResult = j_2.g(257, constraintLayoutScope, (u0_2) remeasureState, measurer, restartComposer, 4544);
            d0_2 measurePolicy = layoutResult.a();
            final lz0.a_2<Unit> onHelpersChanged = layoutResult.b();
            // Exposes the measurer to semantics so the constraint layout can be inspected in
            // tooling and tests.
            Modifier semanticsModifier = m_2.c(modifier, false, (l_2<u_2, Unit>) semanticsReceiver -> {
                r_2.j(semanticsReceiver, "$this$semantics");
                e0_2.a(semanticsReceiver, measurer);
                return Unit.INSTANCE;
            }, 1, null);
            p_2 layoutContent = (p_2) c_2.b(restartComposer, -819894182, true, new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Content is recomposed unless nothing changed and skipping is allowed, the
                    // same rule as the outer body.
                    if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                        // The helper hash taken before reset is compared after all children are
                        // placed. A difference triggers onHelpersChanged.
                        int helpersHash = constraintLayoutScope.l();
                        // Resets references so the two created next are the same ones on every
                        // pass, in the order card then ribbon.
                        constraintLayoutScope.n();
                        ConstraintLayoutScope scope = constraintLayoutScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                        final g_2 cardRef = refs.a();
                        g_2 ribbonRef = refs.b();
                        Modifier.Companion modifierCompanion = Modifier.b_4;
                        // The card is pinned to the parent's start and top edges and clipped to 12
                        // dp rounded corners. The ribbon is positioned relative to it.
                        i2_2.a(n1.g_2.a(SizeKt.z(scope.p(modifierCompanion, cardRef, ParentEdgesConstraints.INSTANCE), null, false, 3, null), n0.h_2.f(h_2.l(12))),
                                null, 0L, 0L, null, 0.0F, (p_2) c_2.b(contentComposer, 102113826, true, new p_2() {
                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                invoke((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer cardComposer, int cardChanged) {
                                if ((cardChanged & 11) != 2 || !cardComposer.k()) {
                                    if (ComposerKt.M()) {
                                        ComposerKt.X(102113826, cardChanged, -1, "com.dornerio.tbapp.mivivo.testSeries.fragments.PreparationAssessmentPitch.<anonymous>.<anonymous> (PreparationAssessmentPitch.kt:71)");
                                    }
                                    Modifier.Companion modifierCompanion = Modifier.b_4;
                                    // Wraps the content height and fills the width, so the card
                                    // grows with its text.
                                    Modifier fillWidth = SizeKt.h(SizeKt.z(modifierCompanion, null, false, 3, null), 0.0F, 1, null);
                                    float borderWidth = h_2.l(1);
                                    e1_2 materialTheme = e1_2.a;
                                    int themeFlags = e1_2.b;
                                    long borderColor = ColorPalette.cardBorder(materialTheme.a(cardComposer, themeFlags));
                                    // The same 12 dp radius is used for the border, the gradient
                                    // fill and the clip, so their corners line up.
                                    float cornerRadius = 12;
                                    // Bordered card with a two-stop gradient; the second stop depends on the dark theme
                                    Modifier cardModifier = n1.g_2.a(BackgroundKt.b(b0.g_2.f(fillWidth, borderWidth, borderColor, n0.h_2.f(h_2.l(cornerRadius))),
                                            q1.u_2.a_2.g(q1.u_2.b,
                                                    CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.cardGradientStart(materialTheme.a(cardComposer, themeFlags))),
                                                            Color.k(!DarkThemeKt.isDarkTheme(cardComposer, 0)
                                                                    ? ColorKt.c(4294704383L) : ColorPalette.cardGradientDark())}), 0L, 0L, 0, 14, null),
                                            n0.h_2.f(h_2.l(cornerRadius)), 0.0F, 4, null), n0.h_2.f(h_2.l(cornerRadius)));
                                    float largeSpacing = 16;
                                    float paddingBottom = h_2.l(largeSpacing);
                                    float paddingStart = h_2.l(largeSpacing);
                                    float paddingEnd = h_2.l(largeSpacing);
                                    float smallSpacing = 8;
                                    // Top padding is 8 dp and the other sides are 16 dp, leaving
                                    // room under the ribbon that overlaps the top edge.
                                    Modifier paddedCard = PaddingKt.l(cardModifier, paddingStart, h_2.l(smallSpacing), paddingEnd, paddingBottom);
                                    // Captured so the click lambda below can be remembered against
                                    // this value.
                                    final lz0.a_2<Unit> clickHandler = onClick;
                                    cardComposer.A(-483455358);
                                    f0.c_2 arrangement = f0.c_2.a;
                                    f0.c_2.m_2 topArrangement = arrangement.h();
                                    l1.b_2.a_2 alignment = l1.b_2.a;
                                    d0_2 columnPolicy = f0.m_2.a(topArrangement, alignment.k(), cardComposer, 0);
                                    cardComposer.A(-1323940314);
                                    int columnHash = z0.h_2.a(cardComposer, 0);
                                    o_2 columnLocals = cardComposer.r();
                                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                                    lz0.a_2<ComposeUiNode> columnFactory = nodeCompanion.a();
                                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(paddedCard);
                                    // Each layout node needs the UI applier. Any other applier
                                    // fails at once here instead of building a wrong tree.
                                    if (!(cardComposer.l() instanceof z0.f_2)) {
                                        z0.h_2.c();
                                    }
                                    cardComposer.H();
                                    // While inserting, a new node is created from the factory.
                                    // Otherwise the existing node is reused.
                                    if (cardComposer.g()) {
                                        cardComposer.N(columnFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    Composer columnUpdater = n2_2.a(cardComposer);
                                    n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                                    n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
                                    p_2 columnSetHash = nodeCompanion.b();
                                    // The composite hash is written to the node only when the node
                                    // is new or the hash differs, so recomposition avoids
                                    // redundant updates.
                                    if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                                        columnUpdater.t(columnHash);
                                        columnUpdater.B(columnHash, columnSetHash);
                                    }
                                    columnContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                    cardComposer.A(2058660585);
                                    f0.p_2 columnScope = f0.p_2.a;
                                    // The row holds the text column and the illustration, with
                                    // both centred vertically.
                                    Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                                    l1.b_2.c_2 centerVertically = alignment.i();
                                    cardComposer.A(693286680);
                                    d0_2 rowPolicy = a1_2.a(arrangement.g(), centerVertically, cardComposer, 48);
                                    cardComposer.A(-1323940314);
                                    int rowHash = z0.h_2.a(cardComposer, 0);
                                    o_2 rowLocals = cardComposer.r();
                                    lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.a();
                                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
                                    if (!(cardComposer.l() instanceof z0.f_2)) {
                                        z0.h_2.c();
                                    }
                                    cardComposer.H();
                                    if (cardComposer.g()) {
                                        cardComposer.N(rowFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    Composer rowUpdater = n2_2.a(cardComposer);
                                    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                                    n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
                                    p_2 rowSetHash = nodeCompanion.b();
                                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                                        rowUpdater.t(rowHash);
                                        rowUpdater.B(rowHash, rowSetHash);
                                    }
                                    rowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                    cardComposer.A(2058660585);
                                    // Weight 1 gives the text column all the row width left after
                                    // the fixed 90 dp illustration.
                                    Modifier weightedModifier = b1_2.a(d1_2.a, modifierCompanion, 1.0F, false, 2, null);
                                    cardComposer.A(-483455358);
                                    d0_2 textColumnPolicy = f0.m_2.a(arrangement.h(), alignment.k(), cardComposer, 0);
                                    cardComposer.A(-1323940314);
                                    int textColumnHash = z0.h_2.a(cardComposer, 0);
                                    o_2 textColumnLocals = cardComposer.r();
                                    lz0.a_2<ComposeUiNode> textColumnFactory = nodeCompanion.a();
                                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = v_2.c(weightedModifier);
                                    if (!(cardComposer.l() instanceof z0.f_2)) {
                                        z0.h_2.c();
                                    }
                                    cardComposer.H();
                                    if (cardComposer.g()) {
                                        cardComposer.N(textColumnFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    Composer textColumnUpdater = n2_2.a(cardComposer);
                                    n2_2.c(textColumnUpdater, textColumnPolicy, nodeCompanion.e());
                                    n2_2.c(textColumnUpdater, textColumnLocals, nodeCompanion.g());
                                    p_2 textColumnSetHash = nodeCompanion.b();
                                    if (textColumnUpdater.g() || !r_2.e(textColumnUpdater.C(), textColumnHash)) {
                                        textColumnUpdater.t(textColumnHash);
                                        textColumnUpdater.B(textColumnHash, textColumnSetHash);
                                    }
                                    textColumnContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                    cardComposer.A(2058660585);
                                    cardComposer.A(1883673075);
                                    // The heading is built as annotated text so an inline icon can
                                    // follow the string resource.
                                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                                    builder.i(f_2.b(R.string.weak_area_improvement, cardComposer, 0));
                                    // Placeholder filled by the inline "sparkles" content below
                                    o0.m_2.b(builder, "sparkles", null, 2, null);
                                    AnnotatedString heading = builder.n();
                                    cardComposer.S();
                                    ComposableSingletons$PreparationAssessmentPitchKt singletons;
                                    // The key must equal the placeholder id above, or the icon is
                                    // not shown. The icon is given a 16 by 16 sp box.
                                    Map map = MapsKt.mapOf(kotlin.TuplesKt.to("sparkles",
                                            new o0.l_2(new n2.l_2(t_2.g(16), t_2.g(16), n2.m_2.a.e(), null),
                                                    (singletons = ComposableSingletons$PreparationAssessmentPitchKt.INSTANCE).sparklesIcon())));
                                    n2.u_2 headingStyle = BaseTypographyKt.headingStyle();
                                    long headingColor = materialTheme.a(cardComposer, themeFlags).i();
                                    // The heading gets 16 dp of top padding. The inline content
                                    // map is passed so the placeholder is rendered.
                                    d3_2.c(heading, PaddingKt.m(modifierCompanion, 0.0F, h_2.l(largeSpacing), 0.0F, 0.0F, 13, null), headingColor, 0L, null, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0, map, null, headingStyle, cardComposer, 48, 0, 98296);
                                    cardComposer.A(693286680);
                                    // The bullet rows align to the top, so a wrapped line of text
                                    // stays beside its bullet.
                                    d0_2 firstPointPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
                                    cardComposer.A(-1323940314);
                                    int firstPointHash = z0.h_2.a(cardComposer, 0);
                                    o_2 firstPointLocals = cardComposer.r();
                                    lz0.a_2<ComposeUiNode> firstPointFactory = nodeCompanion.a();
                                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> firstPointContent = v_2.c(modifierCompanion);
                                    if (!(cardComposer.l() instanceof z0.f_2)) {
                                        z0.h_2.c();
                                    }
                                    cardComposer.H();
                                    if (cardComposer.g()) {
                                        cardComposer.N(firstPointFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    Composer firstPointUpdater = n2_2.a(cardComposer);
                                    n2_2.c(firstPointUpdater, firstPointPolicy, nodeCompanion.e());
                                    n2_2.c(firstPointUpdater, firstPointLocals, nodeCompanion.g());
                                    p_2 firstPointSetHash = nodeCompanion.b();
                                    if (firstPointUpdater.g() || !r_2.e(firstPointUpdater.C(), firstPointHash)) {
                                        firstPointUpdater.t(firstPointHash);
                                        firstPointUpdater.B(firstPointHash, firstPointSetHash);
                                    }
                                    firstPointContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                    cardComposer.A(2058660585);
                                    n2.u_2 firstBulletStyle = BaseTypographyKt.bodyStyle();
                                    long firstBulletColor = ColorPalette.swatch196(materialTheme.a(cardComposer, themeFlags));
                                    float firstBulletTop = h_2.l(smallSpacing);
                                    // The bullet and the text share the same 8 dp start and top
                                    // padding, so they sit on one baseline in the row.
                                    d3_2.b(" •  ", PaddingKt.m(modifierCompanion, h_2.l(smallSpacing), firstBulletTop, 0.0F, 0.0F, 12, null), firstBulletColor, 0L, null, null, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, firstBulletStyle, cardComposer, 0, 0, 65528);
                                    String performanceText = f_2.b(R.string.get_ai_generated_performance_analysis, cardComposer, 0);
                                    n2.u_2 performanceStyle = BaseTypographyKt.bodyStyle();
                                    long performanceColor = ColorPalette.swatch196(materialTheme.a(cardComposer, themeFlags));
                                    float performanceTop = h_2.l(smallSpacing);
                                    d3_2.b(performanceText, PaddingKt.m(modifierCompanion, h_2.l(smallSpacing), performanceTop, 0.0F, 0.0F, 12, null), performanceColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, performanceStyle, cardComposer, 0, 0, 65528);
                                    // This closes the first bullet row's groups and its node. The
                                    // count must match the opens above, or the slot table is
                                    // corrupted.
                                    cardComposer.S();
                                    cardComposer.u();
                                    cardComposer.S();
                                    cardComposer.S();
                                    cardComposer.A(693286680);
                                    d0_2 secondPointPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
                                    cardComposer.A(-1323940314);
                                    int secondPointHash = z0.h_2.a(cardComposer, 0);
                                    o_2 secondPointLocals = cardComposer.r();
                                    lz0.a_2<ComposeUiNode> secondPointFactory = nodeCompanion.a();
                                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> secondPointContent = v_2.c(modifierCompanion);
                                    if (!(cardComposer.l() instanceof z0.f_2)) {
                                        z0.h_2.c();
                                    }
                                    cardComposer.H();
                                    if (cardComposer.g()) {
                                        cardComposer.N(secondPointFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    Composer secondPointUpdater = n2_2.a(cardComposer);
                                    n2_2.c(secondPointUpdater, secondPointPolicy, nodeCompanion.e());
                                    n2_2.c(secondPointUpdater, secondPointLocals, nodeCompanion.g());
                                    p_2 secondPointSetHash = nodeCompanion.b();
                                    if (secondPointUpdater.g() || !r_2.e(secondPointUpdater.C(), secondPointHash)) {
                                        secondPointUpdater.t(secondPointHash);
                                        secondPointUpdater.B(secondPointHash, secondPointSetHash);
                                    }
                                    secondPointContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                    cardComposer.A(2058660585);
                                    n2.u_2 secondBulletStyle = BaseTypographyKt.bodyStyle();
                                    long secondBulletColor = ColorPalette.swatch196(materialTheme.a(cardComposer, themeFlags));
                                    float secondBulletTop = h_2.l(smallSpacing);
                                    d3_2.b(" •  ", PaddingKt.m(modifierCompanion, h_2.l(smallSpacing), secondBulletTop, 0.0F, 0.0F, 12, null), secondBulletColor, 0L, null, null, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, secondBulletStyle, cardComposer, 0, 0, 65528);
                                    String practicesText = f_2.b(R.string.attempt_special_practices_prepared_by_our_experts,
                                            cardComposer, 0);
                                    n2.u_2 practicesStyle = BaseTypographyKt.bodyStyle();
                                    long practicesColor = ColorPalette.swatch196(materialTheme.a(cardComposer, themeFlags));
                                    // The second item uses a 4 dp top gap plus 8 dp bottom
                                    // padding, which separates the list from the button.
                                    float practicesTop = h_2.l(4);
                                    d3_2.b(practicesText, PaddingKt.m(modifierCompanion, h_2.l(smallSpacing), practicesTop, 0.0F, h_2.l(smallSpacing), 4, null), practicesColor, 0L, null, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0, null, practicesStyle, cardComposer, 0, 0, 65528);
                                    // From here, closing calls unwind the second row, then the
                                    // text column, then the outer row, in the reverse order of
                                    // opening.
                                    cardComposer.S();
                                    cardComposer.u();
                                    cardComposer.S();
                                    cardComposer.S();
                                    cardComposer.S();
                                    cardComposer.u();
                                    cardComposer.S();
                                    cardComposer.S();
                                    // Fixed 90 dp square beside the text. Its width is the only
                                    // part the weighted text column does not take.
                                    PitchIllustrationKt.PitchIllustration(SizeKt.q(modifierCompanion, h_2.l(90)), cardComposer, 6);
                                    cardComposer.S();
                                    cardComposer.u();
                                    cardComposer.S();
                                    cardComposer.S();
                                    Modifier buttonModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                                    float buttonCorner = 6;
                                    n0.g_2 buttonShape = n0.h_2.f(h_2.l(buttonCorner));
                                    // Horizontal padding reuses the 12 dp card radius and vertical
                                    // padding reuses the 6 dp button corner.
                                    s0_2 buttonPadding = PaddingKt.b(h_2.l(cornerRadius), h_2.l(buttonCorner));
                                    n_2 buttonColors = r0.o_2.a.a(ColorPalette.buttonBackground(materialTheme.a(cardComposer, themeFlags)), 0L, 0L, 0L, cardComposer, r0.o_2.l << 12, 14);
                                    cardComposer.A(1157296644);
                                    // The click wrapper is rebuilt only when onClick changes, so
                                    // the button keeps one stable lambda across recompositions.
                                    boolean clickChanged = cardComposer.T(clickHandler);
                                    Object clickValue = cardComposer.C();
                                    if (clickChanged || clickValue == Composer.a.a()) {
                                        clickValue = new lz0.a_2() {
                                            @Override
                                            public Object invoke() {
                                                invokeClick();
                                                return Unit.INSTANCE;
                                            }

                                            public final void invokeClick() {
                                                clickHandler.invoke();
                                            }
                                        };
                                        cardComposer.t(clickValue);
                                    }
                                    cardComposer.S();
                                    // The label comes from the shared singletons. It is assigned
                                    // while building the heading map above, so that assignment
                                    // must stay before this call.
                                    r0.q_2.a((lz0.a_2) clickValue, buttonModifier, false, null, null, buttonShape, null, buttonColors, buttonPadding, singletons.buttonLabel(), cardComposer, 905969712, 92);
                                    cardComposer.S();
                                    cardComposer.u();
                                    cardComposer.S();
                                    cardComposer.S();
                                    // Closes the trace section opened at the start of the card
                                    // content.
                                    if (ComposerKt.M()) {
                                        ComposerKt.W();
                                    }
                                } else {
                                    cardComposer.K();
                                }
                            }
                        }), contentComposer, 1572864, 62);
                        contentComposer.A(1157296644);
                        // The ribbon constraints depend only on the card reference, so they are
                        // remembered against it.
                        boolean cardRefChanged = contentComposer.T(cardRef);
                        Object ribbonConstraints = contentComposer.C();
                        if (cardRefChanged || ribbonConstraints == Composer.a.a()) {
                            // Places the ribbon over the card's top edge, centred horizontally on the card
                            ribbonConstraints = new l_2() {
                                @Override
                                public Object invoke(Object obj) {
                                    invoke((l3.f_2) obj);
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(l3.f_2 constrainScope) {
                                    r_2.j(constrainScope, "$this$constrainAs");
                                    // Start and end are both tied to the card's top anchor, as the
                                    // shown code does.
                                    w_2.a_2.a(constrainScope.i(), cardRef.e(), 0.0F, 0.0F, 6, null);
                                    w_2.a_2.a(constrainScope.c(), cardRef.e(), 0.0F, 0.0F, 6, null);
                                    // The ribbon's top is linked to the card's anchor with a 16 dp
                                    // margin.
                                    g0_2.a_2.a(constrainScope.g(), cardRef.d(), h_2.l(16), 0.0F, 4, null);
                                }
                            };
                            contentComposer.t(ribbonConstraints);
                        }
                        contentComposer.S();
                        // 5 dp end padding, with the mask 11 leaving the other sides at their
                        // defaults. The ribbon shows the new tag text over a two-colour gradient,
                        // aligned "right".
                        TopRibbonKt.TopRibbon(PaddingKt.m(scope.p(modifierCompanion, ribbonRef, (l_2) ribbonConstraints), 0.0F, 0.0F, h_2.l(5), 0.0F, 11, null),
                                f_2.b(R.string.new_tag, contentComposer, 0),
                                q1.u_2.a_2.c(q1.u_2.b,
                                        CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch141()),
                                                Color.k(ColorPalette.swatch143())}), 0.0F, 0.0F, 0, 14, null),
                                Color.k(ColorPalette.swatch144()), null, 0L, "right", contentComposer, 1572864, 48);
                        // If composing the children changed any helper, the measure policy must
                        // rebuild its constraint set before the next measure.
                        if (constraintLayoutScope.l() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    } else {
                        contentComposer.K();
                    }
                }
            });
            v_2.a(semanticsModifier, layoutContent, measurePolicy, restartComposer, 48, 0);
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            restartComposer.K();
        }
        // Registers a restart lambda so this function can be recomposed alone. The lambda reuses
        // the same onClick and marks the call as forced with changed or 1.
        n1_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            scopeUpdate.a(new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    PreparationAssessmentPitch(onClick, recomposer, h1_2.a(changed | 1));
                }
            });
        }
    }
}
