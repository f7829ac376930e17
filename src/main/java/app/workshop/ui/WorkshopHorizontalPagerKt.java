package app.workshop.ui;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.BackgroundsKt;
import ui.components.BadgesKt;
import ui.components.DotIndicators;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.m_2;

import g3.h_2;

import java.util.List;

import k0.k_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;

import q1.u_2;

import r0.e1_2;

import app.ui.theme.ColorPalette;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Composable that shows a "workshops for you" header, a horizontal pager of workshops and page
 * dots.
 */
public final class WorkshopHorizontalPagerKt {

	/**
	 * uiData must not be null; enrollWorkshop is handed unchanged to every page item.
	 */
	public static final void WorkshopHorizontalPager(List<WorkshopLandingUiModel> uiData, String screen, q_2<? super String, ? super String, ? super Boolean, Unit> enrollWorkshop, androidx.compose.runtime.a_2 composer, int changed)
{
    r_2.j(uiData, "uiData");
    r_2.j(screen, "screen");
    r_2.j(enrollWorkshop, "enrollWorkshop");
    androidx.compose.runtime.a_2 restartComposer = composer.i(-1685467951);
    if (androidx.compose.runtime.b_2.M()) {
        androidx.compose.runtime.b_2.X(-1685467951, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopHorizontalPager (WorkshopHorizontalPager.kt:34)");
    }
    // The page count is read lazily from uiData, so the pager follows the size of the list on each
    // recomposition.
    PagerState pagerState = androidx.compose.foundation.pager.b_2.g(0, 0.0f, new lz0.a_2<Integer>() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(uiData.size());
        }
    }, restartComposer, 0, 3);
    Modifier.a_2 companion = Modifier.b_4;
    Modifier fullWidthModifier = e_2.h(companion, 0.0f, 1, null);
    u_2.a_2 brushCompanion = u_2.b;
    List gradientColors;
    // Dark and light themes use different gradient end colours; the separate group keys keep the
    // slot tables of the two branches distinct.
    if (BackgroundsKt.isDarkTheme(restartComposer, 0)) {
        restartComposer.A(384004835);
        gradientColors = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(e1_2.a.a(restartComposer, e1_2.b).n()), androidx.compose.ui.graphics.e_2.k(ColorPalette.darkGradientEndColor())});
        restartComposer.S();
    } else {
        restartComposer.A(384004961);
        gradientColors = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(e1_2.a.a(restartComposer, e1_2.b).n()), androidx.compose.ui.graphics.e_2.k(ColorPalette.gradientEndColor(e1_2.a.a(restartComposer, e1_2.b)))});
        restartComposer.S();
    }
    // A vertical gradient from the theme colour to the end colour fills the full width, with 32 dp
    // padding above and below.
    Modifier backgroundModifier = d_2.k(androidx.compose.foundation.b_2.b(fullWidthModifier, u_2.a_2.c(brushCompanion, gradientColors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), 0.0f, h_2.l(32), 1, null);
    l1.b_2.a_2 alignment = l1.b_2.a;
    l1.b_2.b_3 horizontalAlignment = alignment.g();
    restartComposer.A(-483455358);
    f0.c_2 arrangement = f0.c_2.a;
    // The column centres its children horizontally.
    d0_2 columnPolicy = m_2.a(arrangement.h(), horizontalAlignment, restartComposer, 48);
    restartComposer.A(-1323940314);
    int compositeKeyHash = z0.h_2.a(restartComposer, 0);
    o_2 localMap = restartComposer.r();
    androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
    lz0.a_2<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializer = v_2.c(backgroundModifier);
    if (!(restartComposer.l() instanceof f_2)) {
        z0.h_2.c();
    }
    restartComposer.H();
    if (restartComposer.g()) {
        restartComposer.N(nodeFactory);
    } else {
        restartComposer.s();
    }
    androidx.compose.runtime.a_2 updater = n2_2.a(restartComposer);
    n2_2.c(updater, columnPolicy, nodeCompanion.e());
    n2_2.c(updater, localMap, nodeCompanion.g());
    p_2 setCompositeKeyHash = nodeCompanion.b();
    if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
        updater.t(compositeKeyHash);
        updater.B(compositeKeyHash, setCompositeKeyHash);
    }
    materializer.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
    restartComposer.A(2058660585);
    f0.p_2 columnScope = f0.p_2.a;
    // The header row holds the section title followed by a "free" badge.
    Modifier rowModifier = e_2.h(companion, 0.0f, 1, null);
    f0.c_2.e_2 rowArrangement = arrangement.g();
    l1.b_2.c_2 rowAlignment = alignment.i();
    restartComposer.A(693286680);
    d0_2 rowPolicy = a1_2.a(rowArrangement, rowAlignment, restartComposer, 54);
    restartComposer.A(-1323940314);
    int rowKeyHash = z0.h_2.a(restartComposer, 0);
    o_2 rowLocalMap = restartComposer.r();
    lz0.a_2<androidx.compose.ui.node.c_2> rowNodeFactory = nodeCompanion.a();
    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowMaterializer = v_2.c(rowModifier);
    if (!(restartComposer.l() instanceof f_2)) {
        z0.h_2.c();
    }
    restartComposer.H();
    if (restartComposer.g()) {
        restartComposer.N(rowNodeFactory);
    } else {
        restartComposer.s();
    }
    androidx.compose.runtime.a_2 rowUpdater = n2_2.a(restartComposer);
    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
    n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
    p_2 rowSetKeyHash = nodeCompanion.b();
    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
        rowUpdater.t(rowKeyHash);
        rowUpdater.B(rowKeyHash, rowSetKeyHash);
    }
    rowMaterializer.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
    restartComposer.A(2058660585);
    d1_2 rowScope = d1_2.a;
    // The section title is drawn with zero start and zero top padding and an 8 dp end gap before
    // the badge.
    SectionTitleKt.SectionTitle(k2.f_2.b(R.string.workshops_for_you, restartComposer, 0), null, h_2.l(0), ColorPalette.sectionTitleColor(), 0.0f, h_2.l(0), h_2.l(8), false, restartComposer, 14352768, 18);
    BadgesKt.Badge(k2.f_2.b(R.string.free_title, restartComposer, 0), null, u_2.a_2.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(g_2.c(4281915795L)), androidx.compose.ui.graphics.e_2.k(ColorPalette.badgeGradientEndColor())}), 0L, 0L, 0, 14, null), restartComposer, 0, 2);
    // These four calls close the row's groups and node in the reverse of the order they were
    // opened.
    restartComposer.S();
    restartComposer.u();
    restartComposer.S();
    restartComposer.S();
    float pageSpacing = h_2.l(8);
    // Each page is keyed by its workshop id, so a page keeps its state when the list is reordered.
    // An index outside the list yields "id:null" rather than throwing.
    l_2<Integer, Object> pageKey = new l_2<Integer, Object>() {
        @Override
        public Object invoke(Integer index) {
            WorkshopLandingUiModel model = (WorkshopLandingUiModel) kotlin.collections.CollectionsKt.getOrNull(uiData, index);
            return "id:" + (model != null ? model.getWorkshopId() : null);
        }
    };
    // Pages have 16 dp content padding and 8 dp between pages.
    k_2.a(pagerState, null, d_2.a(h_2.l(16)), null, 0, pageSpacing, null, null, false, false, pageKey, null, (lz0.r_2) g1.c_2.b(restartComposer, 331283466, true, new lz0.r_2<k0.s_2, Integer, androidx.compose.runtime.a_2, Integer, Unit>() {

        @Override
        public Unit invoke(k0.s_2 pagerScope, Integer page, androidx.compose.runtime.a_2 pageComposer, Integer pageChanged) {
            invoke(pagerScope, page.intValue(), pageComposer, pageChanged.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(k0.s_2 HorizontalPager, int page, androidx.compose.runtime.a_2 pageComposer, int pageChanged) {
            r_2.j(HorizontalPager, "$this$HorizontalPager");
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(331283466, pageChanged, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopHorizontalPager.<anonymous>.<anonymous> (WorkshopHorizontalPager.kt:94)");
            }
            // Each page gets the workshop at its own index. The changed bits for screen and
            // enrollWorkshop are shifted into the positions expected by the callee.
            WorkshopPagerItemKt.WorkshopPagerItem(null, uiData.get(page), screen, enrollWorkshop, pageComposer, ((changed << 3) & 896) | 64 | ((changed << 3) & 7168), 1);
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
    }), restartComposer, 196992, 384, 3034);
    restartComposer.A(384006535);
    // With one workshop or none, no dot indicator is drawn. The surrounding group is opened
    // whether or not the indicator is drawn.
    if (uiData.size() > 1) {
        Modifier indicatorModifier = d_2.m(companion, 0.0f, h_2.l(12), 0.0f, 0.0f, 13, null);
        int pageCount = uiData.size();
        // The current page comes from the pager state, so the highlighted dot follows swipes.
        int currentPage = pagerState.x();
        e1_2 materialTheme = e1_2.a;
        int themeFlags = e1_2.b;
        DotIndicators.horizontalDotsIndicator(indicatorModifier, pageCount, materialTheme.a(restartComposer, themeFlags).m(), ColorPalette.inactiveDotColor(materialTheme.a(restartComposer, themeFlags)), currentPage, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, 6, 480);
    }
    // The first S() closes the indicator group; the calls after it close the column's groups and
    // node in reverse order.
    restartComposer.S();
    restartComposer.S();
    restartComposer.u();
    restartComposer.S();
    restartComposer.S();
    if (androidx.compose.runtime.b_2.M()) {
        androidx.compose.runtime.b_2.W();
    }
    n1_2 recomposeScope = restartComposer.m();
    if (recomposeScope != null) {
        recomposeScope.a(new p_2<androidx.compose.runtime.a_2, Integer, Unit>() {
            public final void invoke(androidx.compose.runtime.a_2 innerComposer, int changedFlags) {
                // Restarts with the same captured arguments, with bit 0 of changed set so the call
                // is forced to recompose.
                WorkshopHorizontalPager(uiData, screen, enrollWorkshop, innerComposer, h1_2.a(changed | 1));
            }

            @Override
            public Unit invoke(androidx.compose.runtime.a_2 innerComposer, Integer changedFlags) {
                invoke(innerComposer, changedFlags.intValue());
                return Unit.INSTANCE;
            }
        });
    }
}
}
