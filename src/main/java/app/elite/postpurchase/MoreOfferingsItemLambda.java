/*
 * Renders the more-offerings item of the post-purchase list by calling the pre-purchase module's
 * offerings view with the page's goal title and the offerings taken from the captured item. The
 * item is held as Object and cast to WelriRaUiItem.MoreOfferings only when drawn. The click-event
 * callback is passed straight through, so offering clicks reach the screen's onUiEvent handler.
 */
package app.elite.postpurchase;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.welriRa.WelriRaPostPurchasePageData;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem;

import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent;

import app.offering.WelriRaPrePurchaseScreenUIKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreOfferingsItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Changed flags of the screen call; only the bits selected by a mask are forwarded to the
     * offerings view.
     */
    public final int $$changed;
    public final Object $dataItem;
    public final WelriRaPostPurchasePageData $it;
    public final Function1<WelriRaLandingClickEvent, Unit> $onUiEvent;

    @SuppressWarnings("unchecked")
    public MoreOfferingsItemLambda(WelriRaPostPurchasePageData welriRaPostPurchasePageData, Object dataItem, Function1<? super WelriRaLandingClickEvent, Unit> onUiEvent, int changed) {
        super(3);
        this.$it = welriRaPostPurchasePageData;
        this.$dataItem = dataItem;
        this.$onUiEvent = (Function1<WelriRaLandingClickEvent, Unit>) onUiEvent;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        invoke(itemScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped when the composer is skipping and no input is reported changed,
        // keeping the previous output.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1928589962, i, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.WelriRaPostPurchaseScreenUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WelriRaPostPurchaseScreenUI.kt:201)");
        }
        // The view fills the parent's width and wraps its height, centred vertically, and its
        // third argument is fixed to false. Its changed argument keeps the parent's masked bits
        // and ORs in constant flags for this call.
        WelriRaPrePurchaseScreenUIKt.WelriRaMoreOfferingsView(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$it.getGoalTitle(), false, ((WelriRaUiItem.MoreOfferings) this.$dataItem).getMoreOfferings(), this.$onUiEvent, composer, (this.$$changed & 57344) | 4486);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
