/*
 * Composes one test-series card as a lazy row item. It holds the series, click callback and
 * changed flags captured when the item was created. When not skipped, it remembers a
 * TestSeriesClickHandler tied to the callback and hands it, with the series, to
 * ElitePostPurchaseTestSeriesCard.renderTestSeriesCard.
 */
package app.elite.postpurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestSeriesItem extends Lambda implements Function3 {
    public final int $changed;
    public final Function1<TestSeries, Unit> $onClick;
    public final TestSeries $series;

    public TestSeriesItem(TestSeries series, Function1<? super TestSeries, Unit> onClick, int changed) {
        super(3);
        this.$series = series;
        this.$onClick = (Function1<TestSeries, Unit>) onClick;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts the scope and composer, and unboxes the third argument from Number to int.
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            // skipToGroupEnd keeps the card composed last time, and renderTestSeriesCard is not
            // called.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1995357449, changedFlags, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseTestSeriesUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElitePostPurchaseTestSeriesUI.kt:119)");
        }
        TestSeries testSeries = this.$series;
        final Function1<TestSeries, Unit> onClick = this.$onClick;
        // The handler is replaced only when the callback compares unequal or nothing is stored
        // yet. The card therefore gets the same handler instance across recompositions.
        composer.startReplaceableGroup(1157296644);
        boolean onClickChanged = composer.changed(onClick);
        Object remembered = composer.rememberedValue();
        if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new TestSeriesClickHandler(onClick);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        ElitePostPurchaseTestSeriesCard.renderTestSeriesCard(testSeries, (Function1) remembered, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
