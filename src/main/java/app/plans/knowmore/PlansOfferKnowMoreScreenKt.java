package app.plans.knowmore;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.Iterator;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import app.fragment.util.ImageLoader;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import d2.d0_2;
import d2.v_2;

import f0.d1_2;
import f0.g1_2;
import f0.h_2;
import f0.i_2;
import f0.m_2;

import lz0.a_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;
import r0.i2_2;

import wa.j_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class PlansOfferKnowMoreScreenKt {
    /**
     * Screen with a close icon over a rounded card of the plan image and rules. Bit 0 of defaults
     * set means modifier was omitted and the empty Modifier is used.
     */
    public static final void PlansOfferKnowMoreScreen(Modifier modifier, PlansKnowMoreDTO plansKnowMoreDTO, a_2<Unit> onCloseClick, Composer composer, int changed, int defaults) {
        Composer composer2 = composer.i(-1449621119);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.b_4;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1449621119, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreScreen (PlansOfferKnowMoreDialogFragment.kt:155)");
        }
        // The outer box fills all the space it is given, so the column can be aligned inside it.
        Modifier fillMaxSizeModifier = SizeKt.f(modifier2, 0.0f, 1, null);
        composer2.A(733328855);
        l1.b_2.a_2 companion = l1.b_2.a;
        d0_2 boxMeasurePolicy = h_2.h(companion.o(), false, composer2, 0);
        composer2.A(-1323940314);
        int boxKeyHash = z0.h_2.a(composer2, 0);
        o_2 boxLocalMap = composer2.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        a_2<ComposeUiNode> boxFactory = nodeCompanion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(fillMaxSizeModifier);
        // Nodes can only be emitted into the expected applier type; anything else fails here
        // before the node is created.
        if (!(composer2.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        composer2.H();
        // On first composition the node is created with the factory; on later passes the existing
        // node is reused.
        if (composer2.g()) {
            composer2.N(boxFactory);
        } else {
            composer2.s();
        }
        Composer boxUpdater = n2_2.a(composer2);
        n2_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
        n2_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
        p_2 boxSetKeyHash = nodeCompanion.b();
        // The key hash is written only when the node is new or the stored hash differs, which
        // avoids a redundant update on each recomposition.
        if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.B(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        i_2 boxScopeInstance = BoxScopeInstance.a;
        Modifier.Companion modifierCompanion = Modifier.b_4;
        // Aligns the column within the box using the alignment from companion.b().
        Modifier columnModifier = boxScopeInstance.g(modifierCompanion, companion.b());
        l1.b_2.b_3 horizontalAlignment = companion.g();
        composer2.A(-483455358);
        d0_2 columnMeasurePolicy = m_2.a(f0.c_2.a.h(), horizontalAlignment, composer2, 48);
        composer2.A(-1323940314);
        int columnKeyHash = z0.h_2.a(composer2, 0);
        o_2 columnLocalMap = composer2.r();
        a_2<ComposeUiNode> columnFactory = nodeCompanion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
        if (!(composer2.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(columnFactory);
        } else {
            composer2.s();
        }
        Composer columnUpdater = n2_2.a(composer2);
        n2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
        n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
        p_2 columnSetKeyHash = nodeCompanion.b();
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        Painter closePainter = PainterResources_androidKt.d(com.dornerio.tbapp.base_tb_super.R.drawable.ic_super_cross, composer2, 0);
        long swatch133 = ColorPalette.swatch133();
        Modifier closeModifier = g_2.a(modifierCompanion, n0.h_2.i());
        // The click lambda is remembered and rebuilt only when onCloseClick changes or nothing is
        // stored yet, so the clickable modifier keeps the same instance across recompositions.
        composer2.A(1157296644);
        boolean callbackChanged = composer2.T(onCloseClick);
        Object rememberedClick = composer2.C();
        if (callbackChanged || rememberedClick == Composer.a.a()) {
            final class CloseClick extends s_2 implements a_2 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    onCloseClick.invoke();
                }

                public CloseClick() {
                    super(0);
                }
            }
            rememberedClick = new CloseClick();
            composer2.t(rememberedClick);
        }
        composer2.S();
        // The remembered lambda becomes the icon's click action; the mask 7 keeps the defaults for
        // the first three clickable options.
        a1_2.a(closePainter, null, ClickableKt.e(closeModifier, false, null, null, (a_2) rememberedClick, 7, null), swatch133, composer2, 56, 0);
        // Leaves an 18 dp gap between the close icon and the card.
        g1_2.a(SizeKt.i(modifierCompanion, g3.h_2.l(18)), composer2, 6);
        // Card content: header image followed by the contest rules list
        final class RulesCardContent extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object flagsArg) {
                invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer cardComposer, int flags) {
                // Flags equal to 2 under mask 11 mean the inputs are unchanged; the body is
                // skipped only if the composer also allows skipping.
                if ((flags & 11) != 2 || !cardComposer.k()) {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1185385801, flags, -1, "com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreScreen.<anonymous>.<anonymous>.<anonymous> (PlansOfferKnowMoreDialogFragment.kt:182)");
                    }
                    cardComposer.A(-483455358);
                    Modifier.Companion companion = Modifier.b_4;
                    f0.c_2 arrangement = f0.c_2.a;
                    f0.c_2.m_2 columnArrangement = arrangement.h();
                    l1.b_2.a_2 companion2 = l1.b_2.a;
                    d0_2 measurePolicy = m_2.a(columnArrangement, companion2.k(), cardComposer, 0);
                    cardComposer.A(-1323940314);
                    int keyHash = z0.h_2.a(cardComposer, 0);
                    o_2 localMap = cardComposer.r();
                    ComposeUiNode.Companion companion3 = ComposeUiNode.N;
                    a_2<ComposeUiNode> factory = companion3.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(companion);
                    if (!(cardComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    cardComposer.H();
                    if (cardComposer.g()) {
                        cardComposer.N(factory);
                    } else {
                        cardComposer.s();
                    }
                    Composer updater = n2_2.a(cardComposer);
                    n2_2.c(updater, measurePolicy, companion3.e());
                    n2_2.c(updater, localMap, companion3.g());
                    p_2 setKeyHash = companion3.b();
                    if (updater.g() || !r_2.e(updater.C(), keyHash)) {
                        updater.t(keyHash);
                        updater.B(keyHash, setKeyHash);
                    }
                    content.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                    cardComposer.A(2058660585);
                    f0.p_2 outerColumnScope = f0.p_2.a;
                    // The header image fills the card width at a fixed 204 dp height; its source
                    // comes from ImageLoader.resolveImage on the DTO image.
                    z_2.a(j_2.a(ImageLoader.resolveImage(plansKnowMoreDTO.getImage()), null, null, null, 0, cardComposer, 0, 30), null, SizeKt.l(SizeKt.h(companion, 0.0f, 1, null), g3.h_2.l(204)), null, d2.e_2.a.b(), 0.0f, null, cardComposer, 25008, 104);
                    // Rules block padding is 16 dp start, 21 dp top, 16 dp end and 32 dp bottom.
                    Modifier paddedModifier = PaddingKt.l(companion, g3.h_2.l(16), g3.h_2.l(21), g3.h_2.l(16), g3.h_2.l(32));
                    cardComposer.A(-483455358);
                    d0_2 rulesMeasurePolicy = m_2.a(arrangement.h(), companion2.k(), cardComposer, 0);
                    cardComposer.A(-1323940314);
                    int rulesKeyHash = z0.h_2.a(cardComposer, 0);
                    o_2 rulesLocalMap = cardComposer.r();
                    a_2<ComposeUiNode> rulesFactory = companion3.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rulesContent = v_2.c(paddedModifier);
                    if (!(cardComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    cardComposer.H();
                    if (cardComposer.g()) {
                        cardComposer.N(rulesFactory);
                    } else {
                        cardComposer.s();
                    }
                    Composer rulesUpdater = n2_2.a(cardComposer);
                    n2_2.c(rulesUpdater, rulesMeasurePolicy, companion3.e());
                    n2_2.c(rulesUpdater, rulesLocalMap, companion3.g());
                    p_2 rulesSetKeyHash = companion3.b();
                    if (rulesUpdater.g() || !r_2.e(rulesUpdater.C(), rulesKeyHash)) {
                        rulesUpdater.t(rulesKeyHash);
                        rulesUpdater.B(rulesKeyHash, rulesSetKeyHash);
                    }
                    rulesContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                    cardComposer.A(2058660585);
                    Modifier titleModifier = SizeKt.h(companion, 0.0f, 1, null);
                    u_2 bodyMedium = TypographyKt.getBodyMedium();
                    d3_2.b("Contest Rules", titleModifier, e1_2.a.a(cardComposer, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, cardComposer, 54, 0, 65528);
                    // This group wraps the loop, so the number of rows can change between
                    // compositions without disturbing the groups after it.
                    cardComposer.A(-736040878);
                    // One row per rule in list order; an empty list leaves only the "Contest
                    // Rules" title.
                    Iterator<String> it = plansKnowMoreDTO.getContestRules().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        Modifier.Companion rowCompanion = Modifier.b_4;
                        // Each row is full width with 17 dp above it; the mask 13 keeps only the
                        // top padding.
                        Modifier rowModifier = PaddingKt.m(SizeKt.z(SizeKt.h(rowCompanion, 0.0f, 1, null), null, false, 3, null), 0.0f, g3.h_2.l(17), 0.0f, 0.0f, 13, null);
                        l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
                        f0.c_2.e_2 rowArrangement = f0.c_2.a.g();
                        cardComposer.A(693286680);
                        d0_2 rowMeasurePolicy = f0.a1_2.a(rowArrangement, verticalAlignment, cardComposer, 54);
                        cardComposer.A(-1323940314);
                        int rowKeyHash = z0.h_2.a(cardComposer, 0);
                        o_2 rowLocalMap = cardComposer.r();
                        ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.N;
                        a_2<ComposeUiNode> rowFactory = rowNodeCompanion.a();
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
                        n2_2.c(rowUpdater, rowMeasurePolicy, rowNodeCompanion.e());
                        n2_2.c(rowUpdater, rowLocalMap, rowNodeCompanion.g());
                        p_2 rowSetKeyHash = rowNodeCompanion.b();
                        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                            rowUpdater.t(rowKeyHash);
                            rowUpdater.B(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.A(2058660585);
                        d1_2 rowScope = d1_2.a;
                        z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.base_tb_super.R.drawable.ic_checkmark_rules, cardComposer, 0), null, SizeKt.q(rowCompanion, g3.h_2.l(16)), null, null, 0.0f, null, cardComposer, 440, 120);
                        // The rule text sits 6 dp after the 16 dp checkmark; the mask 14 keeps
                        // only the start padding.
                        Modifier ruleTextModifier = PaddingKt.m(SizeKt.h(rowCompanion, 0.0f, 1, null), g3.h_2.l(6), 0.0f, 0.0f, 0.0f, 14, null);
                        u_2 titleLarge = TypographyKt.getTitleLarge();
                        d3_2.b(next, ruleTextModifier, ColorPalette.swatch200(e1_2.a.a(cardComposer, e1_2.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, cardComposer, 48, 0, 65528);
                        // Each end call closes a group or node opened for this row, in reverse
                        // order, so the next row begins at the same depth.
                        cardComposer.S();
                        cardComposer.u();
                        cardComposer.S();
                        cardComposer.S();
                    }
                    // Closes the loop group, the rules column and the card's outer column, in
                    // reverse order of opening.
                    cardComposer.S();
                    cardComposer.S();
                    cardComposer.u();
                    cardComposer.S();
                    cardComposer.S();
                    cardComposer.S();
                    cardComposer.u();
                    cardComposer.S();
                    cardComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                } else {
                    // Unchanged inputs on a skippable pass reuse the previous card content.
                    cardComposer.K();
                }
            }

            public RulesCardContent() {
                super(2);
            }
        }
        // The card fills the width with 12 dp rounded corners. Its content is wrapped under a key
        // matching the one in the trace call, so it can recompose without the whole screen.
        i2_2.a(SizeKt.z(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), n0.h_2.f(g3.h_2.l(12)), 0L, 0L, null, 0.0f, (p_2) g1.c_2.b(composer2, 1185385801, true, new RulesCardContent()), composer2, 1572870, 60);
        // Closes the column and then the box, matching the groups opened above.
        composer2.S();
        composer2.u();
        composer2.S();
        composer2.S();
        composer2.S();
        composer2.u();
        composer2.S();
        composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when nothing read here can invalidate it, and then no restart is
        // registered.
        n1_2 recomposeScope = composer2.m();
        if (recomposeScope != null) {
            // Captures the resolved modifier so a restart sees the same value as this pass.
            final Modifier modifier3 = modifier2;
            // Re-runs the screen when its scope is invalidated
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Bit 0 is set in changed on restart so the call is forced to recompose. The
                    // original defaults are passed on so an omitted modifier stays omitted.
                    PlansOfferKnowMoreScreenKt.restartPlansOfferKnowMoreScreen(modifier3, plansKnowMoreDTO, onCloseClick, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new Restart());
        }
    }

    /**
     * Entry used by the restart lambda; it forwards all arguments to the screen unchanged.
     */
    public static final void restartPlansOfferKnowMoreScreen(Modifier modifier, PlansKnowMoreDTO plansKnowMoreDTO, a_2 onCloseClick, Composer composer, int changed, int defaults) {
        PlansOfferKnowMoreScreen(modifier, plansKnowMoreDTO, onCloseClick, composer, changed, defaults);
    }
}
