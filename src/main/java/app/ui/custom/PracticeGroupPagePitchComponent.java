/*
 * Renders a promotional card with Jetpack Compose and draws its hexagon backdrop.
 * PracticeGroupPagePitch is the entry point. Its root box holds a band of 128, built by
 * PitchOuterComponent from CreateDivider, PatternBackground and CreateDivider again. After the
 * band comes CardMainPitch, which lays out a headline made from examName, one ImageWithTextRow per
 * bullet point, and a button that calls onClick. PatternBackground hands its color and sizes to
 * drawPatternCanvas, which calls drawHexagonPattern to stroke two grids of hexagons. Every
 * composable here starts from composer.i(key) and emits its nested layouts through one repeated
 * node-building sequence; when m() is non-null it then registers a RecomposeAction that calls the
 * same method again with the captured arguments.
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

import com.dornerio.ui_kit.components.custom.ComposableSingletons$PracticeGroupPagePitchComponentKt;

import ui.components.ButtonsKt;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import g3.h_2;

import java.util.List;

import app.config.AppPreferences;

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

/**
 * Has no fields and only static methods, so the only state shared between calls is the Composer
 * handed in and the values each RecomposeAction or handler captures.
 */
public final class PracticeGroupPagePitchComponent {
    /**
     * Lays out an outer column holding a box; the box holds a ticket image and an inner column
     * with the headline flow row, the bullet rows and the button. Unlike ImageWithTextRow and
     * PatternBackground it has no skip branch, so the whole body runs on every call whatever
     * $changed holds. examName, bulletPoints and onClick must be non-null. An empty bulletPoints
     * list only removes the bullet rows; the button is still emitted.
     */
    public static final void CardMainPitch(String examName, List<String> bulletPoints, Function0<kotlin.Unit> onClick,
            Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(bulletPoints, "bulletPoints");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // From here on every call goes to $composer, the value returned by i(-1699707988), never
        // to the composer argument.
        Composer $composer = composer.i(-1699707988);
        if (ComposerKt.M()) {
            ComposerKt.X(-1699707988, $changed, -1,
                    "com.dornerio.ui_kit.components.custom.CardMainPitch (PracticeGroupPagePitchComponent.kt:272)");
        }
        Modifier.Companion companion = Modifier.b_4;
        Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
        float borderWidth = h_2.l(1);
        long borderColor = ColorPalette.cardBorderColor();
        // cardRadius (12) feeds the border shape, the background shape and the outer n1.g_2.a
        // shape, and is reused as the button's first padding value, so changing it moves both the
        // card corners and the button spacing.
        float cardRadius = 12;
        Modifier cardModifier = n1.g_2.a(BackgroundKt.c(b0.g_2.f(fullWidth, borderWidth, borderColor,
                n0.h_2.f(h_2.l(cardRadius))), ColorPalette.cardBackgroundColor(), n0.h_2.f(h_2.l(cardRadius))),
                n0.h_2.f(h_2.l(cardRadius)));
        $composer.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 columnArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        // The inner column below is built with the same arrangement.h() and alignment.k() pair, so
        // both columns stack their children the same way.
        d2.d0_2 columnPolicy = f0.m_2.a(columnArrangement, alignment.k(), $composer, 0);
        $composer.A(-1323940314);
        int columnKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 columnLocals = $composer.r();
        ComposeUiNode.Companion node = ComposeUiNode.N;
        Function0<ComposeUiNode> columnConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = d2.v_2.c(cardModifier);
        // Node-building sequence repeated for every nested layout in this file: check the type of
        // l(), call H(), pass the constructor to N() when g() is true or call s() otherwise, write
        // the policy and locals through the updater, set the key hash if needed, then run the
        // modifier content before any children are emitted.
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(columnConstructor);
        } else {
            $composer.s();
        }
        Composer columnUpdater = n2_2.a($composer);
        n2_2.c(columnUpdater, columnPolicy, node.e());
        n2_2.c(columnUpdater, columnLocals, node.g());
        Function2 columnSetKeyHash = node.b();
        // The key hash is written only when g() is true or the value read from C() differs from
        // columnKeyHash, so an equal stored hash is left alone; every layout below uses the same
        // test.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        $composer.A(733328855);
        // This box gets two children, emitted in this order: the ticket image and then the inner
        // column.
        d2.d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, $composer, 0);
        $composer.A(-1323940314);
        int boxKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 boxLocals = $composer.r();
        Function0<ComposeUiNode> boxConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = d2.v_2.c(companion);
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(boxConstructor);
        } else {
            $composer.s();
        }
        Composer boxUpdater = n2_2.a($composer);
        n2_2.c(boxUpdater, boxPolicy, node.e());
        n2_2.c(boxUpdater, boxLocals, node.g());
        Function2 boxSetKeyHash = node.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.B(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        f0.i_2 boxScope = BoxScopeInstance.a;
        // Being emitted before the inner column makes the image the box's first child; the offsets
        // of -15 and -10, the size of 90 and the 0.2F factor apply to this image only, not to the
        // column's text.
        b0.z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_pass_pro_ticket_light_theme,
                $composer, 0), "pass pro ticket",
                n1.a_2.a(SizeKt.q(OffsetKt.d(boxScope.g(companion, alignment.n()), h_2.l(-15), h_2.l(-10)), h_2.l(90)),
                0.2F), null, null, 0.0F, null, $composer, 56, 120);
        $composer.A(-483455358);
        d2.d0_2 innerPolicy = f0.m_2.a(arrangement.h(), alignment.k(), $composer, 0);
        $composer.A(-1323940314);
        int innerKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 innerLocals = $composer.r();
        Function0<ComposeUiNode> innerConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> innerContent = d2.v_2.c(companion);
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(innerConstructor);
        } else {
            $composer.s();
        }
        Composer innerUpdater = n2_2.a($composer);
        n2_2.c(innerUpdater, innerPolicy, node.e());
        n2_2.c(innerUpdater, innerLocals, node.g());
        Function2 innerSetKeyHash = node.b();
        if (innerUpdater.g() || !Intrinsics.areEqual(innerUpdater.C(), innerKeyHash)) {
            innerUpdater.t(innerKeyHash);
            innerUpdater.B(innerKeyHash, innerSetKeyHash);
        }
        innerContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        Modifier headerFill = SizeKt.h(companion, 0.0F, 1, null);
        // padding (16) sets the header's left, top and right values here and all four of the
        // button's values below, so one edit changes both.
        float padding = 16;
        float headerTop = h_2.l(padding);
        Modifier headerModifier = PaddingKt.m(headerFill, h_2.l(padding), headerTop, h_2.l(padding), 0.0F, 8, null);
        f0.c_2.e_2 flowHorizontal = arrangement.g();
        // Headline pieces are spaced by 8 and aligned with alignment.i(), the same vertical
        // alignment ImageWithTextRow uses for its row.
        f0.c_2.m_2 flowVertical = arrangement.q(h_2.l(8), alignment.i());
        $composer.A(1098475987);
        d2.d0_2 flowPolicy = f0.v_2.s(flowHorizontal, flowVertical, Integer.MAX_VALUE, $composer, 54);
        $composer.A(-1323940314);
        int flowKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 flowLocals = $composer.r();
        Function0<ComposeUiNode> flowConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> flowContent = d2.v_2.c(headerModifier);
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(flowConstructor);
        } else {
            $composer.s();
        }
        Composer flowUpdater = n2_2.a($composer);
        n2_2.c(flowUpdater, flowPolicy, node.e());
        n2_2.c(flowUpdater, flowLocals, node.g());
        Function2 flowSetKeyHash = node.b();
        if (flowUpdater.g() || !Intrinsics.areEqual(flowUpdater.C(), flowKeyHash)) {
            flowUpdater.t(flowKeyHash);
            flowUpdater.B(flowKeyHash, flowSetKeyHash);
        }
        flowContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        f0.x_2 flowRowScope = f0.x_2.b;
        // The headline is four separate children of the flow row: "Practice ", examName plus a
        // space, "with ", and an icon sized by SizeKt.i with 20. The trailing spaces live inside
        // each string because the pieces are separate nodes.
        n2.u_2 practiceStyle = TypographyKt.pitchTextStyle();
        long practiceColor = ColorPalette.primaryTextColor();
        d3_2.b("Practice ", null, practiceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                practiceStyle, $composer, 390, 1572864, 65530);
        // Only the exam name carries TopLineDrawer, so only that piece gets the extra line; with
        // examName "X" the label becomes "X " and the line spans that text node's width, trailing
        // space included.
        Modifier examModifier = DrawModifierKt.b(companion, TopLineDrawer.INSTANCE);
        String examLabel = examName + " ";
        n2.u_2 examStyle = TypographyKt.examNameTextStyle();
        d3_2.b(examLabel, examModifier, ColorPalette.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, examStyle, $composer, 384, 1572864, 65528);
        n2.u_2 withStyle = TypographyKt.pitchTextStyle();
        d3_2.b("with ", null, ColorPalette.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, withStyle, $composer, 390, 1572864, 65530);
        b0.z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_pro_dark_theme,
                $composer, 0), "talneVikLongIcon", SizeKt.i(companion, h_2.l(20)), null, null, 0.0F, null, $composer,
                440, 120);
        // This S, u, S, S run matches the flow row's opening steps; the same run follows each
        // layout, innermost first.
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.A(1909487031);
        // One ImageWithTextRow per entry, in list order and each with flags 0; duplicate strings
        // give duplicate rows, and an empty list gives none.
        for (String bulletPoint : bulletPoints) {
            ImageWithTextRow(bulletPoint, $composer, 0);
        }
        $composer.S();
        // The resource is picked on every pass: upgrade_now when
        // AppPreferences.shouldShowUpgrade() is true, unlock_now otherwise.
        String buttonText = k2.f_2.b(AppPreferences.shouldShowUpgrade()
                ? com.dornerio.tbapp.resource_module.R.string.upgrade_now
                : com.dornerio.tbapp.resource_module.R.string.unlock_now, $composer, 0);
        long buttonColor = ColorPalette.buttonColor(e1_2.a.a($composer, e1_2.b));
        long buttonTextColor = Color.b.i();
        Modifier buttonFill = SizeKt.h(Modifier.b_4, 0.0F, 1, null);
        float buttonTop = h_2.l(padding);
        // Unlike the header, which leaves its last value at 0, the button is given padding on all
        // four sides.
        Modifier buttonModifier = PaddingKt.l(buttonFill, h_2.l(padding), buttonTop, h_2.l(padding), h_2.l(padding));
        float buttonVertical = h_2.l(6);
        // The two values are cardRadius (12) and buttonVertical (6), so the button's inner spacing
        // follows the card radius.
        s0_2 buttonPadding = PaddingKt.b(h_2.l(cardRadius), buttonVertical);
        $composer.A(1157296644);
        // The handler is cached. A new ClickHandler is built only when T(onClick) is true or C()
        // returns Composer.a.a(); otherwise the object from C() is reused, so PrimaryButton gets
        // the same Function0 across passes while onClick is unchanged.
        boolean onClickChanged = $composer.T(onClick);
        Object clickAction = $composer.C();
        if (onClickChanged || clickAction == Composer.a.a()) {
            // Captures onClick and forwards each invocation to it, which is why a changed onClick
            // must replace the cached instance rather than reuse it.
            final class ClickHandler extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performClick();
                    return kotlin.Unit.INSTANCE;
                }

                public final void performClick() {
                    onClick.invoke();
                }

                public ClickHandler() {
                    super(0);
                }
            }
            clickAction = new ClickHandler();
            $composer.t(clickAction);
        }
        $composer.S();
        ButtonsKt.PrimaryButton(buttonModifier, buttonText, null, buttonPadding, buttonColor, buttonTextColor, false, 0L,
                null, (Function0) clickAction, $composer, 196608, 452);
        // The three remaining runs match, in order, the inner column, the box and the outer column
        // opened above.
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When m() returns null no RecomposeAction is registered; otherwise the action calls
        // CardMainPitch again with the captured examName, bulletPoints and onClick.
        n1_2 recomposeScope = $composer.m();
        if (recomposeScope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Bit 0 is set on the flags before h1_2.a; for example, $changed 64 becomes
                    // 65.
                    PracticeGroupPagePitchComponent.CardMainPitch(examName, bulletPoints, onClick, nextComposer,
                            h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeAction());
        }
    }

    /**
     * Draws a band of thickness 6 filled with a four-stop gradient: Color.b.g() at 0 and 1.0 and
     * one fixed color at 0.05 and 0.95, so the fixed color covers the middle 90% of the brush.
     * With no parameters, only $changed decides whether it can skip.
     */
    public static final void CreateDivider(Composer composer, final int $changed) {
        Composer $composer = composer.i(1008588153);
        // Skipping needs $changed to be exactly 0 and k() to be true; any non-zero $changed, such
        // as a value with bit 0 set, runs the body.
        if ($changed == 0 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1008588153, $changed, -1,
                        "com.dornerio.ui_kit.components.custom.CreateDivider (PracticeGroupPagePitchComponent.kt:247)");
            }
            float thickness = h_2.l(6);
            Modifier.Companion companion = Modifier.b_4;
            q1.u_2.a_2 brushes = q1.u_2.b;
            kotlin.Pair[] colorStops = new kotlin.Pair[4];
            Float start = 0.0F;
            Color.Companion colors = Color.b;
            colorStops[0] = kotlin.TuplesKt.to(start, Color.k(colors.g()));
            colorStops[1] = kotlin.TuplesKt.to(0.05F, Color.k(ColorKt.c(4293251453L)));
            colorStops[2] = kotlin.TuplesKt.to(0.95F, Color.k(ColorKt.c(4293251453L)));
            colorStops[3] = kotlin.TuplesKt.to(1.0F, Color.k(colors.g()));
            // The gradient goes through BackgroundKt.b to build the modifier for i0_2.a, which
            // also receives thickness.
            i0_2.a(BackgroundKt.b(companion, q1.u_2.a_2.h(brushes, colorStops, 0L, 0L, 0, 14, null), null, 0.0F, 6,
                    null), 0L, thickness, 0.0F, $composer, 384, 10);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 recomposeScope = $composer.m();
        if (recomposeScope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PracticeGroupPagePitchComponent.CreateDivider(nextComposer, h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeAction());
        }
    }

    /**
     * Lays out one bullet row: a g1_2.a element of size 8 filled with a three-stop gradient, a
     * second g1_2.a element given 12 by SizeKt.v, then the text. Only text is compared, so that
     * one comparison plus k() decides whether the row can skip.
     */
    public static final void ImageWithTextRow(final String text, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer = composer.i(485992755);
        // When the caller leaves bits 1–3 empty, $dirty takes 4 if T(text) is true and 2 if not; a
        // caller-supplied value in those bits is used as given.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.T(text) ? 4 : 2) | $changed;
        }
        // 0xb keeps bits 0, 1 and 3, so the test equals 2 only when the text slot holds 2 and bit
        // 0 is clear. From $changed 0, T false gives $dirty 2 and the row skips if k() is true; T
        // true gives 4, 4 & 0xb is 0, and the body runs.
        if (($dirty & 0xb) == 2 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(485992755, $dirty, -1,
                        "com.dornerio.ui_kit.components.custom.ImageWithTextRow (PracticeGroupPagePitchComponent.kt:373)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            float padding = 16;
            float topPadding = h_2.l(padding);
            // Left and top get padding (16) while the other two values are 0, so consecutive rows
            // are separated by the top value alone.
            Modifier rowModifier = PaddingKt.m(fullWidth, h_2.l(padding), topPadding, 0.0F, 0.0F, 12, null);
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            $composer.A(693286680);
            d2.d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), verticalAlignment, $composer, 48);
            $composer.A(-1323940314);
            int rowKeyHash = z0.h_2.a($composer, 0);
            z0.o_2 rowLocals = $composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> rowConstructor = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowContent = d2.v_2.c(rowModifier);
            if (!($composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(rowConstructor);
            } else {
                $composer.s();
            }
            Composer rowUpdater = n2_2.a($composer);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // The gradient has three stops, at 0.05, 0.48 and 1.0, each with its own fixed color,
            // and the same n0.h_2.i() shape is handed to both n1.g_2.a and BackgroundKt.b.
            g1_2.a(BackgroundKt.b(n1.g_2.a(SizeKt.q(companion, h_2.l(8)), n0.h_2.i()),
                    q1.u_2.a_2.h(q1.u_2.b,
                    new kotlin.Pair[]{kotlin.TuplesKt.to(0.05F, Color.k(ColorKt.c(4293251453L))),
                    kotlin.TuplesKt.to(0.48F, Color.k(ColorKt.c(4294964422L))),
                    kotlin.TuplesKt.to(1.0F, Color.k(ColorKt.c(4293316989L)))},
                    0L, 0L, 0, 14, null), n0.h_2.i(), 0.0F, 4, null), $composer, 0);
            g1_2.a(SizeKt.v(companion, h_2.l(12)), $composer, 6);
            n2.u_2 bulletStyle = TypographyKt.bulletTextStyle();
            // The text slot from $dirty is passed on with 0x180 added; for $dirty 4 the flags are
            // 4 | 384 = 388.
            d3_2.b(text, null, ColorPalette.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bulletStyle, $composer, $dirty & 0xe | 0x180, 1572864, 65530);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 recomposeScope = $composer.m();
        if (recomposeScope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PracticeGroupPagePitchComponent.ImageWithTextRow(text, nextComposer, h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeAction());
        }
    }

    /**
     * Fills its box with a canvas that strokes the hexagon pattern in color using hexSize and
     * hexGap, then emits content as the box's second child. Each argument has a three-bit slot in
     * $changed: color in 0xe, hexSize in 0x70, hexGap in 0x380, content in 0x1c00.
     */
    public static final void PatternBackground(final long color, final float hexSize, final float hexGap,
            final Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer,
            final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.i(-999559269);
        // A slot the caller left at 0 is filled by comparing that argument: 4, 32, 256 or 2048
        // when the check is true, and 2, 16, 128 or 1024 when it is false.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.e(color) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.b(hexSize) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer.b(hexGap) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer.E(content) ? 2048 : 1024;
        }
        // The test keeps bits 0x16db and needs 1170, which is 2 + 16 + 128 + 1024, so every slot
        // must hold its false value and bit 0 must be clear. PitchOuterComponent passes 3510, so
        // no slot is re-checked; 3510 & 0x16db is 1170, which leaves k() alone to decide there.
        if (($dirty & 0x16db) == 1170 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-999559269, $dirty, -1,
                        "com.dornerio.ui_kit.components.custom.PatternBackground (PracticeGroupPagePitchComponent.kt:66)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier boxModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            $composer.A(733328855);
            d2.d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, $composer, 0);
            $composer.A(-1323940314);
            int boxKeyHash = z0.h_2.a($composer, 0);
            z0.o_2 boxLocals = $composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> boxConstructor = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = d2.v_2.c(boxModifier);
            if (!($composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(boxConstructor);
            } else {
                $composer.s();
            }
            Composer boxUpdater = n2_2.a($composer);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier canvasModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            // The three inputs are boxed so each can be handed to T; the results are joined with |
            // rather than ||, so all three T calls run on every pass.
            Color boxedColor = Color.k(color);
            h_2 boxedSize = h_2.d(hexSize);
            h_2 boxedGap = h_2.d(hexGap);
            $composer.A(1618982084);
            boolean inputsChanged = $composer.T(boxedColor) | $composer.T(boxedSize) | $composer.T(boxedGap);
            Object onDraw = $composer.C();
            if (inputsChanged || onDraw == Composer.a.a()) {
                // Captures color, hexSize and hexGap and hands them with the DrawScope to
                // drawPatternCanvas; a cached instance would keep drawing its old values, which is
                // why any changed input replaces it.
                final class PatternDrawer extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object receiver) {
                        invoke((DrawScope) receiver);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        PracticeGroupPagePitchComponent.drawPatternCanvas($this$Canvas, color, hexSize, hexGap);
                    }

                    public PatternDrawer() {
                        super(1);
                    }
                }
                onDraw = new PatternDrawer();
                $composer.t(onDraw);
            }
            $composer.S();
            // The canvas is emitted before content, so it is the box's first child and content
            // follows it.
            b0.j_2.a(canvasModifier, (Function1) onDraw, $composer, 6);
            // The content slot moves from bits 10–12 down to bits 1–3; for the false value 1024,
            // 1024 >> 9 is 2, and 2 & 0xe stays 2.
            content.invoke($composer, $dirty >> 9 & 0xe);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 recomposeScope = $composer.m();
        if (recomposeScope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PracticeGroupPagePitchComponent.PatternBackground(color, hexSize, hexGap, content, nextComposer,
                            h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeAction());
        }
    }

    /**
     * Builds the decorative band: a column holding CreateDivider, a box with PatternBackground,
     * then CreateDivider again. Having no parameters, it can skip only when $changed is 0 and k()
     * is true.
     */
    public static final void PitchOuterComponent(Composer composer, final int $changed) {
        Composer $composer = composer.i(-660039522);
        if ($changed == 0 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-660039522, $changed, -1,
                        "com.dornerio.ui_kit.components.custom.PitchOuterComponent (PracticeGroupPagePitchComponent.kt:209)");
            }
            Modifier.Companion companion = Modifier.b_4;
            // Both listed colors are the same fixed value, so this gradient brush yields one flat
            // color over the whole column.
            Modifier outerModifier = BackgroundKt.b(SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0F, 1, null),
                    q1.u_2.a_2.j(q1.u_2.b,
                    kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4281150765L)),
                    Color.k(ColorKt.c(4281150765L))}), 0L, 0.0F, 0, 14, null), null, 0.0F, 6, null);
            $composer.A(-483455358);
            f0.c_2.m_2 columnArrangement = f0.c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d2.d0_2 columnPolicy = f0.m_2.a(columnArrangement, alignment.k(), $composer, 0);
            $composer.A(-1323940314);
            int columnKeyHash = z0.h_2.a($composer, 0);
            z0.o_2 columnLocals = $composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> columnConstructor = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = d2.v_2.c(outerModifier);
            if (!($composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(columnConstructor);
            } else {
                $composer.s();
            }
            Composer columnUpdater = n2_2.a($composer);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // The pattern box is emitted between two CreateDivider calls, both passing 0, so each
            // divider decides its own skip.
            CreateDivider($composer, 0);
            Modifier patternModifier = n1.g_2.a(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null),
                    b1_2.a());
            $composer.A(733328855);
            d2.d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, $composer, 0);
            $composer.A(-1323940314);
            int boxKeyHash = z0.h_2.a($composer, 0);
            z0.o_2 boxLocals = $composer.r();
            Function0<ComposeUiNode> boxConstructor = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = d2.v_2.c(patternModifier);
            if (!($composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(boxConstructor);
            } else {
                $composer.s();
            }
            Composer boxUpdater = n2_2.a($composer);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The pattern color is the dividers' fixed color passed through Color.s with 0.04F;
            // hexSize 1 and hexGap 14 become the stroke and gap inputs of drawHexagonPattern. 3510
            // sets all four argument slots, so PatternBackground compares none of them itself.
            PatternBackground(Color.s(ColorKt.c(4293251453L), 0.04F, 0.0F, 0.0F, 0.0F, 14, null), h_2.l(1), h_2.l(14),
                    ComposableSingletons$PracticeGroupPagePitchComponentKt.INSTANCE.getLambda_0(), $composer, 3510);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            CreateDivider($composer, 0);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 recomposeScope = $composer.m();
        if (recomposeScope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PracticeGroupPagePitchComponent.PitchOuterComponent(nextComposer, h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeAction());
        }
    }

    /**
     * Entry point. A root box with a two-tone gradient holds the pattern band and then a padded
     * box wrapping CardMainPitch, with both boxes built on alignment.e(). Like CardMainPitch it
     * has no skip branch, and its three arguments must be non-null.
     */
    public static final void PracticeGroupPagePitch(final String examName, final List<String> bulletPoints,
            final Function0<kotlin.Unit> onClick, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(bulletPoints, "bulletPoints");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.i(-690206349);
        if (ComposerKt.M()) {
            ComposerKt.X(-690206349, $changed, -1,
                    "com.dornerio.ui_kit.components.custom.PracticeGroupPagePitchComponent (PracticeGroupPagePitchComponent.kt:160)");
        }
        Modifier.Companion companion = Modifier.b_4;
        // Stops put the top color at 0 and 0.49 and the bottom color at 0.5 and 1.0, so the colors
        // change only across the 1% between 0.49 and 0.5. PaddingKt.m then adds 12 as its second
        // value.
        Modifier rootModifier = PaddingKt.m(BackgroundKt.b(SizeKt.B(companion, null, false, 3, null),
                q1.u_2.a_2.n(q1.u_2.b,
                new kotlin.Pair[]{kotlin.TuplesKt.to(0.0F, Color.k(ColorPalette.gradientTopColor())),
                kotlin.TuplesKt.to(0.49F, Color.k(ColorPalette.gradientTopColor())),
                kotlin.TuplesKt.to(0.5F, Color.k(ColorPalette.gradientBottomColor())),
                kotlin.TuplesKt.to(1.0F, Color.k(ColorPalette.gradientBottomColor()))}, 0.0F, 0.0F, 0, 14, null), null,
                0.0F, 6, null), 0.0F, h_2.l(12), 0.0F, 0.0F, 13, null);
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2 rootAlignment = alignment.e();
        $composer.A(733328855);
        d2.d0_2 rootPolicy = f0.h_2.h(rootAlignment, false, $composer, 6);
        $composer.A(-1323940314);
        int rootKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 rootLocals = $composer.r();
        ComposeUiNode.Companion node = ComposeUiNode.N;
        Function0<ComposeUiNode> rootConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> rootContent = d2.v_2.c(rootModifier);
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(rootConstructor);
        } else {
            $composer.s();
        }
        Composer rootUpdater = n2_2.a($composer);
        n2_2.c(rootUpdater, rootPolicy, node.e());
        n2_2.c(rootUpdater, rootLocals, node.g());
        Function2 rootSetKeyHash = node.b();
        if (rootUpdater.g() || !Intrinsics.areEqual(rootUpdater.C(), rootKeyHash)) {
            rootUpdater.t(rootKeyHash);
            rootUpdater.B(rootKeyHash, rootSetKeyHash);
        }
        rootContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The band's box is given 128 through SizeKt.i and a Color.b.a() background, and holds
        // only PitchOuterComponent.
        Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(SizeKt.i(SizeKt.D(companion, null, false, 3, null),
                h_2.l(128)), 0.0F, 1, null), Color.b.a(), null, 2, null);
        $composer.A(733328855);
        d2.d0_2 backgroundPolicy = f0.h_2.h(alignment.o(), false, $composer, 0);
        $composer.A(-1323940314);
        int backgroundKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 backgroundLocals = $composer.r();
        Function0<ComposeUiNode> backgroundConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> backgroundContent = d2.v_2.c(backgroundModifier);
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(backgroundConstructor);
        } else {
            $composer.s();
        }
        Composer backgroundUpdater = n2_2.a($composer);
        n2_2.c(backgroundUpdater, backgroundPolicy, node.e());
        n2_2.c(backgroundUpdater, backgroundLocals, node.g());
        Function2 backgroundSetKeyHash = node.b();
        if (backgroundUpdater.g() || !Intrinsics.areEqual(backgroundUpdater.C(), backgroundKeyHash)) {
            backgroundUpdater.t(backgroundKeyHash);
            backgroundUpdater.B(backgroundKeyHash, backgroundSetKeyHash);
        }
        backgroundContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        PitchOuterComponent($composer, 0);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        float padding = 16;
        // Only the two side values are padding (16); the other two are 0.
        Modifier cardModifier = SizeKt.B(PaddingKt.m(companion, h_2.l(padding), 0.0F, h_2.l(padding), 0.0F, 10, null),
                null, false, 3, null);
        l1.b_2 cardAlignment = alignment.e();
        $composer.A(733328855);
        d2.d0_2 cardPolicy = f0.h_2.h(cardAlignment, false, $composer, 6);
        $composer.A(-1323940314);
        int cardKeyHash = z0.h_2.a($composer, 0);
        z0.o_2 cardLocals = $composer.r();
        Function0<ComposeUiNode> cardConstructor = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> cardContent = d2.v_2.c(cardModifier);
        if (!($composer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(cardConstructor);
        } else {
            $composer.s();
        }
        Composer cardUpdater = n2_2.a($composer);
        n2_2.c(cardUpdater, cardPolicy, node.e());
        n2_2.c(cardUpdater, cardLocals, node.g());
        Function2 cardSetKeyHash = node.b();
        if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardKeyHash)) {
            cardUpdater.t(cardKeyHash);
            cardUpdater.B(cardKeyHash, cardSetKeyHash);
        }
        cardContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.A(2058660585);
        // Keeps examName's slot (0xe) and onClick's slot (0x380) from $changed and puts 0x40 in
        // the bulletPoints slot. With $changed 0 the result is 64; with $changed 0x106 it is 6 |
        // 64 | 256 = 326.
        CardMainPitch(examName, bulletPoints, onClick, $composer, $changed & 0xe | 0x40 | $changed & 0x380);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 recomposeScope = $composer.m();
        if (recomposeScope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PracticeGroupPagePitchComponent.PracticeGroupPagePitch(examName, bulletPoints, onClick,
                            nextComposer, h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeAction());
        }
    }

    /**
     * Strokes two grids of identical hexagon outlines, each placed by its own offset. Each grid
     * walks 11 rows of 16 columns, but only even rows are drawn, giving 96 hexagons per grid and
     * 192 in all. hexSize sets the stroke width and, together with hexGap, the cell spacing; the
     * path is built once and reused for every cell.
     */
    public static final void drawHexagonPattern(DrawScope drawScope, long color, float hexSize, float hexGap) {
        // Worked example: if E0 gives 2 for hexSize and 28 for hexGap, spacing is 30 and cellWidth
        // 60; the cosine of the constant is about 0.866, so radius is 60 / 1.732 ≈ 34.64.
        float strokeWidth = drawScope.E0(hexSize);
        float spacing = drawScope.E0(hexGap) + strokeWidth;
        float two = 2;
        float cellWidth = spacing * two;
        double radius = cellWidth / (2 * Math.cos(0.5235987755982988));
        // Hexagon outline around the origin
        w0_2 hexPath = q1.l_2.a();
        // Starts at (radius, 0); the loop adds corners 1 to 5 at angles corner·2π/6 (60°, 120° …
        // 300°), and close() joins back to the start, giving six corners on a circle of that
        // radius.
        hexPath.a((float) radius, 0.0F);
        for (int corner = 1; corner < 6; corner++) {
            double angle = (float) (corner * 2 * 3.141592653589793 / 6);
            hexPath.c((float) ((float) Math.cos(angle) * radius), (float) ((float) Math.sin(angle) * radius));
        }
        hexPath.close();
        s1.c_2 drawContext = drawScope.H0();
        // savedSize and the o() below are paired with the d(savedSize) and i() calls made once row
        // 10 of the first grid is done, so the first grid's offset stays in place for all of its
        // cells.
        long savedSize = drawContext.c();
        drawContext.b().o();
        s1.g_2 transform = drawContext.a();
        float negativeCellWidth = -cellWidth;
        double negativeRadius = -radius;
        // The first grid is shifted by (-cellWidth/2, -radius); with the numbers above that is
        // (-30, -34.64).
        transform.b(negativeCellWidth / two, (float) negativeRadius);
        int row = 0;
        while (true) {
            // Row spacing is radius × 0.86, about 29.79 for radius 34.64, so row 10, the last,
            // lands near 297.9.
            double rowHeight = radius * 0.86F;
            double rowOffset = row * rowHeight;
            // Only every other row is drawn
            boolean drawRow = row % 2 == 0;
            // Rows run from 0 to 10 and only even ones pass drawRow, so 6 rows of 16 cells are
            // drawn; odd rows still advance rowOffset, leaving a blank band between drawn rows.
            int column = 0;
            while (true) {
                // Columns step by cellWidth × 1.15, which is 69 for cellWidth 60, so column 15
                // starts at 1035.
                float x = column * cellWidth * 1.15F;
                if (drawRow) {
                    s1.c_2 cellContext = drawScope.H0();
                    long cellSize = cellContext.c();
                    // This o() is paired with the i() and d(cellSize) calls in the same iteration;
                    // keep that pairing when adding draw calls, so that each cell's (x, rowOffset)
                    // is not added to the previous cell's.
                    cellContext.b().o();
                    cellContext.a().b(x, (float) rowOffset);
                    // The shared hexPath is drawn with a Stroke of strokeWidth, so hexSize sets
                    // only the line thickness, and every cell uses the same color.
                    s1.d_2.l(drawScope, hexPath, color, 0.0F,
                            new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null), null, 0, 52, null);
                    cellContext.b().i();
                    cellContext.d(cellSize);
                }
                // The check comes after the draw, so columns 0 through 15 are all visited, 16 per
                // row.
                if (column == 15) {
                    break;
                }
                column++;
            }
            // Row 10 ends the first grid: the first grid's o() and savedSize are paired off here,
            // and the second grid then applies its own offset.
            if (row == 10) {
                drawContext.b().i();
                drawContext.d(savedSize);
                // Second layer, shifted against the first one
                s1.c_2 layerContext = drawScope.H0();
                long layerSize = layerContext.c();
                layerContext.b().o();
                // The second grid is shifted by (-cellWidth × 0.79, -radius × 0.15), about (-47.4,
                // -5.2) with the numbers above.
                layerContext.a().b(negativeCellWidth * 0.79F, (float) (negativeRadius * 0.15));
                int layerRow = 0;
                while (true) {
                    double layerOffset = layerRow * rowHeight;
                    // Same row rule as the first grid: 6 of the 11 rows, the even ones, are drawn.
                    boolean drawLayerRow = layerRow % 2 == 0;
                    int layerColumn = 0;
                    while (true) {
                        float layerX = layerColumn * cellWidth * 1.15F;
                        if (drawLayerRow) {
                            s1.c_2 cellContext = drawScope.H0();
                            long cellSize = cellContext.c();
                            cellContext.b().o();
                            cellContext.a().b(layerX, (float) layerOffset);
                            s1.d_2.l(drawScope, hexPath, color, 0.0F,
                                    new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null),
                                    null, 0, 52, null);
                            cellContext.b().i();
                            cellContext.d(cellSize);
                        }
                        if (layerColumn == 15) {
                            break;
                        }
                        layerColumn++;
                    }
                    if (layerRow == 10) {
                        layerContext.b().i();
                        layerContext.d(layerSize);
                        // This return is the method's only exit, reached after both grids have
                        // drawn their 96 cells each.
                        return;
                    }
                    layerRow++;
                }
            }
            row++;
        }
    }

    /**
     * Forwards its arguments unchanged to drawHexagonPattern; PatternDrawer calls it with the
     * color and sizes it captured.
     */
    public static final void drawPatternCanvas(DrawScope drawScope, long color, float hexSize, float hexGap) {
        drawHexagonPattern(drawScope, color, hexSize, hexGap);
    }
}
