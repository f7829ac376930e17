/*
 * Renders the test-series block for a TestSeriesList item and wires its view-all and item-click
 * actions. Each of the two callbacks is wrapped in a small adapter that is remembered in the
 * composition and rebuilt only when the callback object changes, so recompositions with the same
 * callbacks reuse the same adapters. The captured item is cast to TestSeriesList when drawn.
 */
package app.elite.postpurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestSeriesListItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int $$changed;
    public final Object $dataItem;
    public final Function0<Unit> $onViewAllMockTestsClicked;
    public final Function1<TestSeries, Unit> $onTestSeriesClick;

    @SuppressWarnings("unchecked")
    public TestSeriesListItemLambda(Object dataItem, Function0<Unit> onViewAllMockTestsClicked, int changed, Function1<? super TestSeries, Unit> onTestSeriesClick) {
        super(3);
        this.$dataItem = dataItem;
        this.$onViewAllMockTestsClicked = onViewAllMockTestsClicked;
        this.$$changed = changed;
        this.$onTestSeriesClick = (Function1<TestSeries, Unit>) onTestSeriesClick;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        invoke(itemScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the body when the composer is skipping and the flags report no changed input.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2051677922, i, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.WelriRaPostPurchaseScreenUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WelriRaPostPurchaseScreenUI.kt:188)");
        }
        TestSeriesList testSeriesList = (TestSeriesList) this.$dataItem;
        Function0<Unit> onViewAll = this.$onViewAllMockTestsClicked;
        // The slot is refilled when the composer reports the callback changed or when the slot is
        // still empty on first composition; otherwise the stored adapter is reused. Both groups
        // use the same key and are told apart by their fixed order, so the order of these two
        // blocks must not vary between compositions.
        composer.startReplaceableGroup(1157296644);
        boolean viewAllChanged = composer.changed(onViewAll);
        Object viewAllSlot = composer.rememberedValue();
        if (viewAllChanged || viewAllSlot == Composer.Companion.getEmpty()) {
            viewAllSlot = new ForwardBackPressLambda(onViewAll);
            composer.updateRememberedValue(viewAllSlot);
        }
        composer.endReplaceableGroup();
        // The remembered slot holds a ForwardBackPressLambda here, so the cast to Function0 holds.
        Function0 viewAllCallback = (Function0) viewAllSlot;
        Function1<TestSeries, Unit> onClick = this.$onTestSeriesClick;
        composer.startReplaceableGroup(1157296644);
        boolean clickChanged = composer.changed(onClick);
        Object clickSlot = composer.rememberedValue();
        if (clickChanged || clickSlot == Composer.Companion.getEmpty()) {
            clickSlot = new TestSeriesClickLambda(onClick);
            composer.updateRememberedValue(clickSlot);
        }
        composer.endReplaceableGroup();
        // The remembered adapters, not the raw callbacks, go to the UI, so their identity stays
        // stable while the callbacks are unchanged.
        ElitePostPurchaseTestSeriesUIKt.ElitePostPurchaseTestSeriesUI(testSeriesList, viewAllCallback, (Function1) clickSlot, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
