/*
 * Lays out a pitch panel from composable functions that call one another.
 * practiceGroupPagePitchComponentForElite stacks a 128-unit box running
 * pitchOuterComponentForElite and a padded box running cardMainPitchForElite over a two-tone
 * gradient. pitchOuterComponentForElite puts the hexagon pattern of patternBackgroundForElite
 * between two gradient strips from createDividerForElite, and drawHexagonPattern paints that
 * pattern through a cached draw lambda. The card shows a title row with an underlined exam name,
 * one imageWithTextRowForElite row per bullet string, and a button that forwards to onClick. Every
 * function that takes a Composer ends by handing m() a lambda that calls it again with the same
 * arguments.
 */
package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.ui_kit.components.custom.ComposableSingletons$UnlockWithWelriRaComponentKt;

import ui.components.ButtonsKt;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import g3.h_2;

import java.util.List;

import q1.b1_2;
import q1.w0_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnlockWithWelriRaComponentKt {
    /**
     * Renders the bordered card as a column whose single box holds an image at a negative offset
     * and, after it, an inner column with the title row, the bullet rows and the button. There is
     * no skip check on changed, so every call runs the whole body.
     */
    public static final void cardMainPitchForElite(String examName, List<String> bulletPoints, Function0<kotlin.Unit> onClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(bulletPoints, "bulletPoints");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.i(-1036312745);
        if (ComposerKt.M()) {
            ComposerKt.X(-1036312745, changed, -1,
                    "com.dornerio.ui_kit.components.custom.CardMainPitchForElite (UnlockWithWelriRaComponent.kt:273)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        // borderWidth, borderColor and a 12-unit n0.h_2.f shape configure b0.g_2.f. The same shape
        // is rebuilt for the ColorPalette.cardBackground() layer and for n1.g_2.a, so all three
        // use matching 12-unit shapes.
        float borderWidth = h_2.l(1);
        long borderColor = ColorKt.c(4289828860L);
        float mediumSize = 12;
        Modifier cardModifier = n1.g_2.a(BackgroundKt.c(b0.g_2.f(fillWidth, borderWidth, borderColor, n0.h_2.f(h_2.l(mediumSize))),
                ColorPalette.cardBackground(), n0.h_2.f(h_2.l(mediumSize))), n0.h_2.f(h_2.l(mediumSize)));
        restarted.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 top = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d2.d0_2 columnPolicy = f0.m_2.a(top, alignment.k(), restarted, 0);
        restarted.A(-1323940314);
        int columnHash = z0.h_2.a(restarted, 0);
        z0.o_2 columnLocals = restarted.r();
        ComposeUiNode.a_2 node = ComposeUiNode.N;
        Function0<ComposeUiNode> columnFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = d2.v_2.c(cardModifier);
        // The same sequence repeats for every layout in this file: gather the policy, hash, locals
        // and factory, call N(factory) when g() is true and s() otherwise, then write the policy
        // and locals through the updater. A new layout must copy every step in this order.
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(columnFactory);
        } else {
            restarted.s();
        }
        Composer columnUpdater = n2_2.a(restarted);
        n2_2.c(columnUpdater, columnPolicy, node.e());
        n2_2.c(columnUpdater, columnLocals, node.g());
        Function2 columnSetHash = node.b();
        // The hash is stored only when g() is true or the value read from C() differs from
        // columnHash. An equal hash on a later pass leaves the stored value as it is.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.B(columnHash, columnSetHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        restarted.A(733328855);
        d2.d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, restarted, 0);
        restarted.A(-1323940314);
        int boxHash = z0.h_2.a(restarted, 0);
        z0.o_2 boxLocals = restarted.r();
        Function0<ComposeUiNode> boxFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = d2.v_2.c(companion);
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(boxFactory);
        } else {
            restarted.s();
        }
        Composer boxUpdater = n2_2.a(restarted);
        n2_2.c(boxUpdater, boxPolicy, node.e());
        n2_2.c(boxUpdater, boxLocals, node.g());
        Function2 boxSetHash = node.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
            boxUpdater.t(boxHash);
            boxUpdater.B(boxHash, boxSetHash);
        }
        boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        f0.i_2 boxScope = BoxScopeInstance.a;
        // The image is the box's first child. It is placed at alignment.n(), moved by (-15, -10),
        // sized by 90 units, and has 0.2 passed to n1.a_2.a. The inner column is emitted after it
        // in the same box, so the text and button are drawn over the image.
        b0.z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_light, restarted,
                0), "pass pro ticket",
                n1.a_2.a(SizeKt.q(OffsetKt.d(boxScope.g(companion,
                alignment.n()), h_2.l(-15), h_2.l(-10)), h_2.l(90)), 0.2F), null, null, 0.0F, null, restarted, 56, 120);
        // This inner column is the box's second child, not a child of the outer column, so it
        // shares the image's area.
        restarted.A(-483455358);
        d2.d0_2 innerColumnPolicy = f0.m_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.A(-1323940314);
        int innerColumnHash = z0.h_2.a(restarted, 0);
        z0.o_2 innerColumnLocals = restarted.r();
        Function0<ComposeUiNode> innerColumnFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> innerColumnContent = d2.v_2.c(companion);
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(innerColumnFactory);
        } else {
            restarted.s();
        }
        Composer innerColumnUpdater = n2_2.a(restarted);
        n2_2.c(innerColumnUpdater, innerColumnPolicy, node.e());
        n2_2.c(innerColumnUpdater, innerColumnLocals, node.g());
        Function2 innerColumnSetHash = node.b();
        if (innerColumnUpdater.g() || !Intrinsics.areEqual(innerColumnUpdater.C(), innerColumnHash)) {
            innerColumnUpdater.t(innerColumnHash);
            innerColumnUpdater.B(innerColumnHash, innerColumnSetHash);
        }
        innerColumnContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        Modifier titleWidth = SizeKt.h(companion, 0.0F, 1, null);
        float largeSize = 16;
        float titleTop = h_2.l(largeSize);
        // Default mask 8 (binary 1000) marks only the fourth padding value as defaulted. So 16
        // applies at the first three positions, and the 0.0F passed fourth is ignored.
        Modifier titleModifier = PaddingKt.m(titleWidth, h_2.l(largeSize), titleTop, h_2.l(largeSize), 0.0F, 8,
                null);
        f0.c_2.e_2 titleHorizontal = arrangement.g();
        f0.c_2.m_2 titleVertical = arrangement.q(h_2.l(8), alignment.i());
        restarted.A(1098475987);
        d2.d0_2 flowPolicy = f0.v_2.s(titleHorizontal, titleVertical, Integer.MAX_VALUE, restarted, 54);
        restarted.A(-1323940314);
        int flowHash = z0.h_2.a(restarted, 0);
        z0.o_2 flowLocals = restarted.r();
        Function0<ComposeUiNode> flowFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> flowContent = d2.v_2.c(titleModifier);
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(flowFactory);
        } else {
            restarted.s();
        }
        Composer flowUpdater = n2_2.a(restarted);
        n2_2.c(flowUpdater, flowPolicy, node.e());
        n2_2.c(flowUpdater, flowLocals, node.g());
        Function2 flowSetHash = node.b();
        if (flowUpdater.g() || !Intrinsics.areEqual(flowUpdater.C(), flowHash)) {
            flowUpdater.t(flowHash);
            flowUpdater.B(flowHash, flowSetHash);
        }
        flowContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        f0.x_2 flowScope = f0.x_2.b;
        n2.u_2 practiceStyle = TypographyKt.getHeadlineLarge();
        long textColor = ColorPalette.textPrimary();
        // The title is four consecutive flow items: "Practice ", the exam name with a space added,
        // "with " and a 20-unit icon. For examName "Math" the text pieces read "Practice Math
        // with", followed by the icon.
        d3_2.b("Practice ", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, practiceStyle,
                restarted, 390, 1572864, 65530);
        // Only this item uses BottomLineDrawer.INSTANCE, so the line appears under the exam name
        // alone, 2 sp below its bounds.
        Modifier underlined = DrawModifierKt.b(companion, BottomLineDrawer.INSTANCE);
        String examText = examName + " ";
        n2.u_2 examStyle = TypographyKt.getBodyMedium();
        d3_2.b(examText, underlined, ColorPalette.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, examStyle, restarted, 384, 1572864, 65528);
        n2.u_2 withStyle = TypographyKt.getHeadlineLarge();
        d3_2.b("with ", null, ColorPalette.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                withStyle, restarted, 390, 1572864, 65530);
        b0.z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_light,
                restarted, 0), "talneVikLongIcon", SizeKt.i(companion, h_2.l(20)), null, null, 0.0F,
                null, restarted, 440, 120);
        // These four calls close the flow layout. The inner column stays open, so the bullet rows
        // and the button follow the title inside it.
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        restarted.A(-174956051);
        // Adds one imageWithTextRowForElite row per entry, in list order, with duplicates
        // repeated. An empty list adds no rows, and the button then follows the title directly.
        // Each row call passes 0 as changed, so the row checks its text through T itself.
        for (String bulletPoint : bulletPoints) {
            imageWithTextRowForElite(bulletPoint, restarted, 0);
        }
        restarted.S();
        String buttonText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.unlock_now, restarted, 0);
        long buttonColor = ColorPalette.buttonBackground(e1_2.a.a(restarted, e1_2.b));
        long buttonTextColor = Color.b.i();
        Modifier buttonWidth = SizeKt.h(Modifier.b_4, 0.0F, 1, null);
        float buttonTop = h_2.l(largeSize);
        // No default mask here, so all four padding values are 16, unlike the masked title
        // padding. contentPadding is built from 12 units and verticalPadding 6.
        Modifier buttonModifier = PaddingKt.l(buttonWidth, h_2.l(largeSize), buttonTop, h_2.l(largeSize), h_2.l(largeSize));
        float verticalPadding = h_2.l(6);
        s0_2 contentPadding = PaddingKt.b(h_2.l(mediumSize), verticalPadding);
        restarted.A(1157296644);
        // The wrapper is rebuilt and stored only when clickChanged is true or the value read back
        // from C() equals the Composer.a.a() sentinel. Otherwise the stored wrapper object is
        // reused, so actionButton receives the same handler instance across passes while onClick
        // is reported unchanged.
        boolean clickChanged = restarted.T(onClick);
        Object clickHandler = restarted.C();
        if (clickChanged || clickHandler == Composer.a.a()) {
            final class OnClickLambda extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invokeClick();
                    return kotlin.Unit.INSTANCE;
                }

                /**
                 * Calls the onClick captured when this wrapper was built. A new wrapper replaces
                 * it whenever clickChanged is true.
                 */
                public final void invokeClick() {
                    onClick.invoke();
                }

                public OnClickLambda() {
                    super(0);
                }
            }
            clickHandler = new OnClickLambda();
            restarted.t(clickHandler);
        }
        restarted.S();
        // The cached clickHandler is cast back to Function0 for actionButton, together with the
        // unlock_now label and the two colors read above.
        ButtonsKt.actionButton(buttonModifier, buttonText, null, contentPadding, buttonColor, buttonTextColor, false, 0L, null,
                (Function0) clickHandler, restarted, 196608, 452);
        // These three S/u/S/S runs close, innermost first, the inner column, the box and the outer
        // column. Their count and order must follow the nesting opened above.
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When m() returns non-null, it is given a lambda that reruns this function with the same
        // examName, bulletPoints and onClick.
        n1_2 scopeUpdate = restarted.m();
        if (scopeUpdate != null) {
            final class CardRestartLambda extends Lambda implements Function2 {
                public CardRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 sets bit 0 before the value goes to h1_2.a; changed 0 becomes 1,
                    // and 6 becomes 7.
                    cardMainPitchForElite(examName, bulletPoints, onClick, restartComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new CardRestartLambda());
        }
    }

    /**
     * Draws a strip 6 units thick whose gradient holds a fixed color over the middle 90% and
     * blends toward colorCompanion.g() over the outer 5% at each end.
     */
    public static final void createDividerForElite(Composer composer, int changed) {
        Composer restarted = composer.i(-1911749482);
        // A skip needs changed == 0 and k() true. A caller passing 0, as
        // pitchOuterComponentForElite does both times, allows a skip, while any nonzero changed
        // forces the full body.
        if (changed == 0 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1911749482, changed, -1,
                        "com.dornerio.ui_kit.components.custom.CreateDividerForElite (UnlockWithWelriRaComponent.kt:248)");
            }
            float thickness = h_2.l(6);
            Modifier.a_2 companion = Modifier.b_4;
            q1.u_2.a_2 brush = q1.u_2.b;
            // The stops at 0.0 and 1.0 use colorCompanion.g(), and the stops at 0.05 and 0.95 use
            // the fixed color. On a 200-unit span, the fixed color is solid from 10 to 190 and
            // blends over the first and last 10.
            kotlin.Pair[] colorStops = new kotlin.Pair[4];
            Float start = 0.0F;
            Color.a_2 colorCompanion = Color.b;
            colorStops[0] = kotlin.TuplesKt.to(start, Color.k(colorCompanion.g()));
            colorStops[1] = kotlin.TuplesKt.to(0.05F,
                    Color.k(ColorKt.c(4289828860L)));
            colorStops[2] = kotlin.TuplesKt.to(0.95F,
                    Color.k(ColorKt.c(4289828860L)));
            colorStops[3] = kotlin.TuplesKt.to(1.0F, Color.k(colorCompanion.g()));
            i0_2.a(BackgroundKt.b(companion, q1.u_2.a_2.h(brush, colorStops, 0L, 0L, 0, 14, null), null, 0.0F, 6,
                    null), 0L, thickness, 0.0F, restarted, 384, 10);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // A null from m() means no rerun lambda is registered. Otherwise the lambda calls this
        // function again with changed | 1 passed through h1_2.a.
        n1_2 scopeUpdate = restarted.m();
        if (scopeUpdate != null) {
            final class DividerRestartLambda extends Lambda implements Function2 {
                public DividerRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    createDividerForElite(restartComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new DividerRestartLambda());
        }
    }

    /**
     * Renders one bullet row of three elements, aligned with centerVertically: a small gradient
     * element, an element sized by 12 units, and the text.
     */
    public static final void imageWithTextRowForElite(String text, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restarted = composer.i(-770523748);
        // Only bits 1-3 of changed (mask 0xe) belong to text. When they are all 0, dirty takes 4
        // if T(text) returns true and 2 otherwise, ORed with changed; changed 0 with T false gives
        // dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (restarted.T(text) ? 4 : 2) | changed;
        }
        // dirty & 0xb equals 2 only when the text slot holds 2 and bits 0 and 3 are clear. So
        // dirty 2 may skip when k() is true, while dirty 4 (masked to 0) and dirty 3 (bit 0 from
        // changed, masked to 3) both run the body.
        if ((dirty & 0xb) == 2 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-770523748, dirty, -1,
                        "com.dornerio.ui_kit.components.custom.ImageWithTextRowForElite (UnlockWithWelriRaComponent.kt:372)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            float largeSize = 16;
            float topPadding = h_2.l(largeSize);
            // Mask 12 (binary 1100) defaults the third and fourth padding values. Only the first
            // two, both 16, apply, and the 0.0F arguments are ignored.
            Modifier rowModifier = PaddingKt.m(fillWidth, h_2.l(largeSize), topPadding, 0.0F, 0.0F, 12, null);
            l1.b_2.c_2 centerVertically = l1.b_2.a.i();
            restarted.A(693286680);
            d2.d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), centerVertically, restarted, 48);
            restarted.A(-1323940314);
            int rowHash = z0.h_2.a(restarted, 0);
            z0.o_2 rowLocals = restarted.r();
            ComposeUiNode.a_2 node = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowContent = d2.v_2.c(rowModifier);
            if (!(restarted.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(rowFactory);
            } else {
                restarted.s();
            }
            Composer rowUpdater = n2_2.a(restarted);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.B(rowHash, rowSetHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // The element is sized by 8 units and uses the n0.h_2.i() shape for both n1.g_2.a and
            // its background. Its gradient holds one color from the start through 0.48 (the stops
            // at 0.05 and 0.48 match), then blends to the card's border color by 1.0.
            g1_2.a(BackgroundKt.b(n1.g_2.a(SizeKt.q(companion, h_2.l(8)),
                    n0.h_2.i()),
                    q1.u_2.a_2.h(q1.u_2.b,
                    new kotlin.Pair[]{kotlin.TuplesKt.to(0.05F,
                    Color.k(ColorKt.c(4288116218L))),
                    kotlin.TuplesKt.to(0.48F,
                    Color.k(ColorKt.c(4288116218L))),
                    kotlin.TuplesKt.to(1.0F, Color.k(ColorKt.c(4289828860L)))},
                    0L, 0L, 0, 14, null), n0.h_2.i(), 0.0F, 4, null), restarted, 0);
            // This g1_2.a call takes only a modifier sized by 12 units, and sits between the
            // gradient element and the text.
            g1_2.a(SizeKt.v(companion, h_2.l(12)), restarted, 6);
            n2.u_2 bulletStyle = TypographyKt.getBulletTextStyle();
            // dirty & 0xe forwards the text slot worked out above, so d3_2.b receives the same
            // T(text) outcome; 0x180 is ORed into the slots above it.
            d3_2.b(text, null, ColorPalette.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bulletStyle, restarted, dirty & 0xe | 0x180, 1572864, 65530);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scopeUpdate = restarted.m();
        if (scopeUpdate != null) {
            final class BulletRestartLambda extends Lambda implements Function2 {
                public BulletRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The rerun passes the captured text and changed | 1, not dirty, so the text
                    // slot check at the top runs again on each rerun.
                    imageWithTextRowForElite(text, restartComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new BulletRestartLambda());
        }
    }

    /**
     * Draws the hexagon grid across a full-width box, then invokes content in the same box. color,
     * hexSize and hexGap decide whether the cached draw lambda is rebuilt.
     */
    public static final void patternBackgroundForElite(long color, float hexSize, float hexGap,
            Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restarted = composer.i(479828680);
        // Each parameter owns a 3-bit slot of changed: color 0xe, hexSize 0x70, hexGap 0x380,
        // content 0x1c00. An empty slot is filled from the composer: the true value of each pair
        // (4, 32, 256, 2048) when the query returns true, the false value (2, 16, 128, 1024)
        // otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (restarted.e(color) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restarted.b(hexSize) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restarted.b(hexGap) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restarted.E(content) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 plus the low and high bit of every slot, and 1170 = 2 + 16 + 128 +
        // 1024. The test matches only when every slot holds its false value and bit 0 is clear.
        // Dirty 1170 matches; a true color query gives 1172, which masks to 1168, so the body
        // runs.
        if ((dirty & 0x16db) == 1170 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(479828680, dirty, -1,
                        "com.dornerio.ui_kit.components.custom.PatternBackgroundForElite (UnlockWithWelriRaComponent.kt:67)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            Modifier boxModifier = SizeKt.z(SizeKt.h(companion,
                    0.0F, 1, null), null, false, 3, null);
            restarted.A(733328855);
            d2.d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int boxHash = z0.h_2.a(restarted, 0);
            z0.o_2 boxLocals = restarted.r();
            ComposeUiNode.a_2 node = ComposeUiNode.N;
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = d2.v_2.c(boxModifier);
            if (!(restarted.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(boxFactory);
            } else {
                restarted.s();
            }
            Composer boxUpdater = n2_2.a(restarted);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.B(boxHash, boxSetHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier canvasModifier = SizeKt.z(SizeKt.h(companion,
                    0.0F, 1, null), null, false, 3, null);
            Color colorKey = Color.k(color);
            h_2 sizeKey = h_2.d(hexSize);
            h_2 gapKey = h_2.d(hexGap);
            restarted.A(1618982084);
            // The single | (not ||) makes all three T calls run on every pass, even when an
            // earlier one already returned true.
            boolean invalid = restarted.T(colorKey) | restarted.T(sizeKey) | restarted.T(gapKey);
            Object drawPattern = restarted.C();
            // A new DrawPatternLambda is built and stored only when a key query returned true or
            // C() gave the Composer.a.a() sentinel. The lambda captures color, hexSize and hexGap
            // from this call.
            if (invalid || drawPattern == Composer.a.a()) {
                final class DrawPatternLambda extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((DrawScope) o);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope canvasScope) {
                        Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                        drawHexagonGrid(canvasScope, color, hexSize, hexGap);
                    }

                    public DrawPatternLambda() {
                        super(1);
                    }
                }
                drawPattern = new DrawPatternLambda();
                restarted.t(drawPattern);
            }
            restarted.S();
            // The pattern lambda goes to b0.j_2.a before content is invoked. Whatever content
            // emits therefore follows the pattern in the box and is drawn over it.
            b0.j_2.a(canvasModifier, (Function1) drawPattern, restarted, 6);
            // dirty >> 9 & 0xe moves the content slot (bits 10-12) down to bits 1-3. Dirty 1170
            // gives 2, and 2194 (content value 2048) gives 4.
            content.invoke(restarted, dirty >> 9 & 0xe);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scopeUpdate = restarted.m();
        if (scopeUpdate != null) {
            final class PatternRestartLambda extends Lambda implements Function2 {
                public PatternRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Reruns with the captured color, hexSize, hexGap and content, so the draw
                    // lambda keys are compared again against these same values.
                    patternBackgroundForElite(color, hexSize, hexGap, content, restartComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new PatternRestartLambda());
        }
    }

    /**
     * Lays out a full-width column with one divider strip, a box holding the hexagon pattern, and
     * a second divider strip, in that order.
     */
    public static final void pitchOuterComponentForElite(Composer composer, int changed) {
        Composer restarted = composer.i(937914513);
        if (changed == 0 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(937914513, changed, -1,
                        "com.dornerio.ui_kit.components.custom.PitchOuterComponentForElite (UnlockWithWelriRaComponent.kt:210)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            // Both colors passed to q1.u_2.a_2.j are the same constant, so the column background
            // shows a single tone.
            Modifier columnModifier = BackgroundKt.b(SizeKt.h(SizeKt.z(companion,
                    null, false, 3, null), 0.0F, 1, null),
                    q1.u_2.a_2.j(q1.u_2.b,
                    kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4281150765L)),
                    Color.k(ColorKt.c(4281150765L))}), 0L, 0.0F, 0,
                    14, null), null, 0.0F, 6, null);
            restarted.A(-483455358);
            f0.c_2.m_2 top = f0.c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d2.d0_2 columnPolicy = f0.m_2.a(top, alignment.k(), restarted, 0);
            restarted.A(-1323940314);
            int columnHash = z0.h_2.a(restarted, 0);
            z0.o_2 columnLocals = restarted.r();
            ComposeUiNode.a_2 node = ComposeUiNode.N;
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = d2.v_2.c(columnModifier);
            if (!(restarted.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(columnFactory);
            } else {
                restarted.s();
            }
            Composer columnUpdater = n2_2.a(restarted);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // The divider is emitted once before and once after the pattern box, so the pattern
            // sits between two strips. Both calls pass 0, which lets createDividerForElite skip
            // when k() is true.
            createDividerForElite(restarted, 0);
            Modifier boxModifier = n1.g_2.a(SizeKt.z(SizeKt.h(companion,
                    0.0F, 1, null), null, false, 3, null), b1_2.a());
            restarted.A(733328855);
            d2.d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int boxHash = z0.h_2.a(restarted, 0);
            z0.o_2 boxLocals = restarted.r();
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = d2.v_2.c(boxModifier);
            if (!(restarted.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(boxFactory);
            } else {
                restarted.s();
            }
            Composer boxUpdater = n2_2.a(restarted);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.B(boxHash, boxSetHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The pattern color is the card border color with 0.04 passed to Color.s; mask 14
            // (binary 1110) defaults the other three values. 3510 fills all four slots (6, 48,
            // 384, 3072), so patternBackgroundForElite queries none of them. Since 3510 & 0x16db =
            // 1170, it skips whenever k() is true, and content receives 3510 >> 9 & 0xe = 6.
            patternBackgroundForElite(Color.s(ColorKt.c(4289828860L), 0.04F, 0.0F, 0.0F,
                    0.0F, 14, null), h_2.l(1), h_2.l(14),
                    ComposableSingletons$UnlockWithWelriRaComponentKt.INSTANCE.getPatternContent(),
                    restarted, 3510);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            createDividerForElite(restarted, 0);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scopeUpdate = restarted.m();
        if (scopeUpdate != null) {
            final class PitchOuterRestartLambda extends Lambda implements Function2 {
                public PitchOuterRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    pitchOuterComponentForElite(restartComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new PitchOuterRestartLambda());
        }
    }

    /**
     * Composes the whole panel: an outer box holding first a 128-unit box with
     * pitchOuterComponentForElite, then a padded box with cardMainPitchForElite. Like
     * cardMainPitchForElite, it has no skip check and runs its whole body on every call.
     */
    public static final void practiceGroupPagePitchComponentForElite(String examName, List<String> bulletPoints,
            Function0<kotlin.Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(bulletPoints, "bulletPoints");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.i(-415834640);
        if (ComposerKt.M()) {
            ComposerKt.X(-415834640, changed, -1,
                    "com.dornerio.ui_kit.components.custom.PracticeGroupPagePitchComponentForElite (UnlockWithWelriRaComponent.kt:161)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        // The stops switch from pitchTopBackground to pitchBottomBackground between 0.49 and 0.5,
        // so the two colors meet almost as a hard edge. Padding mask 13 (binary 1101) leaves only
        // the second value, 12, in effect.
        Modifier outerModifier = PaddingKt.m(BackgroundKt.b(SizeKt.B(companion,
                null, false, 3, null),
                q1.u_2.a_2.n(q1.u_2.b,
                new kotlin.Pair[]{kotlin.TuplesKt.to(0.0F, Color.k(ColorPalette.pitchTopBackground())),
                kotlin.TuplesKt.to(0.49F, Color.k(ColorPalette.pitchTopBackground())),
                kotlin.TuplesKt.to(0.5F, Color.k(ColorPalette.pitchBottomBackground())),
                kotlin.TuplesKt.to(1.0F, Color.k(ColorPalette.pitchBottomBackground()))}, 0.0F, 0.0F, 0, 14, null), null,
                0.0F, 6, null), 0.0F, h_2.l(12), 0.0F, 0.0F, 13, null);
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2 topCenter = alignment.e();
        restarted.A(733328855);
        d2.d0_2 outerPolicy = f0.h_2.h(topCenter, false, restarted, 6);
        restarted.A(-1323940314);
        int outerHash = z0.h_2.a(restarted, 0);
        z0.o_2 outerLocals = restarted.r();
        ComposeUiNode.a_2 node = ComposeUiNode.N;
        Function0<ComposeUiNode> outerFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> outerContent = d2.v_2.c(outerModifier);
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(outerFactory);
        } else {
            restarted.s();
        }
        Composer outerUpdater = n2_2.a(restarted);
        n2_2.c(outerUpdater, outerPolicy, node.e());
        n2_2.c(outerUpdater, outerLocals, node.g());
        Function2 outerSetHash = node.b();
        if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), outerHash)) {
            outerUpdater.t(outerHash);
            outerUpdater.B(outerHash, outerSetHash);
        }
        outerContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The background box is sized through SizeKt.D, SizeKt.i with 128 units, and SizeKt.f,
        // then given the Color.b.a() background. The card box follows it in the outer box and is
        // drawn over it.
        Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(SizeKt.i(SizeKt.D(companion,
                null, false, 3, null), h_2.l(128)), 0.0F, 1, null), Color.b.a(), null, 2,
                null);
        restarted.A(733328855);
        d2.d0_2 backgroundPolicy = f0.h_2.h(alignment.o(), false, restarted, 0);
        restarted.A(-1323940314);
        int backgroundHash = z0.h_2.a(restarted, 0);
        z0.o_2 backgroundLocals = restarted.r();
        Function0<ComposeUiNode> backgroundFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> backgroundContent = d2.v_2.c(backgroundModifier);
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(backgroundFactory);
        } else {
            restarted.s();
        }
        Composer backgroundUpdater = n2_2.a(restarted);
        n2_2.c(backgroundUpdater, backgroundPolicy, node.e());
        n2_2.c(backgroundUpdater, backgroundLocals, node.g());
        Function2 backgroundSetHash = node.b();
        if (backgroundUpdater.g() || !Intrinsics.areEqual(backgroundUpdater.C(), backgroundHash)) {
            backgroundUpdater.t(backgroundHash);
            backgroundUpdater.B(backgroundHash, backgroundSetHash);
        }
        backgroundContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        pitchOuterComponentForElite(restarted, 0);
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        float largeSize = 16;
        // Mask 10 (binary 1010) defaults the second and fourth padding values, so 16 units apply
        // only at the first and third positions around the card.
        Modifier cardModifier = SizeKt.B(PaddingKt.m(companion,
                h_2.l(largeSize), 0.0F, h_2.l(largeSize), 0.0F, 10, null), null, false, 3, null);
        l1.b_2 cardAlignment = alignment.e();
        restarted.A(733328855);
        d2.d0_2 cardPolicy = f0.h_2.h(cardAlignment, false, restarted, 6);
        restarted.A(-1323940314);
        int cardHash = z0.h_2.a(restarted, 0);
        z0.o_2 cardLocals = restarted.r();
        Function0<ComposeUiNode> cardFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> cardContent = d2.v_2.c(cardModifier);
        if (!(restarted.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(cardFactory);
        } else {
            restarted.s();
        }
        Composer cardUpdater = n2_2.a(restarted);
        n2_2.c(cardUpdater, cardPolicy, node.e());
        n2_2.c(cardUpdater, cardLocals, node.g());
        Function2 cardSetHash = node.b();
        if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardHash)) {
            cardUpdater.t(cardHash);
            cardUpdater.B(cardHash, cardSetHash);
        }
        cardContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        // changed & 0xe and changed & 0x380 pass through the examName and onClick slots from this
        // call. 0x40 is set in the bulletPoints slot between them.
        cardMainPitchForElite(examName, bulletPoints, onClick, restarted, changed & 0xe | 0x40 | changed & 0x380);
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // As in the other functions, a rerun lambda is registered only when m() returns non-null,
        // and it passes the captured examName, bulletPoints and onClick again.
        n1_2 scopeUpdate = restarted.m();
        if (scopeUpdate != null) {
            final class PracticePitchRestartLambda extends Lambda implements Function2 {
                public PracticePitchRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    practiceGroupPagePitchComponentForElite(examName, bulletPoints, onClick, restartComposer,
                            h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new PracticePitchRestartLambda());
        }
    }

    // Strokes a grid of hexagons on even rows, then a second shifted grid to fill the gaps.
    public static final void drawHexagonPattern(DrawScope drawScope, long color, float hexSize, float hexGap) {
        // strokeWidth is hexSize after E0, and halfStep adds E0(hexGap) to it, so the spacing
        // grows with both the gap and the stroke. If E0 gives 1 and 14, halfStep is 15 and
        // widthStep is 30.
        float strokeWidth = drawScope.E0(hexSize);
        float halfStep = drawScope.E0(hexGap) + strokeWidth;
        float two = 2;
        float widthStep = halfStep * two;
        // 0.5235987755982988 is π/6 (30°). Dividing by 2·cos 30° ≈ 1.732 makes the distance
        // between opposite sides of the hexagon equal widthStep; widthStep 30 gives a radius of
        // about 17.32.
        double radius = widthStep / (2 * Math.cos(0.5235987755982988));
        w0_2 hexagonPath = q1.l_2.a();
        // The six points lie at k·60° for k = 0..5 on a circle of this radius, so two corners sit
        // on the x axis. With radius 17.32, the point for k = 1 is (8.66, 15.0).
        hexagonPath.a((float) radius, 0.0F);
        for (int vertex = 1; vertex < 6; vertex++) {
            // The angle is rounded to float before cos and sin, so they see a float-precision
            // multiple of 60° in radians.
            double angle = (float) (vertex * 2 * 3.141592653589793 / 6);
            hexagonPath.c((float) ((float) Math.cos(angle) * radius), (float) ((float) Math.sin(angle) * radius));
        }
        hexagonPath.close();
        s1.c_2 outerContext = drawScope.H0();
        long outerSize = outerContext.c();
        outerContext.b().o();
        s1.g_2 outerTransform = outerContext.a();
        float negativeWidth = -widthStep;
        double negativeRadius = -radius;
        // The first pass is shifted by (-widthStep / 2, -radius), (-15, -17.32) in the running
        // example, so the hexagon at row 0, column 0 reaches above and left of the origin.
        outerTransform.b(negativeWidth / two, (float) negativeRadius);
        int row = 0;
        // Both loops end only through the column == 15 and row == 10 checks. The grid size is
        // therefore fixed and never derived from the canvas size.
        while (true) {
            // rowHeight is 0.86·radius, about 14.9 for radius 17.32. Only even rows draw, so drawn
            // rows are about 29.8 apart, against a hexagon height of widthStep = 30 between its
            // flat sides.
            double rowHeight = radius * 0.86F;
            double y = row * rowHeight;
            boolean drawRow = row % 2 == 0;
            int column = 0;
            while (true) {
                // x steps by widthStep·1.15, 34.5 in the example, while each hexagon spans
                // 2·radius ≈ 34.64 from corner to corner.
                float x = column * widthStep * 1.15F;
                if (drawRow) {
                    s1.c_2 hexContext = drawScope.H0();
                    long savedSize = hexContext.c();
                    hexContext.b().o();
                    hexContext.a().b(x, (float) y);
                    // Stroke with strokeWidth outlines the path instead of filling it, so the
                    // stroke thickness follows hexSize.
                    s1.d_2.l(drawScope, hexagonPath, color, 0.0F,
                            new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null), null, 0, 52,
                            null);
                    hexContext.b().i();
                    hexContext.d(savedSize);
                }
                // Column 15 is the last, so each row visits 16 columns even when drawRow is false
                // and nothing is drawn.
                if (column == 15) {
                    break;
                }
                column++;
            }
            // Reaching row 10 ends the first pass. i() and d(outerSize) answer the o() and c()
            // calls made before it, and only then does the second pass begin with its own offset.
            if (row == 10) {
                outerContext.b().i();
                outerContext.d(outerSize);
                s1.c_2 offsetContext = drawScope.H0();
                long offsetSize = offsetContext.c();
                offsetContext.b().o();
                // The second grid is offset by (-0.79·widthStep, -0.15·radius), (-23.7, -2.6) in
                // the example. It reuses the same 11 rows, 16 columns and even-row rule, placing
                // another 96 hexagons.
                offsetContext.a().b(negativeWidth * 0.79F, (float) (negativeRadius * 0.15));
                int offsetRow = 0;
                while (true) {
                    double offsetY = offsetRow * rowHeight;
                    boolean drawOffsetRow = offsetRow % 2 == 0;
                    int offsetColumn = 0;
                    while (true) {
                        float offsetX = offsetColumn * widthStep * 1.15F;
                        if (drawOffsetRow) {
                            s1.c_2 hexContext = drawScope.H0();
                            long savedSize = hexContext.c();
                            hexContext.b().o();
                            hexContext.a().b(offsetX, (float) offsetY);
                            s1.d_2.l(drawScope, hexagonPath, color, 0.0F,
                                    new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null),
                                    null, 0, 52, null);
                            hexContext.b().i();
                            hexContext.d(savedSize);
                        }
                        if (offsetColumn == 15) {
                            break;
                        }
                        offsetColumn++;
                    }
                    // Row 10 of the second pass closes offsetContext's bracket and returns.
                    // Together the passes issue 2 × 6 × 16 = 192 stroke calls for any input.
                    if (offsetRow == 10) {
                        offsetContext.b().i();
                        offsetContext.d(offsetSize);
                        return;
                    }
                    offsetRow++;
                }
            }
            row++;
        }
    }

    /**
     * Forwards its arguments unchanged to drawHexagonPattern; DrawPatternLambda calls this with
     * the values it captured.
     */
    public static final void drawHexagonGrid(DrawScope drawScope, long color, float hexSize, float hexGap) {
        drawHexagonPattern(drawScope, color, hexSize, hexGap);
    }
}
