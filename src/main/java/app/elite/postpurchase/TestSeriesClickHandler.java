/*
 * Adapts a test-series callback to the one-argument function a card takes for clicks. invoke casts
 * its argument to TestSeries, throws if it is null, forwards it to the wrapped onClick, and
 * returns Unit.
 */
package app.elite.postpurchase;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestSeriesClickHandler extends Lambda implements Function1 {
    public final Function1<TestSeries, Unit> onClick;

    public final void onSeriesClick(TestSeries it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onClick.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        onSeriesClick((TestSeries) o);
        return Unit.INSTANCE;
    }

    public TestSeriesClickHandler(Function1<? super TestSeries, Unit> onClick) {
        super(1);
        this.onClick = (Function1<TestSeries, Unit>) onClick;
    }
}
