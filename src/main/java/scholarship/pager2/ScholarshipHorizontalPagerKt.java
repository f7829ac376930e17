package scholarship.pager2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel;

import common.DarkModeKt;
import common.DotIndicatorsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import g3.h_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class ScholarshipHorizontalPagerKt {
    /**
     * Draws the scholarship header with a gradient, a pager with one card per item, optional page
     * dots, and a "NEW" corner tag. uiData, screen and registerScholarship must be non-null.
     * changed carries the caller's per-parameter change bits.
     */
    public static final void scholarshipHorizontalPager(List<ScholarshipsUiModel> uiData, String screen, l_2<? super String, Unit> registerScholarship, androidx.compose.runtime.a_2 composer, int changed) {
        r_2.j(uiData, "uiData");
        r_2.j(screen, "screen");
        r_2.j(registerScholarship, "registerScholarship");
        // Opens this composable's restart group. It must be closed by the restart-scope lookup at
        // the end, or the composer's group stack goes out of balance.
        androidx.compose.runtime.a_2 composer2 = composer.i(-87654354);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-87654354, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipHorizontalPager (ScholarshipHorizontalPager.kt:50)");
        }
        // Supplies the page count to the pager state.
        final class PageCount extends s_2<Integer> implements lz0.a_2<Integer> {
            @Override
            public final Integer invoke() {
                // The count is read lazily on each call, so the pager follows the current list
                // size rather than the size seen when the state was created.
                return Integer.valueOf(uiData.size());
            }

            public PageCount() {
                super(0);
            }
        }
        // Pager starts on page 0 with no page offset.
        PagerState pagerState = androidx.compose.foundation.pager.b_2.g(0, 0.0F, new PageCount(), composer2, 0, 3);
        composer2.A(-270267587);
        Modifier.a_2 companion = Modifier.b_4;
        // Remember pattern: read the slot, and if it holds the empty sentinel, build the value
        // once and store it. Each open here must match the close right after it.
        composer2.A(-3687241);
        Object rememberedMeasurer = composer2.C();
        androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            composer2.t(rememberedMeasurer);
        }
        composer2.S();
        Measurer measurer = (Measurer) rememberedMeasurer;
        composer2.A(-3687241);
        Object rememberedScope = composer2.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            composer2.t(rememberedScope);
        }
        composer2.S();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
        composer2.A(-3687241);
        Object rememberedState = composer2.C();
        if (rememberedState == composerCompanion.a()) {
            // Boolean state that starts false and is handed to the constraint-layout policy below.
            // The policy uses it to request another measure pass.
            rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
            composer2.t(rememberedState);
        }
        composer2.S();
        // The pair holds the measure policy and a callback to run when the layout's helper hash
        // changes during content.
        Pair<d0_2, lz0.a_2<Unit>> policyAndCallback = j_2.g(257, layoutScope, (u0_2) rememberedState, measurer, composer2, 4544);
        d0_2 measurePolicy = policyAndCallback.a();
        lz0.a_2 onHelpersChanged = policyAndCallback.b();
        final class SemanticsBlock extends s_2 implements l_2 {
            @Override
            public Object invoke(Object receiver) {
                invoke((u_2) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 semantics) {
                r_2.j(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
            }

            public SemanticsBlock() {
                super(1);
            }
        }
        final class ContentBlock extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composer3, Object changed3) {
                invoke((androidx.compose.runtime.a_2) composer3, ((Number) changed3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer3, int changed3) {
                // Skips the whole body when no input changed and the composer allows skipping.
                if ((changed3 & 11) == 2 && composer3.k()) {
                    composer3.K();
                } else {
                    // The helper hash is captured before the constraints are rebuilt and compared
                    // again at the end of the content.
                    int helpersHashCode = layoutScope.l();
                    // Resets the scope so the references are handed out afresh in the same order
                    // on every recomposition. The three refs below depend on that order.
                    layoutScope.n();
                    ConstraintLayoutScope constraintLayoutScope = layoutScope;
                    ConstraintLayoutScope.b_2 refs = constraintLayoutScope.r();
                    g_2 labelRef = refs.a();
                    g_2 iconRef = refs.b();
                    g_2 dividerRef = refs.c();
                    Modifier.a_2 modifierCompanion = Modifier.b_4;
                    Modifier fillWidth = e_2.h(modifierCompanion, 0.0F, 1, null);
                    q1.u_2.a_2 brushCompanion = q1.u_2.b;
                    androidx.compose.ui.graphics.e_2[] gradientColors = new androidx.compose.ui.graphics.e_2[2];
                    e1_2 materialTheme = e1_2.a;
                    int themeStable = e1_2.b;
                    // First gradient stop is the swatch color at 20% alpha. The second stop is the
                    // theme color.
                    gradientColors[0] = androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.e_2.s(ColorPalette.swatch050(materialTheme.a(composer3, themeStable)), 0.2F, 0.0F, 0.0F, 0.0F, 14, null));
                    gradientColors[1] = androidx.compose.ui.graphics.e_2.k(materialTheme.a(composer3, themeStable).n());
                    // Vertical gradient background over the full width, plus 32dp of bottom
                    // padding under the header column.
                    Modifier headerModifier = d_2.m(androidx.compose.foundation.b_2.b(fillWidth, q1.u_2.a_2.m(brushCompanion, CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), 0.0F, 0.0F, 0.0F, h_2.l(32), 7, null);
                    composer3.A(1157296644);
                    // The constraint lambda is rebuilt only when iconRef changes or the slot is
                    // still empty. Otherwise the stored instance is reused.
                    boolean iconRefChanged = composer3.T(iconRef);
                    Object headerConstraints = composer3.C();
                    if (iconRefChanged || headerConstraints == androidx.compose.runtime.a_2.a.a()) {
                        IconConstraintBlock constraintBlock = new IconConstraintBlock(iconRef);
                        composer3.t(constraintBlock);
                        headerConstraints = constraintBlock;
                    }
                    composer3.S();
                    // The header column is laid out as the dividerRef reference, using the lambda
                    // built above.
                    Modifier constrainedHeader = constraintLayoutScope.p(headerModifier, dividerRef, (l_2) headerConstraints);
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    l1.b_2.b_3 horizontalAlignment = alignment.g();
                    composer3.A(-483455358);
                    f0.c_2 arrangement = f0.c_2.a;
                    d0_2 columnPolicy = f0.m_2.a(arrangement.h(), horizontalAlignment, composer3, 48);
                    composer3.A(-1323940314);
                    int columnKeyHash = z0.h_2.a(composer3, 0);
                    o_2 columnLocals = composer3.r();
                    androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                    lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = nodeCompanion.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(constrainedHeader);
                    // Emitting a layout node needs the expected applier type. Any other applier is
                    // reported before the node is emitted.
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    // When inserting, a new node is created. Otherwise the existing node is
                    // reused.
                    if (composer3.g()) {
                        composer3.N(columnFactory);
                    } else {
                        composer3.s();
                    }
                    androidx.compose.runtime.a_2 columnUpdater = n2_2.a(composer3);
                    n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                    n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
                    p_2 columnSetKeyHash = nodeCompanion.b();
                    // The composite key hash is written only on insert or when it differs from the
                    // stored one, which avoids a redundant node update.
                    if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                        columnUpdater.t(columnKeyHash);
                        columnUpdater.B(columnKeyHash, columnSetKeyHash);
                    }
                    columnContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    long dividerColor = ColorPalette.swatch050(materialTheme.a(composer3, themeStable));
                    float dp4 = 4;
                    // 4dp divider in the swatch color at the top of the column.
                    i0_2.a(null, dividerColor, h_2.l(dp4), 0.0F, composer3, 384, 9);
                    g1_2.a(e_2.i(modifierCompanion, h_2.l(24)), composer3, 6);
                    Modifier rowBase = e_2.h(modifierCompanion, 0.0F, 1, null);
                    float dp16 = 16;
                    // Row spans the width with 16dp horizontal padding.
                    Modifier rowModifier = d_2.k(rowBase, h_2.l(dp16), 0.0F, 2, null);
                    f0.c_2.f_2 rowArrangement = arrangement.e();
                    l1.b_2.c_2 rowAlignment = alignment.i();
                    composer3.A(693286680);
                    d0_2 rowPolicy = a1_2.a(rowArrangement, rowAlignment, composer3, 54);
                    composer3.A(-1323940314);
                    int rowKeyHash = z0.h_2.a(composer3, 0);
                    o_2 rowLocals = composer3.r();
                    lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(rowModifier);
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    if (composer3.g()) {
                        composer3.N(rowFactory);
                    } else {
                        composer3.s();
                    }
                    androidx.compose.runtime.a_2 rowUpdater = n2_2.a(composer3);
                    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                    n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
                    p_2 rowSetKeyHash = nodeCompanion.b();
                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.B(rowKeyHash, rowSetKeyHash);
                    }
                    rowContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    composer3.A(-483455358);
                    d0_2 textColumnPolicy = f0.m_2.a(arrangement.h(), alignment.k(), composer3, 0);
                    composer3.A(-1323940314);
                    int textColumnKeyHash = z0.h_2.a(composer3, 0);
                    o_2 textColumnLocals = composer3.r();
                    lz0.a_2<androidx.compose.ui.node.c_2> textColumnFactory = nodeCompanion.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> textColumnContent = v_2.c(modifierCompanion);
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    if (composer3.g()) {
                        composer3.N(textColumnFactory);
                    } else {
                        composer3.s();
                    }
                    androidx.compose.runtime.a_2 textColumnUpdater = n2_2.a(composer3);
                    n2_2.c(textColumnUpdater, textColumnPolicy, nodeCompanion.e());
                    n2_2.c(textColumnUpdater, textColumnLocals, nodeCompanion.g());
                    p_2 textColumnSetKeyHash = nodeCompanion.b();
                    if (textColumnUpdater.g() || !r_2.e(textColumnUpdater.C(), textColumnKeyHash)) {
                        textColumnUpdater.t(textColumnKeyHash);
                        textColumnUpdater.B(textColumnKeyHash, textColumnSetKeyHash);
                    }
                    textColumnContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    l1.b_2.c_2 titleAlignment = alignment.i();
                    composer3.A(693286680);
                    d0_2 titleRowPolicy = a1_2.a(arrangement.g(), titleAlignment, composer3, 48);
                    composer3.A(-1323940314);
                    int titleRowKeyHash = z0.h_2.a(composer3, 0);
                    o_2 titleRowLocals = composer3.r();
                    lz0.a_2<androidx.compose.ui.node.c_2> titleRowFactory = nodeCompanion.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> titleRowContent = v_2.c(modifierCompanion);
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    if (composer3.g()) {
                        composer3.N(titleRowFactory);
                    } else {
                        composer3.s();
                    }
                    androidx.compose.runtime.a_2 titleRowUpdater = n2_2.a(composer3);
                    n2_2.c(titleRowUpdater, titleRowPolicy, nodeCompanion.e());
                    n2_2.c(titleRowUpdater, titleRowLocals, nodeCompanion.g());
                    p_2 titleRowSetKeyHash = nodeCompanion.b();
                    if (titleRowUpdater.g() || !r_2.e(titleRowUpdater.C(), titleRowKeyHash)) {
                        titleRowUpdater.t(titleRowKeyHash);
                        titleRowUpdater.B(titleRowKeyHash, titleRowSetKeyHash);
                    }
                    titleRowContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    n2.u_2 titleStyle = TypographyKt.getBodyMedium();
                    d3_2.b("Free Scholarship Exams for you ", null, materialTheme.a(composer3, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 6, 0, 65530);
                    z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.sparkles, composer3, 0), "sparkles", e_2.q(modifierCompanion, h_2.l(dp16)), null, null, 0.0F, null, composer3, 440, 120);
                    // These closes must mirror the opens of the title row in reverse order.
                    // Changing one side without the other corrupts the slot table.
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    // 4dp gap between the title row and the subtitle.
                    g1_2.a(e_2.i(modifierCompanion, h_2.l(dp4)), composer3, 6);
                    n2.u_2 subtitleStyle = TypographyKt.getTitleLarge();
                    d3_2.b("Get a chance to earn discounts on the ", null, ColorPalette.swatch196(materialTheme.a(composer3, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 6, 0, 65530);
                    l1.b_2.c_2 logoAlignment = alignment.i();
                    composer3.A(693286680);
                    d0_2 logoRowPolicy = a1_2.a(arrangement.g(), logoAlignment, composer3, 48);
                    composer3.A(-1323940314);
                    int logoRowKeyHash = z0.h_2.a(composer3, 0);
                    o_2 logoRowLocals = composer3.r();
                    lz0.a_2<androidx.compose.ui.node.c_2> logoRowFactory = nodeCompanion.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> logoRowContent = v_2.c(modifierCompanion);
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    if (composer3.g()) {
                        composer3.N(logoRowFactory);
                    } else {
                        composer3.s();
                    }
                    androidx.compose.runtime.a_2 logoRowUpdater = n2_2.a(composer3);
                    n2_2.c(logoRowUpdater, logoRowPolicy, nodeCompanion.e());
                    n2_2.c(logoRowUpdater, logoRowLocals, nodeCompanion.g());
                    p_2 logoRowSetKeyHash = nodeCompanion.b();
                    if (logoRowUpdater.g() || !r_2.e(logoRowUpdater.C(), logoRowKeyHash)) {
                        logoRowUpdater.t(logoRowKeyHash);
                        logoRowUpdater.B(logoRowKeyHash, logoRowSetKeyHash);
                    }
                    logoRowContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    // Chooses the dark or light logo to match the current theme.
                    Painter painter = androidx.compose.ui.res.a_2.d(DarkModeKt.isDarkMode(composer3, 0)
                            ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                            : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching, composer3, 0);
                    float dp12 = 12;
                    z_2.a(painter, "zaltetia logo", e_2.i(modifierCompanion, h_2.l(dp12)), null, null, 0.0F, null, composer3, 440, 120);
                    n2.u_2 coursesStyle = TypographyKt.getTitleLarge();
                    d3_2.b(" courses", null, ColorPalette.swatch196(materialTheme.a(composer3, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coursesStyle, composer3, 6, 0, 65530);
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.scholarship_test_hat, composer3, 0), "scholarship Test Hat", null, null, null, 0.0F, null, composer3, 56, 124);
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    float dp8 = 8;
                    float pageSpacing = h_2.l(dp8);
                    s0_2 contentPadding = d_2.a(h_2.l(dp16));
                    // One pager page per item, with 16dp content padding and 8dp between pages.
                    // Keys come from ScholarshipKeyLambda, so pages keep their state when the list
                    // is reordered.
                    k0.k_2.a(pagerState, null, contentPadding, null, 0, pageSpacing, null, null, false, false, new ScholarshipKeyLambda(uiData), null, (lz0.r_2) g1.c_2.b(composer3, -695859552, true, new ScholarshipPageContent(uiData, screen, registerScholarship, changed)), composer3, 196992, 384, 3034);
                    composer3.A(-771311544);
                    // Dots appear only for two or more items. An empty or single-item list shows
                    // none, but the enclosing group still opens and closes either way.
                    if (uiData.size() > 1) {
                        Modifier indicatorModifier = d_2.m(modifierCompanion, 0.0F, h_2.l(dp12), 0.0F, 0.0F, 13, null);
                        int size = uiData.size();
                        // Reading the current page here recomposes the dots as the user swipes.
                        int currentPage = pagerState.x();
                        DotIndicatorsKt.dotIndicators(indicatorModifier, size, materialTheme.a(composer3, themeStable).m(), ColorPalette.swatch200(materialTheme.a(composer3, themeStable)), currentPage, 0.0F, 0.0F, 0.0F, 0.0F, composer3, 6, 480);
                    }
                    composer3.S();
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    // 8dp square filled with the corner color and clipped to a triangle.
                    Modifier cornerModifier = e_2.q(androidx.compose.foundation.b_2.c(modifierCompanion, ColorPalette.newTagCorner(materialTheme.a(composer3, themeStable)), new CornerTriangleShape()), h_2.l(dp8));
                    composer3.A(511388516);
                    // Non-short-circuit or, so both refs are always checked. This keeps the number
                    // of slot reads the same on every pass.
                    boolean cornerRefsChanged = composer3.T(labelRef) | composer3.T(dividerRef);
                    Object cornerConstraints = composer3.C();
                    if (cornerRefsChanged || cornerConstraints == androidx.compose.runtime.a_2.a.a()) {
                        cornerConstraints = new DividerConstraintBlock(labelRef, dividerRef);
                        composer3.t(cornerConstraints);
                    }
                    composer3.S();
                    f0.h_2.a(constraintLayoutScope.p(cornerModifier, iconRef, (l_2) cornerConstraints), composer3, 0);
                    n2.u_2 labelStyle = TypographyKt.getLabelSmall();
                    long labelTextColor = androidx.compose.ui.graphics.e_2.b.i();
                    long labelBackground = ColorPalette.newTagBackground(materialTheme.a(composer3, themeStable));
                    float zero = h_2.l(0);
                    float dp2 = 2;
                    Modifier labelBackgroundModifier = androidx.compose.foundation.b_2.c(modifierCompanion, labelBackground,
                            n0.h_2.g(h_2.l(dp2), zero, h_2.l(dp2), h_2.l(dp2)));
                    float verticalPadding = h_2.l(dp2);
                    // Label padding: 4dp horizontal, 2dp vertical.
                    Modifier labelModifier = d_2.j(labelBackgroundModifier, h_2.l(dp4), verticalPadding);
                    composer3.A(511388516);
                    boolean labelRefsChanged = composer3.T(dividerRef) | composer3.T(iconRef);
                    Object labelConstraints = composer3.C();
                    if (labelRefsChanged || labelConstraints == androidx.compose.runtime.a_2.a.a()) {
                        labelConstraints = new NewLabelConstraintBlock(dividerRef, iconRef);
                        composer3.t(labelConstraints);
                    }
                    composer3.S();
                    d3_2.b("NEW", constraintLayoutScope.p(labelModifier, labelRef, (l_2) labelConstraints), labelTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 390, 0, 65528);
                    // If building the content changed the helper hash, the callback tells the
                    // layout to measure again.
                    if (layoutScope.l() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public ContentBlock() {
                super(2);
            }
        }
        v_2.a(m_2.c(companion, false, new SemanticsBlock(), 1, null), (p_2) g1.c_2.b(composer2, -819894182, true, new ContentBlock()), measurePolicy, composer2, 48, 0);
        composer2.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // A null scope means there is nothing to register for restarts, so the method returns.
        n1_2 restartScope = composer2.m();
        if (restartScope == null) {
            return;
        }
        // Re-invokes this composable when its scope is recomposed.
        final class RestartBlock extends s_2 implements p_2 {
            public RestartBlock() {
                super(2);
            }

            @Override
            public Object invoke(Object composer3, Object changed3) {
                invoke((androidx.compose.runtime.a_2) composer3, ((Number) changed3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer3, int changed3) {
                // Reruns this composable with the same arguments when its scope is invalidated.
                ScholarshipHorizontalPagerKt.scholarshipHorizontalPager(uiData, screen, registerScholarship, composer3, h1_2.a(changed | 1));
            }
        }
        // Registered last, after the restart group has been closed.
        restartScope.a(new RestartBlock());
    }
}
