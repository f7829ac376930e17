/*
 * Compose UI pieces for comparing plans: a coupon strip, a small text tag, a titled list of plan
 * benefits, per-plan columns of tick or cross icons with an optional radio-style control, a tinted
 * page background with confetti, and a two-card layout that feeds plan data into both cards. Each
 * public function resolves its defaulted parameters from the defaults bitmask and emits nested
 * layout nodes, each built with the same repeated node-setup sequence. Each then hands a lambda to
 * the restart scope that calls the function again with the same arguments. planBenefitsUI ties the
 * data together: it derives three per-plan Boolean lists from PlanDetails, picks a logo, keeps one
 * remembered selection flag, and passes all of them to the two card content lambdas. planSelectUi
 * nests currentPlanUpgradeToHeader for its tag. The read and write helpers and their access$
 * forwarders expose the selection flag's Boolean.
 */
package app.pass.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.misc.ProductPitch;
import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import ui.components.BackgroundsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;
import f0.i_2;
import f0.m_2;

import g3.h_2;
import g3.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import l3.e0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.modifier.ModifierExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.g_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;
import r0.i2_2;
import r0.u1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;

public final class GoalPlanAndMeldaVexPlanCompareComposableKt {

    /**
     * Draws a strip of fixed height 80 holding an offer-tag icon followed by couponDesc. Bit 0 of
     * defaults marks modifier as defaulted and bit 1 marks couponDesc. A defaulted modifier is
     * replaced with Modifier.b_4 only inside the drawing branch. currentModifier carries whatever
     * value it ends with into the restart lambda. The method returns nothing; its only effect is
     * what it emits through restartComposer.
     */
    public static final void bestCouponStrip(Modifier modifier, String couponDesc, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.i(113624776);
        // dirty keeps three bits per parameter: mask 0xe for modifier and mask 0x70 for
        // couponDesc. A defaulted parameter fills its slot with 6 or 0x30. Otherwise, if the
        // caller left the slot at zero, it gets 4 or 2 depending on restartComposer.T. A non-zero
        // slot from the caller is kept as passed.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(couponDesc) ? 32 : 16;
        }
        // 0x5b selects bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4, so both slots must carry 2
        // in their low bits. Example: both parameters defaulted and changed 0 give dirty 0x36, and
        // 0x36 & 0x5b = 0x12 = 18, so the skip path is taken if k() is true. If T returned true
        // for modifier, that slot holds 4, bit 1 is clear, and the strip is drawn.
        if ((dirty & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.b_4;
            }
            // ComposerKt.X here and ComposerKt.W at the end of the branch sit behind the same
            // ComposerKt.M() test. Keep them together when moving code.
            if (ComposerKt.M()) {
                ComposerKt.X(113624776, changed, -1,
                        "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.BestCouponStrip (GoalPlanAndMeldaVexPlanCompareComposable.kt:834)");
            }
            Modifier sizedModifier = SizeKt.i(SizeKt.h(currentModifier, 0.0F, 1, null), h_2.l(80));
            // cornerRadius 16 feeds three shapes: the one applied to sizedModifier, the
            // gradientBorder shape and the background shape. All three use the same argument
            // pattern (0, 0, r, r, 3), so changing the value here keeps the outlines in step.
            float cornerRadius = 16;
            Modifier clippedModifier = g_2.a(sizedModifier, n0.h_2.h(0.0F, 0.0F, h_2.l(cornerRadius), h_2.l(cornerRadius), 3, null));
            float borderWidth = h_2.l(1);
            n0.g_2 borderShape = n0.h_2.h(0.0F, 0.0F, h_2.l(cornerRadius), h_2.l(cornerRadius), 3, null);
            // The gradientBorder brush has five stops, all taken from couponAccentColor. Four pass
            // through Color.s with 0.0, 0.0, 0.2 and 0.4 as the first float, and the last is the
            // colour unchanged. The fill colour depends on isDarkTheme: dark uses couponDarkTint
            // through Color.s with 0.24, and light uses couponLightBackground. borderWidth is 1,
            // and 6 and 4 are the last two gradientBorder arguments.
            Modifier stripModifier = BackgroundKt.c(ModifierExtensionsKt.gradientBorder(clippedModifier, borderWidth,
                    u_2.a_2.m(u_2.b,
                    CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.couponAccentColor(),
                    0.0F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(ColorPalette.couponAccentColor(), 0.0F, 0.0F,
                    0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(ColorPalette.couponAccentColor(), 0.2F, 0.0F,
                    0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(ColorPalette.couponAccentColor(), 0.4F, 0.0F,
                    0.0F, 0.0F, 14, null)), Color.k(ColorPalette.couponAccentColor())}), 0.0F, 0.0F, 0, 14, null),
                    borderShape, h_2.l(6), h_2.l(4)),
                    BackgroundsKt.isDarkTheme(restartComposer, 0)
                    ? Color.s(ColorPalette.couponDarkTint(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null) : ColorPalette.couponLightBackground(),
                    n0.h_2.h(0.0F, 0.0F, h_2.l(cornerRadius), h_2.l(cornerRadius), 3, null));
            // Every node in this file is built with the same sequence: a layout policy, a key hash
            // from z0.h_2.a, the locals from r(), the node constructor and a content function made
            // from the modifier. z0.h_2.c() is called when l() is not an f_2. Then either
            // N(constructor) runs when g() is true, or s() runs.
            restartComposer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int boxKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 boxLocals = restartComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(stripModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(boxConstructor);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = n2_2.a(restartComposer);
            n2_2.c(boxUpdater, boxPolicy, nodeFactory.e());
            n2_2.c(boxUpdater, boxLocals, nodeFactory.g());
            Function2 boxSetKeyHash = nodeFactory.b();
            // The key hash is written and passed to B only when g() is true or the stored value
            // C() differs from boxKeyHash. An unchanged hash skips both calls.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            i_2 boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            // The inner row reuses cornerRadius (16) for two of its paddings and adds 13 on a
            // third side. Changing the radius therefore also moves the icon and text. The row is
            // placed with alignment.b() through the container scope.
            Modifier rowModifier = PaddingKt.m(boxScope.g(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null,
                    false, 3, null), alignment.b()), h_2.l(cornerRadius), 0.0F, h_2.l(cornerRadius), h_2.l(13), 2, null);
            l1.b_2.c_2 verticalAlignment = alignment.i();
            f0.c_2.e_2 horizontalArrangement = f0.c_2.a.g();
            restartComposer.A(693286680);
            d0_2 rowPolicy = a1_2.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.A(-1323940314);
            int rowKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 rowLocals = restartComposer.r();
            Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(rowConstructor);
            } else {
                restartComposer.s();
            }
            Composer rowUpdater = n2_2.a(restartComposer);
            n2_2.c(rowUpdater, rowPolicy, nodeFactory.e());
            n2_2.c(rowUpdater, rowLocals, nodeFactory.g());
            Function2 rowSetKeyHash = nodeFactory.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // The icon is the fixed drawable ic_offer_tag_circular_white, sized with 20 through
            // SizeKt.q. It does not change with couponDesc or the theme.
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_offer_tag_circular_white,
                    restartComposer, 0), null, SizeKt.q(companion, h_2.l(20)), null, null, 0.0F, null, restartComposer, 440, 120);
            // String.valueOf renders a null couponDesc as the text "null" rather than failing. An
            // empty string gives an empty label beside the icon.
            String text = String.valueOf(couponDesc);
            n2.u_2 textStyle = TypographyKt.couponTextStyle();
            long textColor = e1_2.a.a(restartComposer, e1_2.b).i();
            d3_2.b(text,
                    PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), h_2.l(8), 0.0F, 0.0F, 0.0F, 14,
                    null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0, 65528);
            // The six S() calls here pair with the six A(...) calls opened for the container and
            // row, and the two u() calls pair with the two node-setup sequences. Removing or
            // reordering one breaks that pairing.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Runs on both the drawing and the skip path. The lambda calls bestCouponStrip again with
        // finalModifier, the same couponDesc and defaults, and changed with bit 0 set through
        // h1_2.a. Its own force argument is not used.
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            final class BestCouponStripRestart extends Lambda implements Function2 {
                public BestCouponStripRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.bestCouponStrip(finalModifier, couponDesc, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new BestCouponStripRestart());
        }
    }

    /**
     * Draws text centred in a box filled with backgroundColor; its shape takes 8 for the two
     * leading corner arguments and 0 for the other two, the reverse of the coupon strip's pattern.
     * Defaults bits 1, 2, 4 and 8 mark modifier, text, backgroundColor and textColor. Only
     * modifier is replaced (with Modifier.b_4); the other three keep the passed value and only
     * fill their dirty slot.
     */
    public static final void currentPlanUpgradeToHeader(Modifier modifier, String text, long backgroundColor, long textColor, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.i(524759306);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(text) ? 32 : 16;
        }
        // Slot masks continue in steps of three bits: 0x380 for backgroundColor and 0x1c00 for
        // textColor. The two colours are longs, so they are tested with e(...) rather than T(...);
        // the result is again 4 or 2 in the slot, shifted up.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.e(textColor) ? 2048 : 1024;
        }
        // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 0x492, which is bits 1, 4,
        // 7 and 10. With all four parameters defaulted, dirty is 0xdb6, and 0xdb6 & 0x16db =
        // 0x492, so skipping depends only on k(). Any slot holding 4 fails the test.
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(524759306, dirty, -1,
                        "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.CurrentPlanUpgradeToHeader (GoalPlanAndMeldaVexPlanCompareComposable.kt:673)");
            }
            float topCorner = 8;
            Modifier headerModifier = BackgroundKt.d(g_2.a(currentModifier,
                    n0.h_2.h(h_2.l(topCorner), h_2.l(topCorner), 0.0F, 0.0F, 12, null)), backgroundColor, null, 2, null);
            restartComposer.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int boxKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 boxLocals = restartComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(headerModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(boxConstructor);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = n2_2.a(restartComposer);
            n2_2.c(boxUpdater, boxPolicy, nodeFactory.e());
            n2_2.c(boxUpdater, boxLocals, nodeFactory.g());
            Function2 boxSetKeyHash = nodeFactory.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier textSized = SizeKt.z(SizeKt.h(Modifier.b_4, 0.0F, 1, null), null, false, 3, null);
            // The text inside the box gets 6 on two sides and 4 on the other two, passed to
            // PaddingKt.l in the order 6, 4, 6, 4.
            float verticalPadding = 4;
            float topPadding = h_2.l(verticalPadding);
            float bottomPadding = h_2.l(verticalPadding);
            float horizontalPadding = 6;
            Modifier textModifier = PaddingKt.l(textSized, h_2.l(horizontalPadding), topPadding, h_2.l(horizontalPadding), bottomPadding);
            n2.u_2 textStyle = TypographyKt.labelTextStyle();
            j_2 centerAlign = j_2.g(j_2.b.a());
            // Shifting dirty right by 3 moves text's slot (0x70) down to 0xe and textColor's slot
            // (0x1c00) down to 0x380. These match the first and third positions of the d3_2.b
            // call, where text and textColor appear. Example: text slot 2 gives dirty bits 0x20,
            // and after the shift it gives 0x4 & 0xe = 0x4.
            int shiftedDirty = dirty >> 3;
            d3_2.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                    shiftedDirty & 0xe | shiftedDirty & 0x380, 0, 65016);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            final class CurrentPlanUpgradeToHeaderRestart extends Lambda implements Function2 {
                public CurrentPlanUpgradeToHeaderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.currentPlanUpgradeToHeader(finalModifier, text, backgroundColor, textColor, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new CurrentPlanUpgradeToHeaderRestart());
        }
    }

    /**
     * Stacks a title box of height 60 reading "Plan Benefits", then an i0_2.a element inset by 15
     * with 0.5 as its thickness argument, then one entry of height 50 per ProductPitch in plans,
     * and finally a g1_2 element sized with 46. There is no defaults parameter and no skip test,
     * so every argument must be supplied and the body runs on every call.
     */
    public static final void planBenefitsColumn(Modifier modifier, List<ProductPitch> plans, Composer composer, int changed) {
        Composer restartComposer = composer.i(1679216818);
        if (ComposerKt.M()) {
            ComposerKt.X(1679216818, changed, -1,
                    "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanBenefitsColumn (GoalPlanAndMeldaVexPlanCompareComposable.kt:484)");
        }
        // Only bits 1-3 of changed survive here. Shifting that right by 3 leaves at most 1, and 1
        // & 0x70 and 1 & 0xe are both 0. As a result, columnPolicy always receives 0 as its last
        // argument.
        int columnChanged = changed & 0xe;
        restartComposer.A(-483455358);
        f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.b_3 horizontalAlignment = alignment.k();
        int shiftedChanged = columnChanged >> 3;
        d0_2 columnPolicy = m_2.a(verticalArrangement, horizontalAlignment, restartComposer, shiftedChanged & 0x70 | shiftedChanged & 0xe);
        restartComposer.A(-1323940314);
        int columnKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 columnLocals = restartComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(modifier);
        // For any changed value this works out to 6. (columnChanged << 3) lands in bits 4-6,
        // shifting by 9 moves it to bits 13-15, and & 0x1c00 clears it. The content call below
        // therefore receives 6 >> 3 & 0x70 = 0.
        int contentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(columnConstructor);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = n2_2.a(restartComposer);
        n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
        n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
        Function2 columnSetKeyHash = nodeFactory.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, contentChanged >> 3 & 0x70);
        restartComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        Modifier.Companion companion = Modifier.b_4;
        Modifier titleBoxModifier = SizeKt.h(SizeKt.i(companion, h_2.l(60)), 0.0F, 1, null);
        restartComposer.A(733328855);
        d0_2 titlePolicy = f0.h_2.h(alignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int titleKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 titleLocals = restartComposer.r();
        Function0<ComposeUiNode> titleConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> titleContent = v_2.c(titleBoxModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(titleConstructor);
        } else {
            restartComposer.s();
        }
        Composer titleUpdater = n2_2.a(restartComposer);
        n2_2.c(titleUpdater, titlePolicy, nodeFactory.e());
        n2_2.c(titleUpdater, titleLocals, nodeFactory.g());
        Function2 titleSetKeyHash = nodeFactory.b();
        if (titleUpdater.g() || !Intrinsics.areEqual(titleUpdater.C(), titleKeyHash)) {
            titleUpdater.t(titleKeyHash);
            titleUpdater.B(titleKeyHash, titleSetKeyHash);
        }
        titleContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        i_2 titleBox = BoxScopeInstance.a;
        long titleColor = e1_2.a.a(restartComposer, e1_2.b).i();
        n2.u_2 titleStyle = TypographyKt.titleTextStyle();
        int startAlign = j_2.b.f();
        Modifier titleSized = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
        // startInset 15 is reused for the title, the i0_2 element, and every heading and
        // sub-heading in the loop. Editing it moves all of them together.
        float startInset = 15;
        d3_2.b("Plan Benefits",
                titleBox.g(PaddingKt.m(titleSized, h_2.l(startInset), h_2.l(0), 0.0F, 0.0F, 12, null),
                alignment.e()), titleColor, 0L, null, null, null, 0L, null, j_2.g(startAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 6, 0, 65016);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        i0_2.a(PaddingKt.m(companion, h_2.l(startInset), 0.0F, 0.0F, 0.0F, 14, null), 0L,
                h_2.l((float) 0.5), 0.0F, restartComposer, 390, 10);
        restartComposer.A(842807700);
        // Entries follow the order of plans. An empty list produces only the title, the i0_2
        // element and the trailing element. The loop sits inside the group opened with 842807700
        // and closed by the S() right after it.
        for (ProductPitch pitch : plans) {
            Modifier.Companion itemCompanion = Modifier.b_4;
            Modifier itemModifier = SizeKt.h(SizeKt.i(itemCompanion, h_2.l(50)), 0.0F, 1, null);
            l1.b_2.b_3 itemAlignment = l1.b_2.a.k();
            restartComposer.A(-483455358);
            d0_2 itemPolicy = m_2.a(f0.c_2.a.h(), itemAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int itemKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 itemLocals = restartComposer.r();
            ComposeUiNode.Companion itemNodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> itemConstructor = itemNodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> itemContent = v_2.c(itemModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(itemConstructor);
            } else {
                restartComposer.s();
            }
            Composer itemUpdater = n2_2.a(restartComposer);
            n2_2.c(itemUpdater, itemPolicy, itemNodeFactory.e());
            n2_2.c(itemUpdater, itemLocals, itemNodeFactory.g());
            Function2 itemSetKeyHash = itemNodeFactory.b();
            if (itemUpdater.g() || !Intrinsics.areEqual(itemUpdater.C(), itemKeyHash)) {
                itemUpdater.t(itemKeyHash);
                itemUpdater.B(itemKeyHash, itemSetKeyHash);
            }
            itemContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            f0.p_2 itemScope = f0.p_2.a;
            // Example: count "25" and heading "Full tests" give "25 Full tests", with "25 " inside
            // the style pushed at styleIndex. A null or empty count gives just "Full tests". The
            // heading is appended in both cases.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            CharSequence count = pitch.getCount();
            // The count, when present, is written in bold before the heading
            if ((count != null && count.length() != 0 ? 0 : 1) == 0) {
                int styleIndex = builder.m(new n2.o_2(0L, 0L, FontWeight.b.a(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                // k(styleIndex) sits in finally so it runs even if the append throws. It is always
                // reached before the heading is appended.
                try {
                    builder.i(pitch.getCount() + " ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(styleIndex);
                }
            }
            builder.i(pitch.getHeading());
            AnnotatedString string = builder.n();
            e1_2 theme = e1_2.a;
            int themeFlags = e1_2.b;
            long headingColor = theme.a(restartComposer, themeFlags).i();
            // headingStyle is a copy of bodyTextStyle with t_2.g(13) as its replaced value. The
            // entry's colour is read from the same theme call as the sub-heading's, through e1_2.a
            // and e1_2.b.
            n2.u_2 headingStyle = n2.u_2.g(TypographyKt.bodyTextStyle(), 0L, t_2.g(13), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
            j_2.a_2 textAlignCompanion = j_2.b;
            int headingAlign = textAlignCompanion.f();
            Modifier headingSized = SizeKt.h(SizeKt.z(itemCompanion, null, false, 3, null), 0.0F, 1, null);
            float headingStart = h_2.l(startInset);
            float headingTop = h_2.l(12);
            // endInset 10 is shared by the heading and the sub-heading. Only the heading adds the
            // top offset of 12.
            float endInset = 10;
            d3_2.c(string, PaddingKt.m(headingSized, headingStart, headingTop, h_2.l(endInset), 0.0F, 8, null), headingColor,
                    0L, null, null, null, 0L, null, j_2.g(headingAlign), 0L, 0, false, 0, 0, null, null, headingStyle, restartComposer, 48, 0, 130552);
            // The optional sub-heading has its own group, opened here and closed by the first S()
            // after the if. The entry's group structure stays the same whether or not the
            // sub-heading is shown.
            restartComposer.A(842808870);
            // getSubHeading() must not return null, since length() is called on it. An empty value
            // adds nothing, so that entry shows the heading only. A non-empty one is drawn with
            // captionTextStyle.
            if ((pitch.getSubHeading().length() == 0 ? 1 : 0) == 0) {
                String subHeading = String.valueOf(pitch.getSubHeading());
                long subHeadingColor = theme.a(restartComposer, themeFlags).i();
                n2.u_2 subHeadingStyle = TypographyKt.captionTextStyle();
                int subHeadingAlign = textAlignCompanion.f();
                d3_2.b(subHeading,
                        PaddingKt.m(SizeKt.h(SizeKt.z(itemCompanion, null, false, 3, null), 0.0F, 1, null),
                        h_2.l(startInset), 0.0F, h_2.l(endInset), 0.0F, 10, null), subHeadingColor, 0L, null, null, null, 0L, null, j_2.g(subHeadingAlign), 0L,
                        0, false, 0, 0, null, subHeadingStyle, restartComposer, 48, 0, 65016);
            }
            restartComposer.S();
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
        }
        restartComposer.S();
        // The trailing element after all entries is sized with 46 and offset by 12 on one side.
        g1_2.a(PaddingKt.m(SizeKt.f(SizeKt.i(Modifier.b_4, h_2.l(46)), 0.0F, 1, null), 0.0F,
                h_2.l(12), 0.0F, 0.0F, 13, null), restartComposer, 6);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda calls planBenefitsColumn again with the same modifier and plans, and
        // changed with bit 0 set through h1_2.a.
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            final class PlanBenefitsColumnRestart extends Lambda implements Function2 {
                public PlanBenefitsColumnRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.planBenefitsColumn(modifier, plans, nextComposer, h1_2.a(changed | 1));
                }
            }
            restartScope.a(new PlanBenefitsColumnRestart());
        }
    }

    /**
     * Builds two constraint-laid plan cards from planDetails and shares one remembered selection
     * flag between them. Bit 2 of defaults has no handling, and there is no skip test, so the body
     * runs on every call. onPlanSelect is handed only to the first card's content. The cards
     * themselves are drawn by FirstPlanCardContent and SecondPlanCardContent.
     */
    public static final void planBenefitsUI(Modifier modifier, PlanDetails planDetails, boolean showSelection, boolean isTalneVik, boolean initialSelection,
            Function1<? super String, Unit> onPlanSelect, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.i(718327776);
        Modifier currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = Modifier.b_4;
        } else {
            currentModifier = modifier;
        }
        // Default bits: 1 means modifier, 4 means showSelection (default true), 8 means isTalneVik
        // (default false), and 0x10 means initialSelection (default true). Bit 2 (planDetails) has
        // no default.
        boolean selectionShown = (defaults & 4) != 0 ? true : showSelection;
        if ((defaults & 8) != 0) {
            isTalneVik = false;
        }
        if ((defaults & 0x10) != 0) {
            initialSelection = true;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(718327776, changed, -1,
                    "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanBenefitsUI (GoalPlanAndMeldaVexPlanCompareComposable.kt:91)");
        }
        // The selection flag is created from initialSelection only while its slot still equals
        // Composer.a.a(). Later passes reuse it, so a new initialSelection value does not reset a
        // selection that is already held.
        restartComposer.A(-492369756);
        Object selectedCache = restartComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (selectedCache == composerCompanion.a()) {
            selectedCache = c2_2.j(initialSelection, null, 2, null);
            restartComposer.t(selectedCache);
        }
        restartComposer.S();
        u0_2 selectedState = (u0_2) selectedCache;
        List planAvailability;
        // Each branch opens its own group key. Toggling isTalneVik therefore looks in a different
        // slot and builds a fresh list, while repeated passes in the same branch reuse the list
        // built from planDetails the first time.
        if (isTalneVik) {
            restartComposer.A(-690338689);
            restartComposer.A(-492369756);
            Object availabilityCache = restartComposer.C();
            // The list holds one entry per plan, in plan order, with each entry taken from
            // getAvailableInTalneVik. An empty plan list gives an empty list.
            if (availabilityCache == composerCompanion.a()) {
                Iterable planList = planDetails.getPlans();
                // The capacity comes from collectionSizeOrDefault: getPlans()'s size when it is a
                // Collection, 10 otherwise. It only sizes the backing array; the list holds
                // exactly one entry per plan.
                ArrayList availability = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(planList, 10));
                availabilityCache = availability;
                for (ProductPitch pitch : (Iterable<ProductPitch>) planList) {
                    availability.add(pitch.getAvailableInTalneVik());
                }
                restartComposer.t(availabilityCache);
            }
            restartComposer.S();
            planAvailability = (List) availabilityCache;
            restartComposer.S();
        } else {
            restartComposer.A(-690338559);
            restartComposer.A(-492369756);
            Object availabilityCache = restartComposer.C();
            if (availabilityCache == composerCompanion.a()) {
                Iterable planList = planDetails.getPlans();
                ArrayList availability = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(planList, 10));
                availabilityCache = availability;
                for (ProductPitch pitch : (Iterable<ProductPitch>) planList) {
                    availability.add(pitch.getAvailableInSuper());
                }
                restartComposer.t(availabilityCache);
            }
            restartComposer.S();
            planAvailability = (List) availabilityCache;
            restartComposer.S();
        }
        List availabilityList = planAvailability;
        int logo;
        // The logo depends on both isTalneVik and the current theme: four drawables in total. The
        // theme is read on each pass, unlike the cached availability lists.
        if (isTalneVik) {
            restartComposer.A(-690338392);
            logo = BackgroundsKt.isDarkTheme(restartComposer, 0) ? com.dornerio.tbapp.calnotor.R.drawable.ic_testbook_pass_pro_dark_theme
                    : com.dornerio.tbapp.calnotor.R.drawable.ic_testbook_pass_pro_light_theme;
            restartComposer.S();
        } else {
            restartComposer.A(-690338261);
            logo = BackgroundsKt.isDarkTheme(restartComposer, 0) ? com.dornerio.tbapp.calnotor.R.drawable.ic_super_logo_no_padding_dark
                    : com.dornerio.tbapp.calnotor.R.drawable.ic_super_logo_no_padding;
            restartComposer.S();
        }
        int logoRes = logo;
        restartComposer.A(-492369756);
        Object globalPassCache = restartComposer.C();
        // Global-pass availability is built once, in plan order, and is shared by both cards
        // regardless of isTalneVik.
        if (globalPassCache == Composer.a.a()) {
            Iterable planList = planDetails.getPlans();
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(planList, 10));
            for (ProductPitch pitch : (Iterable<ProductPitch>) planList) {
                collection.add(pitch.getAvailableInGlobalPass());
            }
            restartComposer.t(collection);
            globalPassCache = collection;
        }
        restartComposer.S();
        // The three lists share one order, the order of planDetails.getPlans(). Index i in
        // availabilityList and in globalPassAvailability refers to the same plan.
        List globalPassAvailability = (List) globalPassCache;
        Modifier rootModifier = SizeKt.z(SizeKt.h(currentModifier, 0.0F, 1, null), null, false, 3, null);
        // The root layout reads three slots in this order: a Measurer, a ConstraintLayoutScope,
        // and a state built by c2_2.j from Boolean.FALSE. Each is created only while its slot is
        // empty. All three go to l3.j_2.g, whose Pair is split into the layout policy and the
        // onHelpersChanged callback.
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        Object measurerCache = restartComposer.C();
        Composer.Companion emptyCompanion = Composer.a;
        if (measurerCache == emptyCompanion.a()) {
            measurerCache = new Measurer();
            restartComposer.t(measurerCache);
        }
        restartComposer.S();
        Measurer rootMeasurer = (Measurer) measurerCache;
        restartComposer.A(-3687241);
        Object scopeCache = restartComposer.C();
        if (scopeCache == emptyCompanion.a()) {
            scopeCache = new ConstraintLayoutScope();
            restartComposer.t(scopeCache);
        }
        restartComposer.S();
        ConstraintLayoutScope rootScope = (ConstraintLayoutScope) scopeCache;
        restartComposer.A(-3687241);
        Object remeasureCache = restartComposer.C();
        if (remeasureCache == emptyCompanion.a()) {
            remeasureCache = c2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(remeasureCache);
        }
        restartComposer.S();
        Pair<d0_2, Function0<Unit>> policyPair = l3.j_2.g(257, rootScope, (u0_2) remeasureCache, rootMeasurer, restartComposer, 4544);
        d0_2 rootPolicy = policyPair.a();
        Function0 onHelpersChanged = policyPair.b();
        // Semantics lambda that passes rootMeasurer to e0_2.a. It is attached to rootModifier
        // through l2.m_2.c.
        final class RootSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object semanticsArg) {
                invoke((l2.u_2) semanticsArg);
                return Unit.INSTANCE;
            }

            public final void invoke(l2.u_2 $this$semantics) {
                e0_2.a($this$semantics, rootMeasurer);
            }

            public RootSemantics() {
                super(1);
            }
        }
        Modifier semanticsModifier = l2.m_2.c(rootModifier, false, new RootSemantics(), 1, null);
        // These copies hold the resolved values: a defaulted modifier is already Modifier.b_4, and
        // isTalneVik is already forced to false when its bit is set. The card lambdas and the
        // restart lambda read the copies. Because the restart also passes defaults, the same bits
        // resolve to the same values on the next call.
        Modifier restartModifier = currentModifier;
        boolean selectionShownFinal = selectionShown;
        boolean talneVikFinal = isTalneVik;
        final class RootContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Java applies & before ^, so this reads (innerChanged & 0xb) == 2. innerChanged 2
                // reaches the skip path when k() is true, while 3 or 6 draws the cards.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.K();
                } else {
                    // rootScope.l() is read before the cards are built and again after them. If
                    // the value changed in between, onHelpersChanged is invoked, so the root
                    // layout's helper state is compared around this whole block.
                    int helpersHash = rootScope.l();
                    rootScope.n();
                    ConstraintLayoutScope scope = rootScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    l3.g_2 firstRef = refs.a();
                    l3.g_2 secondRef = refs.b();
                    Modifier.Companion companion = Modifier.b_4;
                    // The first card is attached to firstRef through FirstPlanCardConstraints and
                    // given the shared card styling: coloredShadow with cardShadowColor, 0.12,
                    // corner 16, blur 14, offset 2 and spread 0, the same values planSelectUi
                    // uses. Its brush has three identical stops (theme n() through Color.s with
                    // 1.0).
                    Modifier firstCardModifier = SizeKt.h(scope.p(companion, firstRef, FirstPlanCardConstraints.INSTANCE), 0.0F, 1, null);
                    e1_2 theme = e1_2.a;
                    int themeFlags = e1_2.b;
                    long shadowColor = ColorPalette.cardShadowColor(theme.a(innerComposer, themeFlags));
                    float cornerRadius = 16;
                    float shadowCorner = h_2.l(cornerRadius);
                    float shadowBlur = h_2.l(14);
                    float shadowSpread = h_2.l(0);
                    Modifier firstCardBackground = BackgroundKt.b(g_2.a(ModifierExtensionsKt.coloredShadow(firstCardModifier, shadowColor, 0.12F, shadowCorner, shadowBlur,
                            h_2.l(2), shadowSpread), n0.h_2.f(h_2.l(cornerRadius))),
                            u_2.a_2.g(u_2.b,
                            CollectionsKt.listOf(new Color[]{Color.k(Color.s(theme.a(innerComposer,
                            themeFlags).n(), 1.0F, 0.0F, 0.0F, 0.0F, 14, null)),
                            Color.k(Color.s(theme.a(innerComposer, themeFlags).n(),
                            1.0F, 0.0F, 0.0F, 0.0F, 14, null)),
                            Color.k(Color.s(theme.a(innerComposer, themeFlags).n(),
                            1.0F, 0.0F, 0.0F, 0.0F, 14, null))}), 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
                    // Each card repeats the root's three-slot pattern (Measurer,
                    // ConstraintLayoutScope, state from Boolean.FALSE) inside its own group,
                    // closed by the S() after its v_2.a call. The first card's slots come before
                    // the second card's on every pass.
                    innerComposer.A(-270267587);
                    innerComposer.A(-3687241);
                    Object firstMeasurerCache = innerComposer.C();
                    Composer.Companion innerCompanion = Composer.a;
                    if (firstMeasurerCache == innerCompanion.a()) {
                        firstMeasurerCache = new Measurer();
                        innerComposer.t(firstMeasurerCache);
                    }
                    innerComposer.S();
                    Measurer firstMeasurer = (Measurer) firstMeasurerCache;
                    innerComposer.A(-3687241);
                    Object firstScopeCache = innerComposer.C();
                    if (firstScopeCache == innerCompanion.a()) {
                        firstScopeCache = new ConstraintLayoutScope();
                        innerComposer.t(firstScopeCache);
                    }
                    innerComposer.S();
                    ConstraintLayoutScope firstScope = (ConstraintLayoutScope) firstScopeCache;
                    innerComposer.A(-3687241);
                    Object firstRemeasureCache = innerComposer.C();
                    if (firstRemeasureCache == innerCompanion.a()) {
                        firstRemeasureCache = c2_2.j(Boolean.FALSE, null, 2, null);
                        innerComposer.t(firstRemeasureCache);
                    }
                    innerComposer.S();
                    Pair<d0_2, Function0<Unit>> firstPolicyPair = l3.j_2.g(257, firstScope, (u0_2) firstRemeasureCache, firstMeasurer, innerComposer, 4544);
                    d0_2 firstPolicy = firstPolicyPair.a();
                    Function0<Unit> firstHelpersChanged = firstPolicyPair.b();
                    // FirstPlanCardContent receives the card's own scope and helpers callback,
                    // planDetails, the selection flag and state, onPlanSelect, the isTalneVik
                    // value, availabilityList, logoRes, changed and globalPassAvailability. Both
                    // cards write to or read the same selectedState.
                    v_2.a(l2.m_2.c(firstCardBackground, false, new FirstPlanCardSemantics(firstMeasurer), 1, null),
                            (Function2) g1.c_2.b(innerComposer, -819894182, true, new FirstPlanCardContent(firstScope, 0, firstHelpersChanged, planDetails, selectionShownFinal,
                            selectedState, onPlanSelect, talneVikFinal, availabilityList, logoRes, changed, globalPassAvailability)),
                            firstPolicy, innerComposer, 48, 0);
                    innerComposer.S();
                    // The second card gets only its constraints from SecondPlanCardConstraints and
                    // the width sizing here. Unlike the first card, no shadow, shape or brush is
                    // added to its modifier in this method.
                    Modifier secondCardModifier = SizeKt.h(scope.p(companion, secondRef, SecondPlanCardConstraints.INSTANCE), 0.0F, 1, null);
                    innerComposer.A(-270267587);
                    innerComposer.A(-3687241);
                    Object secondMeasurerCache = innerComposer.C();
                    if (secondMeasurerCache == innerCompanion.a()) {
                        secondMeasurerCache = new Measurer();
                        innerComposer.t(secondMeasurerCache);
                    }
                    innerComposer.S();
                    Measurer secondMeasurer = (Measurer) secondMeasurerCache;
                    innerComposer.A(-3687241);
                    Object secondScopeCache = innerComposer.C();
                    if (secondScopeCache == innerCompanion.a()) {
                        secondScopeCache = new ConstraintLayoutScope();
                        innerComposer.t(secondScopeCache);
                    }
                    innerComposer.S();
                    ConstraintLayoutScope secondScope = (ConstraintLayoutScope) secondScopeCache;
                    innerComposer.A(-3687241);
                    Object secondRemeasureCache = innerComposer.C();
                    if (secondRemeasureCache == innerCompanion.a()) {
                        secondRemeasureCache = c2_2.j(Boolean.FALSE, null, 2, null);
                        innerComposer.t(secondRemeasureCache);
                    }
                    innerComposer.S();
                    Pair<d0_2, Function0<Unit>> secondPolicyPair = l3.j_2.g(257, secondScope, (u0_2) secondRemeasureCache, secondMeasurer, innerComposer, 4544);
                    d0_2 secondPolicy = secondPolicyPair.a();
                    Function0<Unit> secondHelpersChanged = secondPolicyPair.b();
                    // SecondPlanCardContent takes the same data as the first card except
                    // onPlanSelect, with its arguments in a different order.
                    v_2.a(l2.m_2.c(secondCardModifier, false, new SecondPlanCardSemantics(secondMeasurer), 1, null),
                            (Function2) g1.c_2.b(innerComposer, -819894182, true, new SecondPlanCardContent(secondScope, 0, secondHelpersChanged, talneVikFinal, planDetails,
                            selectedState, availabilityList, logoRes, selectionShownFinal, changed, globalPassAvailability)),
                            secondPolicy, innerComposer, 48, 0);
                    innerComposer.S();
                    if (rootScope.l() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public RootContent() {
                super(2);
            }
        }
        // The root content lambda and both card content lambdas are wrapped by g1.c_2.b with the
        // same key -819894182. Each wrap sits in a different group.
        v_2.a(semanticsModifier, (Function2) g1.c_2.b(restartComposer, -819894182, true, new RootContent()), rootPolicy, restartComposer, 48, 0);
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            // initialSelection already holds its resolved value here, true when defaults bit 0x10
            // is set. It is only used again by the restart lambda, because the remembered flag
            // ignores later values.
            boolean selectionFinal = initialSelection;
            final class PlanBenefitsUIRestart extends Lambda implements Function2 {
                public PlanBenefitsUIRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.planBenefitsUI(restartModifier, planDetails, selectionShownFinal, talneVikFinal, selectionFinal, onPlanSelect,
                            nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new PlanBenefitsUIRestart());
        }
    }

    /**
     * Sets the state holder's value to the given Boolean. planBenefitsUI's remembered selection
     * flag is the kind of state these helpers work on.
     */
    public static final void writeBooleanState(u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Fills the page with a gradient and overlays a confetti image. isPass chooses between the
     * pass and the super colours and drawables. The whole page content is passed as a lambda to
     * i2_2.a.
     */
    public static final void planPageBg(boolean isPass, Composer composer, int changed) {
        Composer restartComposer = composer.i(-590334501);
        // When changed's low slot is empty it is filled with 4 or 2 from a(isPass). The skip path
        // needs (slot & 0xb) == 2 plus k(). Example: changed 0 and a(isPass) false give 2, and 2 &
        // 0xb = 2, so the content can be skipped. Changed 0 with a true result gives 4, which is
        // drawn.
        if ((((changed & 0xe) == 0 ? (restartComposer.a(isPass) ? 4 : 2) | changed : changed) & 0xb) == 2 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-590334501, changed, -1,
                        "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanPageBg (GoalPlanAndMeldaVexPlanCompareComposable.kt:734)");
            }
            final class PlanPageBgContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(853581335, innerChanged, -1,
                                    "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanPageBg.<anonymous> (GoalPlanAndMeldaVexPlanCompareComposable.kt:736)");
                        }
                        // Each list holds two stops from passBackgroundColor through Color.s. Dark
                        // theme uses 0.2 then 0.0 as the first float, and light theme uses 0.1
                        // then 0.0. The super list below follows the same pattern with
                        // superBackgroundColor.
                        List passColors = BackgroundsKt.isDarkTheme(innerComposer, 0)
                                ? CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.passBackgroundColor(),
                                0.2F, 0.0F, 0.0F, 0.0F, 14, null)),
                                Color.k(Color.s(ColorPalette.passBackgroundColor(),
                                0.0F, 0.0F, 0.0F, 0.0F, 14, null))})
                                : CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.passBackgroundColor(),
                                0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                                Color.k(Color.s(ColorPalette.passBackgroundColor(),
                                0.0F, 0.0F, 0.0F, 0.0F, 14, null))});
                        List superColors = BackgroundsKt.isDarkTheme(innerComposer, 0)
                                ? CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.superBackgroundColor(),
                                0.2F, 0.0F, 0.0F, 0.0F, 14, null)),
                                Color.k(Color.s(ColorPalette.superBackgroundColor(),
                                0.0F, 0.0F, 0.0F, 0.0F, 14, null))})
                                : CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.superBackgroundColor(),
                                0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                                Color.k(Color.s(ColorPalette.superBackgroundColor(),
                                0.0F, 0.0F, 0.0F, 0.0F, 14, null))});
                        Modifier.Companion companion = Modifier.b_4;
                        // Both colour lists are built on every pass, but only the one matching
                        // isPass reaches the brush.
                        Modifier backgroundModifier = BackgroundKt.b(SizeKt.f(companion, 0.0F, 1, null),
                                u_2.a_2.m(u_2.b, isPass ? passColors : superColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                        boolean passPage = isPass;
                        innerComposer.A(733328855);
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int boxKeyHash = z0.h_2.a(innerComposer, 0);
                        o_2 boxLocals = innerComposer.r();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
                        Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(backgroundModifier);
                        if (!(innerComposer.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(boxConstructor);
                        } else {
                            innerComposer.s();
                        }
                        Composer boxUpdater = n2_2.a(innerComposer);
                        n2_2.c(boxUpdater, boxPolicy, nodeFactory.e());
                        n2_2.c(boxUpdater, boxLocals, nodeFactory.g());
                        Function2 boxSetKeyHash = nodeFactory.b();
                        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                            boxUpdater.t(boxKeyHash);
                            boxUpdater.B(boxKeyHash, boxSetKeyHash);
                        }
                        boxContent.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        i_2 boxScope = BoxScopeInstance.a;
                        // The confetti drawable follows isPass the same way as the colours:
                        // img_pass_confetti_svg for pass, img_super_confetti_svg otherwise. It is
                        // given 0.4F through n1.a_2.a and placed with alignment.m().
                        z_2.a(PainterResources_androidKt.d(passPage
                                ? com.dornerio.tbapp.resource_module.R.drawable.img_pass_confetti_svg
                                : com.dornerio.tbapp.resource_module.R.drawable.img_super_confetti_svg, innerComposer, 0), null,
                                n1.a_2.a(boxScope.g(SizeKt.h(companion, 0.0F, 1, null), alignment.m()), 0.4F), null, d2.e_2.a.d(), 0.0F, null,
                                innerComposer, 24632, 104);
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public PlanPageBgContent() {
                    super(2);
                }
            }
            // i2_2.a is called with its leading parameters at default values and the page content
            // as its only lambda. The content reads isPass from the enclosing call.
            i2_2.a(null, null, 0L, 0L, null, 0.0F, (Function2) g1.c_2.b(restartComposer, 853581335, true, new PlanPageBgContent()), restartComposer, 1572864, 63);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            final class PlanPageBgRestart extends Lambda implements Function2 {
                public PlanPageBgRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls planPageBg again with the same isPass and changed with bit 0 set.
                 */
                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.planPageBg(isPass, nextComposer, h1_2.a(changed | 1));
                }
            }
            restartScope.a(new PlanPageBgRestart());
        }
    }

    /**
     * Draws one plan's card: an icon and goalName header, one tick or cross row per entry in
     * statuses, a footer that can hold a u1_2 control, and an optional tag from
     * currentPlanUpgradeToHeader. Defaults bit 0x10 sets showTag to false and 0x40 sets showRadio
     * to true. Bits 2, 4, 8 and 0x20 are not read, so those arguments must be supplied.
     */
    public static final void planSelectUi(Modifier modifier, List<Boolean> statuses, int iconRes, String goalName, boolean showTag, PlanLabel label, boolean showRadio,
            Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.i(-261863329);
        Modifier currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = Modifier.b_4;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            showTag = false;
        }
        if ((defaults & 0x40) != 0) {
            showRadio = true;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-261863329, changed, -1,
                    "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanSelectUi (GoalPlanAndMeldaVexPlanCompareComposable.kt:566)");
        }
        Modifier wrappedModifier = SizeKt.z(currentModifier, null, false, 3, null);
        float borderWidth = h_2.l((float) 1.5);
        restartComposer.A(1144222552);
        // A HighlightedUpgrade label switches the border to highlightColor; any other label,
        // including null, uses theme m(). The border width is 1.5 and the corner value 8 is shared
        // with the shadow and the card shape.
        long borderColor = label instanceof PlanLabel.HighlightedUpgrade ? ColorPalette.highlightColor() : e1_2.a.a(restartComposer, e1_2.b).m();
        restartComposer.S();
        b0.h_2 border = b0.i_2.a(borderWidth, borderColor);
        float cornerRadius = 8;
        Modifier borderedModifier = b0.g_2.e(wrappedModifier, border, n0.h_2.f(h_2.l(cornerRadius)));
        e1_2 theme = e1_2.a;
        int themeFlags = e1_2.b;
        long shadowColor = ColorPalette.cardShadowColor(theme.a(restartComposer, themeFlags));
        float shadowCorner = h_2.l(cornerRadius);
        float shadowBlur = h_2.l(14);
        float noPadding = 0;
        float shadowSpread = h_2.l(noPadding);
        // The card shadow uses the same values as planBenefitsUI's first card (0.12, corner from
        // cornerRadius, blur 14, offset 2, spread 0). The fill is theme n().
        Modifier cardModifier = BackgroundKt.d(g_2.a(ModifierExtensionsKt.coloredShadow(borderedModifier, shadowColor, 0.12F, shadowCorner, shadowBlur, h_2.l(2),
                shadowSpread), n0.h_2.f(h_2.l(cornerRadius))), theme.a(restartComposer, themeFlags).n(), null, 2, null);
        restartComposer.A(733328855);
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 cardPolicy = f0.h_2.h(alignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int cardKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 cardLocals = restartComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> cardConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardContent = v_2.c(cardModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(cardConstructor);
        } else {
            restartComposer.s();
        }
        Composer cardUpdater = n2_2.a(restartComposer);
        n2_2.c(cardUpdater, cardPolicy, nodeFactory.e());
        n2_2.c(cardUpdater, cardLocals, nodeFactory.g());
        Function2 cardSetKeyHash = nodeFactory.b();
        if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardKeyHash)) {
            cardUpdater.t(cardKeyHash);
            cardUpdater.B(cardKeyHash, cardSetKeyHash);
        }
        cardContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        BoxScopeInstance cardBox = BoxScopeInstance.a;
        Modifier.Companion companion = Modifier.b_4;
        // The column inside the card gets 36 and 19 as its two paddings. This spacing leaves room
        // for the tag drawn later over the same card.
        Modifier columnModifier = PaddingKt.m(companion, 0.0F, h_2.l(36), 0.0F, h_2.l(19), 5, null);
        restartComposer.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int columnKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 columnLocals = restartComposer.r();
        Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(columnConstructor);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = n2_2.a(restartComposer);
        n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
        n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
        Function2 columnSetKeyHash = nodeFactory.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        float rowHeight = 44;
        // rowHeight 44 sets both the header and the footer below. sidePadding 10 insets the header
        // on two sides.
        Modifier headerSized = SizeKt.h(SizeKt.i(companion, h_2.l(rowHeight)), 0.0F, 1, null);
        float sidePadding = 10;
        float startPadding = h_2.l(sidePadding);
        float endPadding = h_2.l(sidePadding);
        Modifier headerModifier = PaddingKt.m(headerSized, startPadding, h_2.l(noPadding), endPadding, 0.0F, 8, null);
        f0.c_2.f_2 centerArrangement = arrangement.b();
        l1.b_2.b_3 centerAlignment = alignment.g();
        restartComposer.A(-483455358);
        d0_2 headerPolicy = m_2.a(centerArrangement, centerAlignment, restartComposer, 54);
        restartComposer.A(-1323940314);
        int headerKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 headerLocals = restartComposer.r();
        Function0<ComposeUiNode> headerConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerContent = v_2.c(headerModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(headerConstructor);
        } else {
            restartComposer.s();
        }
        Composer headerUpdater = n2_2.a(restartComposer);
        n2_2.c(headerUpdater, headerPolicy, nodeFactory.e());
        n2_2.c(headerUpdater, headerLocals, nodeFactory.g());
        Function2 headerSetKeyHash = nodeFactory.b();
        if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
            headerUpdater.t(headerKeyHash);
            headerUpdater.B(headerKeyHash, headerSetKeyHash);
        }
        headerContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        // iconRes is the third parameter, so its changed slot is 0x380. Shifting right by 6 and
        // masking with 0xe moves that slot to the first position the painter call expects.
        // Example: slot bits 0x200 become 0x8.
        z_2.a(PainterResources_androidKt.d(iconRes, restartComposer, changed >> 6 & 0xe), null, null, null, null, 0.0F, null, restartComposer, 56, 124);
        long goalColor = theme.a(restartComposer, themeFlags).i();
        n2.u_2 goalStyle = TypographyKt.labelTextStyle();
        int centerAlign = j_2.b.a();
        // goalName is the fourth parameter (slot 0x1c00). Shifting by 9 and masking with 0xe moves
        // it to the first slot of d3_2.b, and 0x30 fills the second slot for the fixed modifier.
        d3_2.b(goalName, SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), goalColor, 0L, null, null, null, 0L, null,
                j_2.g(centerAlign), 0L, 0, false, 0, 0, null, goalStyle, restartComposer, changed >> 9 & 0xe | 0x30, 0, 65016);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.A(299995704);
        // Each entry gives a row of height 50. Intrinsics.areEqual against Boolean.TRUE means only
        // true shows ic_tick_green_svg; false and null entries both show ic_close_red_svg. An
        // empty list leaves only the header and footer.
        for (Boolean status : statuses) {
            Modifier.Companion statusCompanion = Modifier.b_4;
            Modifier statusModifier = SizeKt.h(SizeKt.i(statusCompanion, h_2.l(50)), 0.0F, 1, null);
            l1.b_2.b_3 statusAlignment = l1.b_2.a.g();
            f0.c_2.f_2 statusArrangement = f0.c_2.a.b();
            restartComposer.A(-483455358);
            d0_2 statusPolicy = m_2.a(statusArrangement, statusAlignment, restartComposer, 54);
            restartComposer.A(-1323940314);
            int statusKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 statusLocals = restartComposer.r();
            ComposeUiNode.Companion statusNodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> statusConstructor = statusNodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> statusContent = v_2.c(statusModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(statusConstructor);
            } else {
                restartComposer.s();
            }
            Composer statusUpdater = n2_2.a(restartComposer);
            n2_2.c(statusUpdater, statusPolicy, statusNodeFactory.e());
            n2_2.c(statusUpdater, statusLocals, statusNodeFactory.g());
            Function2 statusSetKeyHash = statusNodeFactory.b();
            if (statusUpdater.g() || !Intrinsics.areEqual(statusUpdater.C(), statusKeyHash)) {
                statusUpdater.t(statusKeyHash);
                statusUpdater.B(statusKeyHash, statusSetKeyHash);
            }
            statusContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            f0.p_2 statusScope = f0.p_2.a;
            z_2.a(PainterResources_androidKt.d(Intrinsics.areEqual(status, Boolean.TRUE)
                    ? com.dornerio.tbapp.resource_module.R.drawable.ic_tick_green_svg
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_close_red_svg, restartComposer, 0), null, statusCompanion, null, null,
                    0.0F, null, restartComposer, 440, 120);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
        }
        restartComposer.S();
        Modifier.Companion footerCompanion = Modifier.b_4;
        Modifier footerModifier = SizeKt.f(SizeKt.i(footerCompanion, h_2.l(rowHeight)), 0.0F, 1, null);
        restartComposer.A(733328855);
        l1.b_2.a_2 footerAlignment = l1.b_2.a;
        d0_2 footerPolicy = f0.h_2.h(footerAlignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int footerKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 footerLocals = restartComposer.r();
        ComposeUiNode.Companion footerNodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> footerConstructor = footerNodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> footerContent = v_2.c(footerModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(footerConstructor);
        } else {
            restartComposer.s();
        }
        Composer footerUpdater = n2_2.a(restartComposer);
        n2_2.c(footerUpdater, footerPolicy, footerNodeFactory.e());
        n2_2.c(footerUpdater, footerLocals, footerNodeFactory.g());
        Function2 footerSetKeyHash = footerNodeFactory.b();
        if (footerUpdater.g() || !Intrinsics.areEqual(footerUpdater.C(), footerKeyHash)) {
            footerUpdater.t(footerKeyHash);
            footerUpdater.B(footerKeyHash, footerSetKeyHash);
        }
        footerContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        i_2 footerBox = BoxScopeInstance.a;
        restartComposer.A(299996629);
        // The u1_2 control is given the constant true and PlanRadioClick.INSTANCE. Its first
        // argument does not follow any selection state, and showRadio only decides whether it is
        // emitted.
        if (showRadio) {
            u1_2.a(true, PlanRadioClick.INSTANCE,
                    PaddingKt.m(footerBox.g(footerCompanion, footerAlignment.e()), 0.0F, h_2.l(20), 0.0F, 0.0F, 13,
                    null), false, null, null, restartComposer, 54, 56);
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.A(1144225489);
        // The tag is emitted after the column has closed, as the last child of the card container.
        // It is only emitted when showTag is set, inside the group opened with 1144225489.
        if (showTag) {
            PlanLabel.Upgrade upgrade = PlanLabel.Upgrade.INSTANCE;
            // Upgrade and HighlightedUpgrade give "UPGRADE TO"; any other label, including null,
            // gives "CURRENT PLAN". The background is theme m() for Upgrade, highlightColor for
            // HighlightedUpgrade, and currentPlanTagColor otherwise. Only HighlightedUpgrade
            // changes the text colour, to highlightTagTextColor.
            String tagText = !Intrinsics.areEqual(label, upgrade) && !Intrinsics.areEqual(label, PlanLabel.HighlightedUpgrade.INSTANCE) ? "CURRENT PLAN" : "UPGRADE TO";
            restartComposer.A(1778213058);
            long tagBackground = Intrinsics.areEqual(label, upgrade) ? e1_2.a.a(restartComposer, e1_2.b).m() : Intrinsics.areEqual(label, PlanLabel.HighlightedUpgrade.INSTANCE) ? ColorPalette.highlightColor() : ColorPalette.currentPlanTagColor();
            restartComposer.S();
            restartComposer.A(1778213290);
            long tagTextColor = Intrinsics.areEqual(label, PlanLabel.HighlightedUpgrade.INSTANCE) ? ColorPalette.highlightTagTextColor() : e1_2.a.a(restartComposer, e1_2.b).h();
            restartComposer.S();
            // Passing changed 0 and defaults 1 makes currentPlanUpgradeToHeader treat modifier as
            // defaulted (its null becomes Modifier.b_4). Its other three slots are then filled by
            // comparing text and the two colours.
            currentPlanUpgradeToHeader(null, tagText, tagBackground, tagTextColor, restartComposer, 0, 1);
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart goes through access$planSelectUi with the resolved modifier, showTag and
        // showRadio values and the same defaults. The defaults bits then resolve to the same
        // values again.
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            boolean tagShown = showTag;
            boolean radioShown = showRadio;
            final class PlanSelectUiRestart extends Lambda implements Function2 {
                public PlanSelectUiRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.access$planSelectUi(restartModifier, statuses, iconRes, goalName, tagShown, label, radioShown, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new PlanSelectUiRestart());
        }
    }

    /**
     * Draws a column with an icon and goalName header of height 60, one tick or cross row per
     * entry in status, and a footer of height 40 that can hold a u1_2 control wired to onSelect.
     * Only defaults bit 0x10 is read, setting showSelect to true. modifier has no default, so the
     * caller's value is used as given, even when bit 0 is set.
     */
    public static final void plansWhatIncludedUI(Modifier modifier, List<Boolean> status, int iconRes, String goalName, boolean showSelect, Function0<Unit> onSelect,
            Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.i(-2027509505);
        if ((defaults & 0x10) != 0) {
            showSelect = true;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-2027509505, changed, -1,
                    "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlansWhatIncludedUI (GoalPlanAndMeldaVexPlanCompareComposable.kt:413)");
        }
        // As in planBenefitsColumn, shiftedChanged works out to a column-policy argument of 0.
        // contentChanged is 6 for any changed value, so the content call receives 0.
        int columnChanged = changed & 0xe;
        restartComposer.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 topArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.b_3 startAlignment = alignment.k();
        int shiftedChanged = columnChanged >> 3;
        d0_2 columnPolicy = m_2.a(topArrangement, startAlignment, restartComposer, shiftedChanged & 0x70 | shiftedChanged & 0xe);
        restartComposer.A(-1323940314);
        int columnKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 columnLocals = restartComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(modifier);
        int contentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(columnConstructor);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = n2_2.a(restartComposer);
        n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
        n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
        Function2 columnSetKeyHash = nodeFactory.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, contentChanged >> 3 & 0x70);
        restartComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        Modifier.Companion companion = Modifier.b_4;
        Modifier headerSized = SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), h_2.l(60));
        float topPadding = h_2.l(0);
        float sidePadding = 10;
        Modifier headerModifier = PaddingKt.m(headerSized, h_2.l(sidePadding), topPadding, h_2.l(sidePadding), 0.0F, 8,
                null);
        l1.b_2.b_3 centerAlignment = alignment.g();
        f0.c_2.m_2 headerArrangement = arrangement.a();
        restartComposer.A(-483455358);
        d0_2 headerPolicy = m_2.a(headerArrangement, centerAlignment, restartComposer, 54);
        restartComposer.A(-1323940314);
        int headerKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 headerLocals = restartComposer.r();
        Function0<ComposeUiNode> headerConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerContent = v_2.c(headerModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(headerConstructor);
        } else {
            restartComposer.s();
        }
        Composer headerUpdater = n2_2.a(restartComposer);
        n2_2.c(headerUpdater, headerPolicy, nodeFactory.e());
        n2_2.c(headerUpdater, headerLocals, nodeFactory.g());
        Function2 headerSetKeyHash = nodeFactory.b();
        if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
            headerUpdater.t(headerKeyHash);
            headerUpdater.B(headerKeyHash, headerSetKeyHash);
        }
        headerContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        // iconRes and goalName are forwarded with the same slot shifts as in planSelectUi: changed
        // >> 6 & 0xe for the icon and changed >> 9 & 0xe | 0x30 for the text.
        z_2.a(PainterResources_androidKt.d(iconRes, restartComposer, changed >> 6 & 0xe), null,
                SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), null, null, 0.0F, null, restartComposer, 440, 120);
        long goalColor = e1_2.a.a(restartComposer, e1_2.b).i();
        n2.u_2 goalStyle = TypographyKt.labelTextStyle();
        int centerAlign = j_2.b.a();
        d3_2.b(goalName, SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), goalColor, 0L, null, null, null, 0L, null, j_2.g(centerAlign),
                0L, 0, false, 0, 0, null, goalStyle, restartComposer, changed >> 9 & 0xe | 0x30, 0, 65016);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.A(1118287902);
        // The same rule as planSelectUi applies: only Boolean.TRUE shows the tick drawable, and
        // false or null shows the cross. The rows follow the order of status.
        for (Boolean included : status) {
            Modifier.Companion statusCompanion = Modifier.b_4;
            Modifier statusModifier = SizeKt.h(SizeKt.i(statusCompanion, h_2.l(50)), 0.0F, 1, null);
            l1.b_2.b_3 statusAlignment = l1.b_2.a.g();
            f0.c_2.f_2 statusArrangement = f0.c_2.a.b();
            restartComposer.A(-483455358);
            d0_2 statusPolicy = m_2.a(statusArrangement, statusAlignment, restartComposer, 54);
            restartComposer.A(-1323940314);
            int statusKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 statusLocals = restartComposer.r();
            ComposeUiNode.Companion statusNodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> statusConstructor = statusNodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> statusContent = v_2.c(statusModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(statusConstructor);
            } else {
                restartComposer.s();
            }
            Composer statusUpdater = n2_2.a(restartComposer);
            n2_2.c(statusUpdater, statusPolicy, statusNodeFactory.e());
            n2_2.c(statusUpdater, statusLocals, statusNodeFactory.g());
            Function2 statusSetKeyHash = statusNodeFactory.b();
            if (statusUpdater.g() || !Intrinsics.areEqual(statusUpdater.C(), statusKeyHash)) {
                statusUpdater.t(statusKeyHash);
                statusUpdater.B(statusKeyHash, statusSetKeyHash);
            }
            statusContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            f0.p_2 statusScope = f0.p_2.a;
            z_2.a(PainterResources_androidKt.d(Intrinsics.areEqual(included, Boolean.TRUE)
                    ? com.dornerio.tbapp.resource_module.R.drawable.ic_tick_green_svg
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_close_red_svg, restartComposer, 0), null, statusCompanion, null, null,
                    0.0F, null, restartComposer, 440, 120);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
        }
        restartComposer.S();
        Modifier.Companion footerCompanion = Modifier.b_4;
        Modifier footerModifier = SizeKt.f(SizeKt.i(footerCompanion, h_2.l(40)), 0.0F, 1, null);
        restartComposer.A(733328855);
        l1.b_2.a_2 footerAlignment = l1.b_2.a;
        d0_2 footerPolicy = f0.h_2.h(footerAlignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int footerKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 footerLocals = restartComposer.r();
        ComposeUiNode.Companion footerNodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> footerConstructor = footerNodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> footerContent = v_2.c(footerModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(footerConstructor);
        } else {
            restartComposer.s();
        }
        Composer footerUpdater = n2_2.a(restartComposer);
        n2_2.c(footerUpdater, footerPolicy, footerNodeFactory.e());
        n2_2.c(footerUpdater, footerLocals, footerNodeFactory.g());
        Function2 footerSetKeyHash = footerNodeFactory.b();
        if (footerUpdater.g() || !Intrinsics.areEqual(footerUpdater.C(), footerKeyHash)) {
            footerUpdater.t(footerKeyHash);
            footerUpdater.B(footerKeyHash, footerSetKeyHash);
        }
        footerContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        i_2 footerBox = BoxScopeInstance.a;
        restartComposer.A(1118288669);
        if (showSelect) {
            // onSelect is the sixth parameter, so its changed slot is bits 16-18 (0x70000).
            // Shifting right by 12 and masking with 0x70 places it in the second slot, matching
            // onSelect's position in u1_2.a. The | 6 fills the first slot for the constant false.
            u1_2.a(false, onSelect, footerBox.g(footerCompanion, footerAlignment.e()), false, null, null, restartComposer, changed >> 12 & 0x70 | 6, 56);
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            boolean selectShown = showSelect;
            final class PlansWhatIncludedUIRestart extends Lambda implements Function2 {
                public PlansWhatIncludedUIRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The restart lambda passes modifier unchanged and showSelect already resolved,
                 * with changed bit 0 set and the same defaults.
                 */
                public final void invoke(Composer nextComposer, int force) {
                    GoalPlanAndMeldaVexPlanCompareComposableKt.plansWhatIncludedUI(modifier, status, iconRes, goalName, selectShown, onSelect, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new PlansWhatIncludedUIRestart());
        }
    }

    /**
     * Unboxes the stored Boolean, so the state must hold a non-null value. Null would throw a
     * NullPointerException.
     */
    public static final boolean readBooleanState(u0_2<Boolean> state) {
        return state.getValue_2().booleanValue();
    }

    /**
     * Public forwarder with a raw parameter type; it adds no logic.
     */
    public static final boolean access$readBooleanState(u0_2 state) {
        return readBooleanState(state);
    }

    public static final void access$writeBooleanState(u0_2 state, boolean value) {
        writeBooleanState(state, value);
    }

    /**
     * Public forwarder used by planSelectUi's restart lambda. It passes every argument through
     * unchanged.
     */
    public static final void access$planSelectUi(Modifier modifier, List list, int iconRes, String goalName, boolean showTag, PlanLabel label, boolean showRadio,
            Composer composer, int changed, int defaults) {
        planSelectUi(modifier, list, iconRes, goalName, showTag, label, showRadio, composer, changed, defaults);
    }
}
