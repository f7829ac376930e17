package app.welrira.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.i_2;
import f0.j_2;
import f0.k_2;
import f0.m_2;

import g0.x_2;

import g2.k0_2;

import g3.h_2;
import g3.t_2;

import java.util.List;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Offering cards for the Pass Elite screen. Each public view checks its arguments for null, works
 * out a "dirty" int with a 3-bit slot per parameter, and draws through welriRaOfferingsBox.
 */
public final class WelriRaMoreOfferingsComponentsKt {

    /**
     * Card with a bold count and title, a subtitle, a list of fixed 300dp height fed by content,
     * and a full-width "View All Mock Test Series" row that calls onViewAllClick. No argument
     * except the colours and drawableId may be null.
     */
    public static final void welriRaDetailedOfferingItemView(
            Modifier modifier,
            long backgroundColor,
            long surfaceColor,
            long gradientColor,
            String count,
            String titleText,
            String subtitle,
            int drawableId,
            LazyListState listState,
            lz0.a_2<Unit> onViewAllClick,
            l_2<? super x_2, Unit> content,
            Composer composer,
            int changed,
            int defaults) {
        int dirty;
        int dirty1;
        r_2.j(modifier, "modifier");
        r_2.j(count, "count");
        r_2.j(titleText, "titleText");
        r_2.j(subtitle, "subtitle");
        r_2.j(listState, "listState");
        r_2.j(onViewAllClick, "onViewAllClick");
        r_2.j(content, "content");
        Composer restartComposer = composer.i(-129498409);
        // The slot is filled from the composer only when the caller left it as 0. Otherwise the
        // caller's bits are kept as they are.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.e(surfaceColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.e(gradientColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.T(count) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.T(titleText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.T(subtitle) ? 1048576 : 524288;
        }
        // drawableId sits in slot 7, at bits 22-24 (mask 29360128 = 7 << 22). The slices passed
        // further down depend on this position.
        if ((29360128 & changed) == 0) {
            dirty |= restartComposer.d(drawableId) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= restartComposer.T(listState) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.E(onViewAllClick) ? 536870912 : 268435456;
        }
        // content is the eleventh parameter, so it has no room in the first int and takes slot 0
        // of the second int (mask 14).
        if ((defaults & 14) == 0) {
            dirty1 = defaults | (restartComposer.E(content) ? 4 : 2);
        } else {
            dirty1 = defaults;
        }
        int dirty3 = dirty;
        // 306783378 holds the value 2 in each of the ten 3-bit slots, and 1533916891 masks those
        // slots. The body is skipped only when every slot reads 2 and k() is true.
        if ((1533916891 & dirty3) == 306783378 && (dirty1 & 11) == 2 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(
                        -129498409,
                        dirty3,
                        dirty1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaDetailedOfferingItemView (WelriRaMoreOfferingsComponents.kt:130)");
            }
            // Body placed inside the box. It captures the outer parameters and dirty3, so any
            // change to dirty3's slot layout also changes the slices taken here.
            final class DetailedOfferingItemContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.k()) {
                        innerComposer.K();
                        return;
                    }
                    if (ComposerKt.M()) {
                        ComposerKt.X(
                                1279085223,
                                innerChanged,
                                -1,
                                "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaDetailedOfferingItemView.<anonymous> (WelriRaMoreOfferingsComponents.kt:149)");
                    }
                    Modifier.Companion companion = Modifier.b_4;
                    // The column fills the width and has 16dp of top padding only. The count 13
                    // leaves start, end and bottom at their defaults.
                    Modifier columnModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, h_2.l(16), 0.0f,
                            0.0f, 13, null);
                    String subtitle2 = subtitle;
                    int dirtyFlags = dirty3;
                    LazyListState listState2 = listState;
                    l_2<? super x_2, Unit> content2 = content;
                    lz0.a_2<Unit> onViewAllClick2 = onViewAllClick;
                    String titleText2 = titleText;
                    String count2 = count;
                    // Each A(...) group opened from here on is closed by the S()/u() calls at the
                    // end of invoke. Adding or removing a group without its matching close breaks
                    // that balance.
                    innerComposer.A(-483455358);
                    f0.c_2 arrangement = f0.c_2.a;
                    f0.c_2.m_2 verticalArrangement = arrangement.h();
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), innerComposer, 0);
                    innerComposer.A(-1323940314);
                    int keyHash = z0.h_2.a(innerComposer, 0);
                    o_2 localMap = innerComposer.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippable = v_2.c(columnModifier);
                    // The node can be emitted only under an applier of type z0.f_2. For any other
                    // applier, z0.h_2.c() is called first.
                    if (!(innerComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(factory);
                    } else {
                        innerComposer.s();
                    }
                    Composer updater = n2_2.a(innerComposer);
                    n2_2.c(updater, columnPolicy, nodeCompanion.e());
                    n2_2.c(updater, localMap, nodeCompanion.g());
                    p_2 setKeyHash = nodeCompanion.b();
                    // The key hash is written only on first insert or when the stored value
                    // differs. This keeps the setter from running on every pass.
                    if (updater.g() || !r_2.e(updater.C(), keyHash)) {
                        updater.t(keyHash);
                        updater.B(keyHash, setKeyHash);
                    }
                    skippable.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    // Start padding is 16dp and end padding is 56dp. The 56dp keeps the text clear
                    // of the badge that welriRaOfferingsBox draws at the top end.
                    Modifier titleModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), h_2.l(16), 0.0f,
                            h_2.l(56), 0.0f, 10, null);
                    // Bold count followed by the title text
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    FontWeight fontWeight = new FontWeight(900);
                    long fontSize = t_2.g(16);
                    int styleIndex = builder.m(
                            new n2.o_2(0L, fontSize, fontWeight, null, null, null, null, 0L,
                                    null, null,
                                    null, 0L, null, null, null, null, 65529, null));
                    // The style pushed above is popped even if the append throws, so the bold span
                    // covers only the count.
                    try {
                        builder.i(count2);
                    } finally {
                        builder.k(styleIndex);
                    }
                    // Two spaces separate the count from the title. For example, count "12" and
                    // title "Tests" give "12  Tests" with only "12" in bold.
                    builder.i("  " + titleText2);
                    AnnotatedString title = builder.n();
                    u_2 titleStyle = TypographyKt.titleStyle();
                    e1_2 materialTheme = e1_2.a;
                    int themeStable = e1_2.b;
                    d3_2.c(title, titleModifier, materialTheme.a(innerComposer, themeStable).i(), 0L, null,
                            null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, titleStyle, innerComposer, 48, 0,
                            131064);
                    g1_2.a(SizeKt.i(companion, h_2.l(8)), innerComposer, 6);
                    Modifier subtitleModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null),
                            h_2.l(16), 0.0f,
                            h_2.l(56), 0.0f, 10, null);
                    u_2 subtitleStyle = TypographyKt.subtitleStyle();
                    d3_2.b(subtitle2, subtitleModifier, ColorPalette.subtitleColor(materialTheme.a(innerComposer, themeStable)),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            subtitleStyle, innerComposer,
                            ((dirtyFlags >> 18) & 14) | 48, 0, 65528);
                    g1_2.a(SizeKt.i(companion, h_2.l(16)), innerComposer, 6);
                    Modifier listModifier = BackgroundKt.d(SizeKt.k(SizeKt.h(companion, 0.0f, 1, null),
                            0.0f,
                            h_2.l(300), 1, null), materialTheme.a(innerComposer, themeStable).n(), null,
                            2, null);
                    // The wrapper is kept across passes and rebuilt only when the content changes
                    // or nothing is stored yet. The list then receives the same instance while the
                    // content stays the same.
                    innerComposer.A(1157296644);
                    boolean contentChanged = innerComposer.T(content2);
                    Object listContent = innerComposer.C();
                    if (contentChanged || listContent == Composer.a.a()) {
                        listContent = new LazyColumnContentWrapper(content2);
                        innerComposer.t(listContent);
                    }
                    innerComposer.S();
                    g0.c_2.a(listModifier, listState2, null, false, null, null, null, false,
                            (l_2) listContent, innerComposer,
                            (dirtyFlags >> 21) & 112, 252);
                    // Divider between the list and the "View All" row, drawn with all defaults.
                    i0_2.a(null, 0L, 0.0f, 0.0f, innerComposer, 0, 15);
                    l1.b_2.c_2 verticalAlignment = alignment.i();
                    Modifier rowWidth = SizeKt.h(companion, 0.0f, 1, null);
                    innerComposer.A(1157296644);
                    boolean clickChanged = innerComposer.T(onViewAllClick2);
                    Object clickHandler = innerComposer.C();
                    // The click wrapper is cached the same way, so the clickable keeps the same
                    // lambda while onViewAllClick is unchanged.
                    if (clickChanged || clickHandler == Composer.a.a()) {
                        clickHandler = new ViewAllClickWrapper(onViewAllClick2);
                        innerComposer.t(clickHandler);
                    }
                    innerComposer.S();
                    Modifier rowClickable = ClickableKt.e(rowWidth, false, null, null,
                            (lz0.a_2) clickHandler, 7, null);
                    float verticalPadding = h_2.l(12);
                    // The clip is applied after the padding, so the 4dp rounded corners apply to
                    // the padded row.
                    Modifier rowModifier = g_2.a(
                            PaddingKt.j(rowClickable,
                                    h_2.l(16), verticalPadding),
                            n0.h_2.f(h_2.l(4)));
                    innerComposer.A(693286680);
                    d0_2 rowPolicy = a1_2.a(arrangement.g(), verticalAlignment, innerComposer, 48);
                    innerComposer.A(-1323940314);
                    int rowKeyHash = z0.h_2.a(innerComposer, 0);
                    o_2 rowLocalMap = innerComposer.r();
                    lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowSkippable =
                            v_2.c(rowModifier);
                    if (!(innerComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(rowFactory);
                    } else {
                        innerComposer.s();
                    }
                    Composer rowUpdater = n2_2.a(innerComposer);
                    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                    n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
                    p_2 rowSetKeyHash = nodeCompanion.b();
                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.B(rowKeyHash, rowSetKeyHash);
                    }
                    rowSkippable.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    u_2 linkStyle = TypographyKt.linkStyle();
                    d3_2.b("View All Mock Test Series", null,
                            ColorPalette.linkColor(materialTheme.a(innerComposer, themeStable)), 0L, null, null,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            linkStyle, innerComposer, 6,
                            0,
                            65530);
                    // The weighted spacer (weight 1) pushes the arrow to the end of the row.
                    g1_2.a(b1_2.a(rowScope, companion, 1.0f, false, 2, null),
                            innerComposer, 0);
                    rightArrowIconForward(null, null, 0L, innerComposer, 0, 7);
                    // Closes the row and the column groups opened above, innermost first.
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }

                public DetailedOfferingItemContent() {
                    super(2);
                }
            }
            // 196608 is a fixed value for the content slot (bits 16-17). Slots 0-3 pass through
            // unchanged. drawableId's bits 22-24 shifted right by 9 become bits 13-15 (57344), the
            // box's fifth slot.
            welriRaOfferingsBox(modifier, backgroundColor, surfaceColor, gradientColor,
                    drawableId, (p_2) g1.c_2.b(restartComposer, 1279085223, true,
                            new DetailedOfferingItemContent()), restartComposer,
                    196608 | (dirty3 & 14) | (dirty3 & 112) | (dirty3 & 896) | (dirty3 & 7168) | ((dirty3
                            >> 9) & 57344));
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The scope is null when nothing was read that can trigger a restart. In that case no
        // restart lambda is registered.
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // Calls this function again with the same arguments. changed | 1 sets bit 0, and
            // defaults is passed on so the same defaults apply.
            final class DetailedOfferingItemRecompose extends s_2 implements p_2 {

                public DetailedOfferingItemRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.welriRaDetailedOfferingItemView(modifier,
                            backgroundColor,
                            surfaceColor, gradientColor, count, titleText, subtitle, drawableId,
                            listState, onViewAllClick, content, innerComposer, h1_2.a(changed | 1),
                            h1_2.a(defaults));
                }
            }
            scope.a(new DetailedOfferingItemRecompose());
        }
    }

    /**
     * Compact card with a bold count and title, a subtitle, and "View All" with an arrow. Both the
     * whole card and the "View All" row call onClick.
     */
    public static final void welriRaOfferingItemView(Modifier modifier, long backgroundColor,
                                                       long surfaceColor, long gradientColor, String count, String titleText, String subtitle, int drawableId,
                                                       lz0.a_2<Unit> onClick,
                                                       Composer composer,
                                                       int changed) {
        int dirty;
        r_2.j(modifier, "modifier");
        r_2.j(count, "count");
        r_2.j(titleText, "titleText");
        r_2.j(subtitle, "subtitle");
        r_2.j(onClick, "onClick");
        Composer restartComposer = composer.i(-796710297);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.e(surfaceColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.e(gradientColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.T(count) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.T(titleText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.T(subtitle) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= restartComposer.d(drawableId) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= restartComposer.E(onClick) ? 67108864 : 33554432;
        }
        int dirtyFinal = dirty;
        // 38347922 holds the value 2 in each of the nine 3-bit slots masked by 191739611. The body
        // runs unless every slot reads 2 and k() is true.
        if ((dirtyFinal & 191739611) != 38347922 || !restartComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(
                        -796710297,
                        dirtyFinal,
                        -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingItemView (WelriRaMoreOfferingsComponents.kt:63)");
            }
            final class OfferingItemContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.k()) {
                        innerComposer.K();
                        return;
                    }
                    if (ComposerKt.M()) {
                        ComposerKt.X(
                                1091285559,
                                innerChanged,
                                -1,
                                "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingItemView.<anonymous> (WelriRaMoreOfferingsComponents.kt:80)");
                    }
                    Modifier.Companion companion = Modifier.b_4;
                    Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
                    lz0.a_2<Unit> onClick2 = onClick;
                    innerComposer.A(1157296644);
                    boolean clickChanged = innerComposer.T(onClick2);
                    Object clickHandler = innerComposer.C();
                    // The handler is rebuilt only when onClick changes or the slot is empty, so
                    // the card's clickable keeps the same lambda across passes.
                    if (clickChanged || clickHandler == Composer.a.a()) {
                        clickHandler = new OfferingClickWrapper(onClick2);
                        innerComposer.t(clickHandler);
                    }
                    innerComposer.S();
                    Modifier clickable = ClickableKt.e(fillWidth, false, null, null,
                            (lz0.a_2) clickHandler, 7, null);
                    // The 16dp padding is applied after the clickable, so the padded area still
                    // responds to taps.
                    Modifier columnModifier = PaddingKt.i(clickable, h_2.l(16));
                    String subtitle2 = subtitle;
                    int dirtyFlags = dirtyFinal;
                    lz0.a_2<Unit> onClick3 = onClick;
                    String titleText2 = titleText;
                    String count2 = count;
                    innerComposer.A(-483455358);
                    f0.c_2 arrangement = f0.c_2.a;
                    f0.c_2.m_2 verticalArrangement = arrangement.h();
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), innerComposer, 0);
                    innerComposer.A(-1323940314);
                    int keyHash = z0.h_2.a(innerComposer, 0);
                    o_2 localMap = innerComposer.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippable = v_2.c(columnModifier);
                    if (!(innerComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(factory);
                    } else {
                        innerComposer.s();
                    }
                    Composer updater = n2_2.a(innerComposer);
                    n2_2.c(updater, columnPolicy, nodeCompanion.e());
                    n2_2.c(updater, localMap, nodeCompanion.g());
                    p_2 setKeyHash = nodeCompanion.b();
                    if (updater.g() || !r_2.e(updater.C(), keyHash)) {
                        updater.t(keyHash);
                        updater.B(keyHash, setKeyHash);
                    }
                    skippable.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    // End padding only (count 11), at 56dp, so the text stays clear of the badge
                    // at the top end.
                    Modifier titleModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f,
                            h_2.l(56),
                            0.0f, 11, null);
                    // Bold count followed by the title text
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    FontWeight fontWeight = new FontWeight(900);
                    long fontSize = t_2.g(16);
                    int styleIndex = builder.m(
                            new n2.o_2(0L, fontSize, fontWeight, null, null, null, null, 0L,
                                    null, null,
                                    null, 0L, null, null, null, null, 65529, null));
                    // The pop runs in finally so the bold span ends right after the count.
                    try {
                        builder.i(count2);
                    } finally {
                        builder.k(styleIndex);
                    }
                    builder.i("  " + titleText2);
                    AnnotatedString title = builder.n();
                    u_2 titleStyle = TypographyKt.titleStyle();
                    e1_2 materialTheme = e1_2.a;
                    int themeStable = e1_2.b;
                    d3_2.c(title, titleModifier, materialTheme.a(innerComposer, themeStable).i(), 0L, null,
                            null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, titleStyle, innerComposer, 48, 0,
                            131064);
                    g1_2.a(SizeKt.i(companion, h_2.l(8)), innerComposer, 6);
                    Modifier subtitleModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null),
                            0.0f, 0.0f,
                            h_2.l(56), 0.0f, 11, null);
                    u_2 subtitleStyle = TypographyKt.subtitleStyle();
                    d3_2.b(subtitle2, subtitleModifier, ColorPalette.subtitleColor(materialTheme.a(innerComposer, themeStable)),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            subtitleStyle, innerComposer,
                            ((dirtyFlags >> 18) & 14) | 48, 0, 65528);
                    g1_2.a(SizeKt.i(companion, h_2.l(16)), innerComposer, 6);
                    l1.b_2.c_2 verticalAlignment = alignment.i();
                    // A 1dp pad and a 4dp rounded clip around "View All" form its own tap target,
                    // separate from the card's.
                    Modifier rowModifier = g_2.a(
                            PaddingKt.i(companion, h_2.l(1)),
                            n0.h_2.f(h_2.l(4)));
                    innerComposer.A(1157296644);
                    boolean rowClickChanged = innerComposer.T(onClick3);
                    Object rowClickHandler = innerComposer.C();
                    // This second wrapper also calls onClick, so a tap on the row and a tap
                    // elsewhere on the card trigger the same action.
                    if (rowClickChanged || rowClickHandler == Composer.a.a()) {
                        rowClickHandler = new OfferingClickWrapperInner(onClick3);
                        innerComposer.t(rowClickHandler);
                    }
                    innerComposer.S();
                    Modifier rowClickable = ClickableKt.e(rowModifier,
                            false, null, null,
                            (lz0.a_2) rowClickHandler, 7, null);
                    innerComposer.A(693286680);
                    d0_2 rowPolicy = a1_2.a(arrangement.g(), verticalAlignment, innerComposer, 48);
                    innerComposer.A(-1323940314);
                    int rowKeyHash = z0.h_2.a(innerComposer, 0);
                    o_2 rowLocalMap = innerComposer.r();
                    lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowSkippable =
                            v_2.c(rowClickable);
                    if (!(innerComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(rowFactory);
                    } else {
                        innerComposer.s();
                    }
                    Composer rowUpdater = n2_2.a(innerComposer);
                    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                    n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
                    p_2 rowSetKeyHash = nodeCompanion.b();
                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.B(rowKeyHash, rowSetKeyHash);
                    }
                    rowSkippable.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    u_2 linkStyle = TypographyKt.linkStyle();
                    d3_2.b("View All", null,
                            ColorPalette.linkColor(materialTheme.a(innerComposer, themeStable)), 0L, null, null,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            linkStyle, innerComposer, 6,
                            0,
                            65530);
                    // A fixed 8dp gap here, unlike the weighted spacer in the detailed card, so
                    // the arrow sits next to the text.
                    g1_2.a(SizeKt.v(companion, h_2.l(8)), innerComposer, 6);
                    rightArrowIconForward(null, null, 0L, innerComposer, 0, 7);
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }

                public OfferingItemContent() {
                    super(2);
                }
            }
            // The slots are remapped to the box's layout in the same way as in
            // welriRaDetailedOfferingItemView.
            welriRaOfferingsBox(modifier, backgroundColor, surfaceColor, gradientColor,
                    drawableId, (p_2) g1.c_2.b(restartComposer, 1091285559, true,
                            new OfferingItemContent()), restartComposer,
                    196608 | (dirtyFinal & 14) | (dirtyFinal & 112) | (dirtyFinal & 896) | (dirtyFinal & 7168)
                            | ((dirtyFinal >> 9) & 57344));
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            restartComposer.K();
        }
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // Calls this function again with the same arguments and bit 0 of changed set.
            final class OfferingItemRecompose extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.welriRaOfferingItemView(modifier,
                            backgroundColor,
                            surfaceColor, gradientColor, count, titleText, subtitle, drawableId,
                            onClick,
                            innerComposer, h1_2.a(changed | 1));
                }

                public OfferingItemRecompose() {
                    super(2);
                }
            }
            scope.a(new OfferingItemRecompose());
        }
    }

    /**
     * Rounded box with a 12dp corner and backgroundColor behind it. Inside it is an inner rounded
     * surface in surfaceColor, and content is drawn with the icon badge at the top end.
     */
    public static final void welriRaOfferingsBox(Modifier modifier, long backgroundColor,
                                                   long surfaceColor,
                                                   long gradientColor, int drawableId, p_2<? super Composer, ? super Integer, Unit> content,
                                                   Composer composer, int changed) {
        int dirty;
        r_2.j(modifier, "modifier");
        r_2.j(content, "content");
        Composer restartComposer = composer.i(304973952);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.e(surfaceColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.e(gradientColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.d(drawableId) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.E(content) ? 131072 : 65536;
        }
        int dirtyFinal = dirty;
        // 74898 holds the value 2 in each of the six slots (2 × 37449) under the mask 374491.
        if ((374491 & dirtyFinal) != 74898 || !restartComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(
                        304973952,
                        dirtyFinal,
                        -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingsBox (WelriRaMoreOfferingsComponents.kt:210)");
            }
            // The box wraps its content size. Its height follows the content, not the caller's
            // layout.
            Modifier wrapped = SizeKt.z(modifier, null, false, 3, null);
            Modifier outerModifier = BackgroundKt.d(g_2.a(wrapped, n0.h_2.f(h_2.l(12))), backgroundColor, null, 2,
                    null);
            restartComposer.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int keyHash = z0.h_2.a(restartComposer, 0);
            o_2 localMap = restartComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippable = v_2.c(outerModifier);
            if (!(restartComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, boxPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.g() || !r_2.e(updater.C(), keyHash)) {
                updater.t(keyHash);
                updater.B(keyHash, setKeyHash);
            }
            skippable.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            float startPadding = h_2.l(4);
            // Top, end and bottom insets are 1dp and the start inset is 4dp. The backgroundColor
            // showing through the 4dp strip forms an edge on the start side.
            float padding = 1;
            final class OfferingsBoxContent extends s_2 implements q_2 {
                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    invoke((k_2) scopeObject, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 constraintsScope, Composer innerComposer, int innerChanged) {
                    r_2.j(constraintsScope, "$this$BoxWithConstraints");
                    // 91 masks bits 0-1 of slot 0 plus slot 1. 18 holds the value 2 in both, so
                    // the body is skipped only when both hold 2 and k() is true.
                    if ((((innerChanged & 14) == 0 ? (innerComposer.T(constraintsScope) ? 4 : 2) | innerChanged
                            : innerChanged) & 91) == 18 && innerComposer.k()) {
                        innerComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(
                                    1075455068,
                                    innerChanged,
                                    -1,
                                    "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingsBox.<anonymous>.<anonymous> (WelriRaMoreOfferingsComponents.kt:230)");
                        }
                        // content's bits 16-18 shifted right by 15 land in slot 0 (14) of the
                        // content call.
                        content.invoke(innerComposer, (dirtyFinal >> 15) & 14);
                        Modifier.Companion innerCompanion = Modifier.b_4;
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        // Icon badge at the top end, taller when there is enough room
                        Modifier badgeModifier = SizeKt.v(constraintsScope.g(innerCompanion, alignment.n()),
                                        h_2.l(64))
                                .j(h_2.k(constraintsScope.e(), h_2.l(120)) > 0
                                        ? SizeKt.i(innerCompanion, h_2.l(110))
                                        : SizeKt.d(innerCompanion, 0.0f, 1, null));
                        q1.u_2.a_2 brushCompanion = q1.u_2.b;
                        // The gradient runs from gradientColor to the same colour with alpha 0, so
                        // the colour fades out.
                        List gradientColors = kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(gradientColor),
                                Color.k(Color.s(gradientColor, 0.0f, 0.0f, 0.0f, 0.0f, 14, null))});
                        g3.e_2 density = innerComposer.z(k0_2.e());
                        float gradientSize = 80;
                        Modifier gradientModifier = BackgroundKt.b(badgeModifier,
                                q1.u_2.a_2.j(brushCompanion, gradientColors,
                                        p1.g_2.a(density.E0(h_2.l(gradientSize)), 40.0f),
                                        innerComposer.z(k0_2.e()).E0(h_2.l(gradientSize)), 0, 8, null),
                                null, 0.0f, 6, null);
                        int iconRes = drawableId;
                        int dirtyFlags = dirtyFinal;
                        long iconTint = backgroundColor;
                        innerComposer.A(733328855);
                        d0_2 badgePolicy = f0.h_2.h(alignment.o(), false, innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int badgeKeyHash = z0.h_2.a(innerComposer, 0);
                        o_2 badgeLocalMap = innerComposer.r();
                        ComposeUiNode.Companion badgeNodeCompanion = ComposeUiNode.N;
                        lz0.a_2<ComposeUiNode> badgeFactory = badgeNodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> badgeSkippable =
                                v_2.c(gradientModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(badgeFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer badgeUpdater = n2_2.a(innerComposer);
                        n2_2.c(badgeUpdater, badgePolicy, badgeNodeCompanion.e());
                        n2_2.c(badgeUpdater, badgeLocalMap, badgeNodeCompanion.g());
                        p_2 badgeSetKeyHash = badgeNodeCompanion.b();
                        if (badgeUpdater.g() || !r_2.e(badgeUpdater.C(), badgeKeyHash)) {
                            badgeUpdater.t(badgeKeyHash);
                            badgeUpdater.B(badgeKeyHash, badgeSetKeyHash);
                        }
                        badgeSkippable.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        i_2 badgeScope = BoxScopeInstance.a;
                        z_2.a(
                                PainterResources_androidKt.d(iconRes, innerComposer, (dirtyFlags >> 12) & 14),
                                null,
                                badgeScope.g(
                                        PaddingKt.i(SizeKt.q(PaddingKt.i(innerCompanion,
                                                        h_2.l(8)),
                                                        h_2.l(40)),
                                                h_2.l(2)),
                                        alignment.n()), null, null, 0.0f,
                                ColorFilter.Companion.c(ColorFilter.b,
                                        iconTint, 0, 2, null), innerComposer, 56, 56);
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public OfferingsBoxContent() {
                    super(3);
                }
            }
            j_2.a(BackgroundKt.d(g_2.a(SizeKt.h(PaddingKt.l(companion, startPadding, h_2.l(padding),
                                    h_2.l(padding), h_2.l(padding)), 0.0f, 1, null),
                            n0.h_2.f(h_2.l(12))), surfaceColor, null, 2, null),
                    null, false, (q_2) g1.c_2.b(restartComposer, 1075455068, true,
                            new OfferingsBoxContent()), restartComposer, 3072,
                    6);
            // Closes the outer box groups opened before the node was emitted.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            restartComposer.K();
        }
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            final class OfferingsBoxRecompose extends s_2 implements p_2 {

                public OfferingsBoxRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.welriRaOfferingsBox(modifier, backgroundColor,
                            surfaceColor,
                            gradientColor, drawableId, content, innerComposer,
                            h1_2.a(changed | 1));
                }
            }
            scope.a(new OfferingsBoxRecompose());
        }
    }

    /**
     * Arrow icon in a 14×20dp pill with an 8dp corner. Bits 0, 1 and 2 of defaults make modifier,
     * contentDescription and tint take their default values.
     */
    public static final void rightArrowIcon(
            Modifier modifier,
            String contentDescription,
            long tint,
            Composer composer,
            int changed,
            int defaults) {
        int dirty;
        Composer restartComposer = composer.i(1751841144);
        // A defaulted argument gets a fixed slot value instead of a composer check: 6 for modifier
        // and 48 for contentDescription.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.T(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.T(contentDescription) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // A defaulted tint always reads 128. Only a tint the caller supplies can read 256.
            dirty |= (defaults & 4) == 0 && restartComposer.e(tint) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the value 2 in all three slots.
        if ((731 & dirty) != 146 || !restartComposer.k()) {
            restartComposer.F();
            // Defaults are filled in on the first pass, or when M() is true. Otherwise the values
            // from the previous pass are kept and K() is called.
            if ((changed & 1) == 0 || restartComposer.M()) {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.b_4;
                }
                if ((defaults & 2) != 0) {
                    contentDescription = null;
                }
                if ((defaults & 4) != 0) {
                    tint = e1_2.a.a(restartComposer, e1_2.b).m();
                    // -897 clears bits 7-9, the tint slot, because the default tint comes from the
                    // theme and is not a caller value.
                    dirty &= -897;
                }
            } else {
                restartComposer.K();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.v();
            if (ComposerKt.M()) {
                ComposerKt.X(
                        1751841144,
                        dirty,
                        -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.RightArrowIcon (WelriRaMoreOfferingsComponents.kt:265)");
            }
            Modifier iconModifier = PaddingKt
                    .i(BackgroundKt.d(g_2.a(
                                            SizeKt.v(SizeKt.i(modifier,
                                                            h_2.l(14)),
                                                    h_2.l(20)),
                                            n0.h_2.f(h_2.l(8))),
                                    e1_2.a.a(restartComposer, e1_2.b).n(), null,
                                    2, null),
                            h_2.l(2));
            restartComposer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int keyHash = z0.h_2.a(restartComposer, 0);
            o_2 localMap = restartComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippable = v_2.c(iconModifier);
            if (!(restartComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, boxPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.g() || !r_2.e(updater.C(), keyHash)) {
                updater.t(keyHash);
                updater.B(keyHash, setKeyHash);
            }
            skippable.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            i_2 boxScope = BoxScopeInstance.a;
            r0.a1_2.a(PainterResources_androidKt.d(R.drawable.ic_arrow_right_blue, restartComposer, 0),
                    contentDescription,
                    boxScope.g(Modifier.b_4, alignment.e()),
                    tint,
                    restartComposer, (dirty & 112) | 8 | ((dirty << 3) & 7168), 0);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            restartComposer.K();
        }
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // Copies taken after the defaults are filled in, so a restart reuses the resolved
            // values together with the same defaults mask.
            Modifier modifierFinal = modifier;
            String contentDescriptionFinal = contentDescription;
            long tintFinal = tint;
            final class RightArrowIconRetry extends s_2 implements p_2 {

                public RightArrowIconRetry() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.rightArrowIconForward(modifierFinal,
                            contentDescriptionFinal, tintFinal, innerComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RightArrowIconRetry());
        }
    }

    /**
     * Forwards to rightArrowIcon with the same arguments and masks.
     */
    public static final void rightArrowIconForward(
            Modifier modifier,
            String contentDescription,
            long tint,
            Composer composer,
            int changed,
            int defaults) {
        rightArrowIcon(modifier, contentDescription, tint, composer, changed, defaults);
    }
}
