/*
 * Fills the post-purchase LazyColumn from the page data's item list, adding items chosen by each
 * entry's runtime type. A Goal becomes a header item, a TestSeriesList becomes a shared composable
 * item followed by the test-series block, and a MoreOfferings entry becomes the offerings view;
 * entries of any other type add nothing. The captured callbacks and changed flags are handed on to
 * the item lambdas, which use them to remember click adapters and to build their own call flags.
 */
package app.elite.postpurchase;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList;
import com.dornerio.tbapp.models.welriRa.WelriRaPostPurchasePageData;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem;

import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyColumnContentLambda extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    /**
     * Changed flags of the enclosing screen call; item lambdas mask bits out of them for their own
     * composable calls.
     */
    public final int $$changed;
    public final WelriRaPostPurchasePageData $it;
    public final Function0<Unit> $onViewAllMockTestsClicked;
    public final Function1<WelriRaLandingClickEvent, Unit> $onUiEvent;
    public final Function1<TestSeries, Unit> $onTestSeriesClick;

    @SuppressWarnings("unchecked")
    public LazyColumnContentLambda(WelriRaPostPurchasePageData welriRaPostPurchasePageData, Function0<Unit> onViewAllMockTestsClicked, int changed, Function1<? super TestSeries, Unit> onTestSeriesClick, Function1<? super WelriRaLandingClickEvent, Unit> onUiEvent) {
        super(1);
        this.$it = welriRaPostPurchasePageData;
        this.$onViewAllMockTestsClicked = onViewAllMockTestsClicked;
        this.$$changed = changed;
        this.$onTestSeriesClick = (Function1<TestSeries, Unit>) onTestSeriesClick;
        this.$onUiEvent = (Function1<WelriRaLandingClickEvent, Unit>) onUiEvent;
    }

    @Override
    public Unit invoke(LazyListScope listScope) {
        buildItems(listScope);
        return Unit.INSTANCE;
    }

    public final void buildItems(LazyListScope LazyColumn) {
        Iterable<?> listOfItems;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        Collection<?> listOfItemsCollection = this.$it.getListOfItems();
        // Returns without adding items when the list is null or empty. The list is read twice and
        // the second read is the one iterated, so a null on that read also stops here.
        if ((listOfItemsCollection == null || listOfItemsCollection.isEmpty()) || (listOfItems = this.$it.getListOfItems()) == null) {
            return;
        }
        // Fields are copied to locals once, so every item lambda built in this pass captures the
        // same values.
        Function0<Unit> onViewAll = this.$onViewAllMockTestsClicked;
        int changed = this.$$changed;
        Function1<TestSeries, Unit> onTestSeriesClick = this.$onTestSeriesClick;
        WelriRaPostPurchasePageData welriRaPostPurchasePageData = this.$it;
        Function1<WelriRaLandingClickEvent, Unit> onUiEvent = this.$onUiEvent;
        for (Object dataItem : listOfItems) {
            if (dataItem instanceof Goal) {
                // Key and content type are passed as null, so each item is identified by its
                // position in the list rather than by identity.
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1701730174, true, new GoalHeaderLambda(dataItem)));
            } else if (dataItem instanceof TestSeriesList) {
                // A TestSeriesList adds two items, a fixed composable from the shared singleton
                // holder and then the list block. For example, entries [Goal, TestSeriesList]
                // produce three items.
                LazyColumn.item(null, null, ComposableSingletons$WelriRaPostPurchaseScreenUIKt.INSTANCE.getLambda3());
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(2051677922, true, new TestSeriesListItemLambda(dataItem, onViewAll, changed, onTestSeriesClick)));
            } else if (dataItem instanceof WelriRaUiItem.MoreOfferings) {
                // Receives the whole page data as well as the entry, because the offerings view
                // needs the page's goal title.
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1928589962, true, new MoreOfferingsItemLambda(welriRaPostPurchasePageData, dataItem, onUiEvent, changed)));
            }
        }
    }
}
