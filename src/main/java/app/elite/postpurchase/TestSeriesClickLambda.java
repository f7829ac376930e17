/*
 * Adapts the screen's test-series click callback into a one-argument function that checks the
 * clicked TestSeries is non-null and then forwards it unchanged.
 */
package app.elite.postpurchase;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestSeriesClickLambda extends Lambda<Unit> implements Function1<TestSeries, Unit> {
    public final Function1<TestSeries, Unit> $onTestSeriesClick;

    @SuppressWarnings("unchecked")
    public TestSeriesClickLambda(Function1<? super TestSeries, Unit> onTestSeriesClick) {
        super(1);
        this.$onTestSeriesClick = (Function1<TestSeries, Unit>) onTestSeriesClick;
    }

    @Override
    public Unit invoke(TestSeries testSeries) {
        onClick(testSeries);
        return Unit.INSTANCE;
    }

    public final void onClick(TestSeries it) {
        // A null argument fails here with an exception, so the wrapped callback never receives
        // null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onTestSeriesClick.invoke(it);
    }
}
