/*
 * Builds a Compose section for mock tests: a column with a vertical gradient background that
 * changes with dark mode, a header row, and a horizontal lazy row of test-series cards. Layout
 * nodes are emitted by hand through the Composer. Each column or row opens replaceable groups,
 * creates or reuses a node, sets its measure policy, composition locals and key hash, and applies
 * its modifier. Its groups and node are then closed in exactly the reverse order. Clicks leave
 * through the two callbacks: the "View All" text calls onViewAllMockTestClicked, and each card
 * item receives onTestSeriesClick. After composing, the function registers a restart scope that
 * reruns it with the same arguments.
 */
package app.elite.postpurchase;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList;
import com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$ElitePostPurchaseTestSeriesUIKt;

import ui.components.BackgroundsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.PostPurchaseValues;

public final class ElitePostPurchaseTestSeriesUIKt {
    /**
     * Composes the whole section from testSeriesList. Null arguments are rejected by the
     * Intrinsics checks, which throw before anything is composed. The changed value is the
     * caller's change-tracking flags; it is forwarded to every card item and, when rerunning, to
     * the restart lambda.
     */
    public static final void ElitePostPurchaseTestSeriesUI(final TestSeriesList testSeriesList, final Function0<Unit> onViewAllMockTestClicked, final Function1<? super TestSeries, Unit> onTestSeriesClick, Composer composer, final int changed) {
        List colors;
        Intrinsics.checkNotNullParameter(testSeriesList, "testSeriesList");
        Intrinsics.checkNotNullParameter(onViewAllMockTestClicked, "onViewAllMockTestClicked");
        Intrinsics.checkNotNullParameter(onTestSeriesClick, "onTestSeriesClick");
        // Opens the restart group that endRestartGroup closes at the bottom. The key must stay the
        // same between compositions so the composer can match its stored slots.
        Composer startedComposer = composer.startRestartGroup(-601513449);
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is in progress, and is paired with traceEventEnd
            // before the restart group closes.
            ComposerKt.traceEventStart(-601513449, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseTestSeriesUI (ElitePostPurchaseTestSeriesUI.kt:34)");
        }
        // Background gradient colours differ between dark and light mode
        if (BackgroundsKt.isDarkMode(startedComposer, 0)) {
            // Each branch has its own group key. When dark mode is toggled, the composer replaces
            // one group with the other instead of misreading the other branch's slots.
            startedComposer.startReplaceableGroup(1772153593);
            // Five stops: three copies of the fixed tint, then two of the surface colour.
            // Repeating the tint keeps it across more of the height before the gradient blends
            // into the surface colour.
            colors = CollectionsKt.listOf(ColorValues.box(ColorPalette.parseColor("#233661")), ColorValues.box(ColorPalette.parseColor("#233661")), ColorValues.box(ColorPalette.parseColor("#233661")), ColorValues.box(KitValues.surface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))), ColorValues.box(KitValues.surface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))));
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.startReplaceableGroup(1772153847);
            // Light mode uses the same five-stop shape, with the themed colour in place of the
            // fixed tint.
            colors = CollectionsKt.listOf(ColorValues.box(ColorPalette.getThemedColor075_217(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))), ColorValues.box(ColorPalette.getThemedColor075_217(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))), ColorValues.box(ColorPalette.getThemedColor075_217(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))), ColorValues.box(KitValues.surface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))), ColorValues.box(KitValues.surface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable))));
            startedComposer.endReplaceableGroup();
        }
        Modifier.Companion companion = Modifier.Companion;
        // The gradient sits only on the outer column, so the header and the lazy row are drawn
        // over it.
        Modifier backgroundModifier = LayoutValues.background(companion, CardValues.verticalGradient(colors));
        // Outer column
        startedComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
        // Checks the composer's applier before any node is created or reused; invalidApplier is
        // called when the check fails.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a new layout node is built from the constructor. On
        // recomposition the node already in this slot is reused.
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(columnConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer columnUpdater = startedComposer;
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when the node is new or the hash differs from
        // the remembered one. This avoids re-applying an unchanged value on every recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        // Applies the gradient background modifier to the column node just set up.
        LayoutValues.materialize(columnMaterializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Header row: texts on the left, image on the right
        startedComposer.startReplaceableGroup(693286680);
        // Header row: the text column on the left, then a weighted spacer and the image.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = node.getConstructor();
        // The plain companion modifier adds no size or padding, so the row's height comes from its
        // children.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(companion);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(rowConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer rowUpdater = startedComposer;
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        LayoutValues.materialize(rowMaterializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Inner column that stacks the title above the subtitle and "View All" row.
        startedComposer.startReplaceableGroup(-483455358);
        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int innerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap innerColumnLocalMap = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> innerColumnConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerColumnMaterializer = LayoutKt.modifierMaterializerOf(companion);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(innerColumnConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer innerColumnUpdater = startedComposer;
        LayoutValues.setNode(innerColumnUpdater, innerColumnMeasurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(innerColumnUpdater, innerColumnLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> innerColumnSetKeyHash = node.getSetCompositeKeyHash();
        if (innerColumnUpdater.getInserting() || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), Integer.valueOf(innerColumnKeyHash))) {
            innerColumnUpdater.updateRememberedValue(Integer.valueOf(innerColumnKeyHash));
            innerColumnUpdater.apply(Integer.valueOf(innerColumnKeyHash), innerColumnSetKeyHash);
        }
        LayoutValues.materialize(innerColumnMaterializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
        float titleFontSize = 14;
        float titleBottomPadding = 8;
        // Literal sizes go through LayoutValues.dp to become dp values. The font sizes stay raw
        // numbers for textSized.
        float titleBottomDp = LayoutValues.dp(titleBottomPadding);
        float startPadding = 20;
        // Title padding is start 20, top 16, end 0, bottom 8 dp. wrapContentWidth lets the text
        // take only its own width, centred within the space offered.
        Modifier titleModifier = SizeKt.wrapContentWidth(LayoutValues.padding(companion, LayoutValues.dp(startPadding), LayoutValues.dp(16), 0.0f, titleBottomDp), Alignment.Companion.getCenterHorizontally(), false);
        // Kept in a variable because the same flags value is passed again for the "View All" text
        // below.
        int textChanged = 3078;
        PostPurchaseValues.textSized("Mock Tests", titleModifier, titleColor, titleFontSize, bodyMedium, startedComposer, 3078);
        // Places the subtitle and the "View All" link side by side under the title.
        startedComposer.startReplaceableGroup(693286680);
        MeasurePolicy innerRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int innerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap innerRowLocalMap = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> innerRowConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerRowMaterializer = LayoutKt.modifierMaterializerOf(companion);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(innerRowConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer innerRowUpdater = startedComposer;
        LayoutValues.setNode(innerRowUpdater, innerRowMeasurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(innerRowUpdater, innerRowLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> innerRowSetKeyHash = node.getSetCompositeKeyHash();
        if (innerRowUpdater.getInserting() || !Intrinsics.areEqual(innerRowUpdater.rememberedValue(), Integer.valueOf(innerRowKeyHash))) {
            innerRowUpdater.updateRememberedValue(Integer.valueOf(innerRowKeyHash));
            innerRowUpdater.apply(Integer.valueOf(innerRowKeyHash), innerRowSetKeyHash);
        }
        LayoutValues.materialize(innerRowMaterializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        TextStyle titleLarge = TypographyKt.getTitleLarge();
        long swatch196 = ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
        float subtitleFontSize = 12;
        // Uses the same 20 dp start padding as the title so their left edges line up; there is no
        // top or bottom padding.
        Modifier subtitleModifier = SizeKt.wrapContentWidth(LayoutValues.padding(companion, LayoutValues.dp(startPadding), 0.0f, 0.0f, 0.0f), Alignment.Companion.getCenterHorizontally(), false);
        PostPurchaseValues.textSized("Try these Mocks for complete practice.", subtitleModifier, swatch196, subtitleFontSize, titleLarge, startedComposer, 3126);
        TextStyle titleSmall = TypographyKt.getTitleSmall();
        long swatch195 = ColorPalette.swatch195(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
        float viewAllFontSize = 12;
        // Only a 6 dp start gap separates "View All" from the end of the subtitle.
        Modifier viewAllModifier = SizeKt.wrapContentWidth(LayoutValues.padding(companion, LayoutValues.dp(6), 0.0f, 0.0f, 0.0f), Alignment.Companion.getCenterHorizontally(), false);
        // Remembered click handler, recreated only when the callback changes
        startedComposer.startReplaceableGroup(1157296644);
        boolean onClickChanged = startedComposer.changed(onViewAllMockTestClicked);
        Object onClickLambda = startedComposer.rememberedValue();
        if (onClickChanged || onClickLambda == Composer.Companion.getEmpty()) {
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
                    // Calls the callback captured when this wrapper was made. Because a changed
                    // callback yields a new wrapper, this is always the latest one passed in.
                    onViewAllMockTestClicked.invoke();
                }
            }
            onClickLambda = new ViewAllClick();
            startedComposer.updateRememberedValue(onClickLambda);
        }
        startedComposer.endReplaceableGroup();
        // clickable is attached to the "View All" modifier alone, so only that text reacts to
        // taps, not the whole header.
        PostPurchaseValues.textSized("View All", LayoutValues.clickable(viewAllModifier, (Function0) onClickLambda), swatch195, viewAllFontSize, titleSmall, startedComposer, textChanged);
        // Closes the inner row's content group, node and groups, then the inner column's, in
        // reverse of their opening order. Any other order breaks the composer's group structure.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // Placed after the inner column closes, so it is a child of the header row. A weight of 1
        // with fill=true takes all remaining width and pushes the image to the row's end edge.
        SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), startedComposer, 0);
        Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_weekly_mock_test, startedComposer, 0);
        Modifier imageModifier = LayoutValues.padding(companion, 0.0f, LayoutValues.dp(16), LayoutValues.dp(16), 0.0f);
        // The image is 32 by 32 dp, with 16 dp top and end padding. "MockTestImage" is its content
        // description.
        ImageKt.Image(painter, "MockTestImage", LayoutValues.width(LayoutValues.height(imageModifier, LayoutValues.dp(32)), LayoutValues.dp(32)), null, null, 0.0f, null, startedComposer, 440, 120);
        // Closes the header row's content group, node and groups, which returns to the outer
        // column's content.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // Adds 16 dp above and below the card strip, with no horizontal padding.
        Modifier lazyRowModifier = LayoutValues.padding(companion, 0.0f, LayoutValues.dp(16), 0.0f, LayoutValues.dp(16));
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
                // Fixed leading item taken from the shared singleton lambdas. All items pass null
                // keys, so they are identified only by position, and inserting a series shifts the
                // identity of every later item.
                LazyRow.item(null, null, ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.INSTANCE.getLambda1());
                Iterable<TestSeries> testSeries = testSeriesList.getTestSeries();
                Iterable iterable = testSeries;
                Function1<? super TestSeries, Unit> onClick = onTestSeriesClick;
                // The outer function's changed flags are handed to each card item.
                int itemChanged = changed;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // The cast assumes every element is a TestSeries. With an empty list, only the
                    // two fixed items are added.
                    TestSeries series = (TestSeries) iterator.next();
                    // Each series becomes its own item. The lambda key matches the traceEventStart
                    // key used inside TestSeriesItem.
                    LazyRow.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1995357449, true, new TestSeriesItem(series, onClick, itemChanged)));
                }
                // Fixed trailing item, added after all series cards.
                LazyRow.item(null, null, ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.INSTANCE.getLambda2());
            }
        }
        TestSeriesRowContent rowContent = new TestSeriesRowContent();
        // rowContent is the LazyRow's content. Items are composed lazily as they scroll into view,
        // not all at once here.
        LazyDslKt.LazyRow(lazyRowModifier, null, null, false, null, null, null, false, rowContent, startedComposer, 6, 254);
        // Closes the outer column's content group, node and groups, the last layout opened by this
        // function.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart is needed. In that case no recompose lambda
        // is registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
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
                    // Reruns the whole function with the captured arguments, on the composer
                    // supplied at recomposition time.
                    ElitePostPurchaseTestSeriesUIKt.ElitePostPurchaseTestSeriesUI(testSeriesList, onViewAllMockTestClicked, onTestSeriesClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new Recompose());
        }
    }
}
