package app.elite.postpurchase;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList;
import com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$ElitePostPurchaseTestSeriesUIKt;

import ui.components.BackgroundsKt;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;
import f0.b1_2;

import g0.LazyDslKt;
import g0.LazyListScope;
import g0.w_2;

import g1.ComposableLambdaKt;

import g3.Dp;
import g3.TextUnitKt;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.TextStyle;

import q1.Brush;

import r0.MaterialTheme;
import r0.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

public final class ElitePostPurchaseTestSeriesUIKt {
    /**
     * Composable that draws the "Mock Tests" section: a gradient background, a header with title,
     * subtitle, "View All" link and an icon, then a horizontal lazy row with one card per test
     * series. All three arguments must be non-null; the Intrinsics checks throw on null before any
     * group is started.
     */
    public static final void ElitePostPurchaseTestSeriesUI(final TestSeriesList testSeriesList, final Function0<Unit> onViewAllMockTestClicked, final Function1<? super TestSeries, Unit> onTestSeriesClick, Composer composer, final int changed) {
        List colors;
        Intrinsics.checkNotNullParameter(testSeriesList, "testSeriesList");
        Intrinsics.checkNotNullParameter(onViewAllMockTestClicked, "onViewAllMockTestClicked");
        Intrinsics.checkNotNullParameter(onTestSeriesClick, "onTestSeriesClick");
        // Starts the restart group for this composable. Every start call below must be balanced by
        // its matching end call before the scope is read at the end, or the slot table goes out of
        // sync.
        Composer startedComposer = composer.i(-601513449);
        if (ComposerKt.M()) {
            ComposerKt.X(-601513449, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseTestSeriesUI (ElitePostPurchaseTestSeriesUI.kt:34)");
        }
        // Background gradient colours differ between dark and light mode
        if (BackgroundsKt.isDarkMode(startedComposer, 0)) {
            startedComposer.A(1772153593);
            // Five colour stops: three of the tinted swatch, then two of the theme colour, so the
            // tint covers roughly the top half and then fades. The branch is wrapped in its own
            // replaceable group so toggling dark mode swaps groups cleanly.
            colors = CollectionsKt.listOf(Color.k(ColorPalette.swatch075("#233661")), Color.k(ColorPalette.swatch075("#233661")), Color.k(ColorPalette.swatch075("#233661")), Color.k(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).n()), Color.k(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).n()));
            startedComposer.S();
        } else {
            startedComposer.A(1772153847);
            colors = CollectionsKt.listOf(Color.k(ColorPalette.themeSwatch(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable))), Color.k(ColorPalette.themeSwatch(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable))), Color.k(ColorPalette.themeSwatch(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable))), Color.k(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).n()), Color.k(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).n()));
            startedComposer.S();
        }
        Modifier.Companion companion = Modifier.Companion;
        // Vertical gradient over the colour list; the 14 mask leaves start, end and tile mode at
        // their defaults, so it spans the whole column height.
        Modifier backgroundModifier = BackgroundKt.b(companion, Brush.Companion.m(Brush.Companion, colors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
        // Outer column
        startedComposer.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.h();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, alignment.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap columnLocalMap = startedComposer.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(backgroundModifier);
        // Node emission needs the UI applier; any other applier is rejected here.
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        // Creates the layout node on first composition (inserting) and reuses the existing one on
        // recomposition.
        if (startedComposer.g()) {
            startedComposer.N(columnConstructor);
        } else {
            startedComposer.s();
        }
        Composer columnUpdater = Updater.a(startedComposer);
        Updater.c(columnUpdater, columnMeasurePolicy, node.e());
        Updater.c(columnUpdater, columnLocalMap, node.g());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.b();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value, avoiding a redundant set each recomposition.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.t(Integer.valueOf(columnKeyHash));
            columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        // From here the column's children are composed; the matching end calls close this group,
        // the node and its outer groups in reverse order.
        startedComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Header row: texts on the left, image on the right
        startedComposer.A(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.g(), alignment.l(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap rowLocalMap = startedComposer.r();
        Function0<ComposeUiNode> rowConstructor = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(companion);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(rowConstructor);
        } else {
            startedComposer.s();
        }
        Composer rowUpdater = Updater.a(startedComposer);
        Updater.c(rowUpdater, rowMeasurePolicy, node.e());
        Updater.c(rowUpdater, rowLocalMap, node.g());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.t(Integer.valueOf(rowKeyHash));
            rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        startedComposer.A(-483455358);
        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int innerColumnKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap innerColumnLocalMap = startedComposer.r();
        Function0<ComposeUiNode> innerColumnConstructor = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerColumnMaterializer = LayoutKt.c(companion);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(innerColumnConstructor);
        } else {
            startedComposer.s();
        }
        Composer innerColumnUpdater = Updater.a(startedComposer);
        Updater.c(innerColumnUpdater, innerColumnMeasurePolicy, node.e());
        Updater.c(innerColumnUpdater, innerColumnLocalMap, node.g());
        Function2<ComposeUiNode, Integer, Unit> innerColumnSetKeyHash = node.b();
        if (innerColumnUpdater.g() || !Intrinsics.areEqual(innerColumnUpdater.C(), Integer.valueOf(innerColumnKeyHash))) {
            innerColumnUpdater.t(Integer.valueOf(innerColumnKeyHash));
            innerColumnUpdater.B(Integer.valueOf(innerColumnKeyHash), innerColumnSetKeyHash);
        }
        innerColumnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        long titleColor = MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).i();
        long titleFontSize = TextUnitKt.g(14);
        float titleBottomPadding = 8;
        float titleBottomDp = Dp.l(titleBottomPadding);
        float startPadding = 20;
        // 20 dp start, 16 dp top and 8 dp bottom padding; the 4 mask keeps end padding at its
        // default of zero. The wrap-content call sizes the text to its content.
        Modifier titleModifier = SizeKt.D(PaddingKt.m(companion, Dp.l(startPadding), Dp.l(16), 0.0f, titleBottomDp, 4, null), null, false, 3, null);
        // 3078 tells the Text call that its literal text and font size arguments are static, so it
        // may skip comparing them.
        int textChanged = 3078;
        TextKt.b("Mock Tests", titleModifier, titleColor, titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, startedComposer, 3078, 0, 65520);
        startedComposer.A(693286680);
        MeasurePolicy innerRowMeasurePolicy = RowKt.a(arrangement.g(), alignment.l(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int innerRowKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap innerRowLocalMap = startedComposer.r();
        Function0<ComposeUiNode> innerRowConstructor = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerRowMaterializer = LayoutKt.c(companion);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(innerRowConstructor);
        } else {
            startedComposer.s();
        }
        Composer innerRowUpdater = Updater.a(startedComposer);
        Updater.c(innerRowUpdater, innerRowMeasurePolicy, node.e());
        Updater.c(innerRowUpdater, innerRowLocalMap, node.g());
        Function2<ComposeUiNode, Integer, Unit> innerRowSetKeyHash = node.b();
        if (innerRowUpdater.g() || !Intrinsics.areEqual(innerRowUpdater.C(), Integer.valueOf(innerRowKeyHash))) {
            innerRowUpdater.t(Integer.valueOf(innerRowKeyHash));
            innerRowUpdater.B(Integer.valueOf(innerRowKeyHash), innerRowSetKeyHash);
        }
        innerRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        TextStyle titleLarge = TypographyKt.getTitleLarge();
        long swatch196 = ColorPalette.swatch196(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable));
        long subtitleFontSize = TextUnitKt.g(12);
        // Subtitle shares the 20 dp start padding so it lines up under the title.
        Modifier subtitleModifier = SizeKt.D(PaddingKt.m(companion, Dp.l(startPadding), 0.0f, 0.0f, 0.0f, 14, null), null, false, 3, null);
        TextKt.b("Try these Mocks for complete practice.", subtitleModifier, swatch196, subtitleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, startedComposer, 3126, 0, 65520);
        TextStyle titleSmall = TypographyKt.getTitleSmall();
        long swatch195 = ColorPalette.swatch195(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable));
        long viewAllFontSize = TextUnitKt.g(12);
        Modifier viewAllModifier = SizeKt.D(PaddingKt.m(companion, Dp.l(6), 0.0f, 0.0f, 0.0f, 14, null), null, false, 3, null);
        // Remembered click handler, recreated only when the callback changes
        startedComposer.A(1157296644);
        boolean onClickChanged = startedComposer.T(onViewAllMockTestClicked);
        Object onClickLambda = startedComposer.C();
        // The click lambda is cached in the slot table and rebuilt only when the callback instance
        // changes or nothing was stored yet, so the clickable modifier keeps an equal handler
        // across recompositions.
        if (onClickChanged || onClickLambda == Composer.Companion.a()) {
            final class ViewAllClick extends Lambda implements Function0 {
                public ViewAllClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    onViewAllMockTestClicked.invoke();
                }
            }
            onClickLambda = new ViewAllClick();
            startedComposer.t(onClickLambda);
        }
        startedComposer.S();
        // The click handler is attached to the "View All" text only, not to the whole header.
        TextKt.b("View All", ClickableKt.e(viewAllModifier, false, null, null, (Function0) onClickLambda, 7, null), swatch195, viewAllFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, startedComposer, textChanged, 0, 65520);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        // Weight-1 spacer pushes the image to the far end of the header row.
        SpacerKt.a(b1_2.a(rowScope, companion, 1.0f, false, 2, null), startedComposer, 0);
        Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_weekly_mock_test, startedComposer, 0);
        // Mask 9 leaves start and bottom padding at zero, giving 16 dp top and end padding only.
        Modifier imageModifier = PaddingKt.m(companion, 0.0f, Dp.l(16), Dp.l(16), 0.0f, 9, null);
        // Icon fixed at 32 by 32 dp.
        ImageKt.a(painter, "MockTestImage", SizeKt.v(SizeKt.i(imageModifier, Dp.l(32)), Dp.l(32)), null, null, 0.0f, null, startedComposer, 440, 120);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        Modifier lazyRowModifier = PaddingKt.m(companion, 0.0f, Dp.l(16), 0.0f, Dp.l(16), 5, null);
        // Row items: leading spacer, one card per test series, trailing spacer
        final class TestSeriesRowContent extends Lambda implements Function1 {
            public TestSeriesRowContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke2((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(LazyListScope LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // A leading spacer item is added before the cards and a trailing one after them,
                // so with an empty series list the row still holds those two items.
                w_2.a(LazyRow, null, null, ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.INSTANCE.getTestSeriesSpacerLambda(), 3, null);
                Iterable<TestSeries> testSeries = testSeriesList.getTestSeries();
                Iterable iterable = testSeries;
                Function1<? super TestSeries, Unit> onClick = onTestSeriesClick;
                int itemChanged = changed;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    TestSeries series = (TestSeries) iterator.next();
                    // Each item's composable lambda uses the same key, so cards are told apart by
                    // position in the row; changing the list order recomposes by index.
                    w_2.a(LazyRow, null, null, ComposableLambdaKt.c(1995357449, true, new TestSeriesItem(series, onClick, itemChanged)), 3, null);
                }
                w_2.a(LazyRow, null, null, ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.INSTANCE.getTestSeriesSpacer12Lambda(), 3, null);
            }
        }
        TestSeriesRowContent rowContent = new TestSeriesRowContent();
        // 254 marks every optional parameter after the modifier as defaulted, so state, padding,
        // direction and arrangement use their defaults.
        LazyDslKt.b(lazyRowModifier, null, null, false, null, null, null, false, rowContent, startedComposer, 6, 254);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.m();
        if (scopeUpdateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Restart re-runs this composable with the same arguments; the or-ed 1 forces
                    // the call to treat the arguments as changed.
                    ElitePostPurchaseTestSeriesUIKt.ElitePostPurchaseTestSeriesUI(testSeriesList, onViewAllMockTestClicked, onTestSeriesClick, innerComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new Recompose());
        }
    }
}
