/*
 * Renders one lazy-list item for a Goal entry by passing the captured item to the post-purchase
 * header composable. The item is stored as Object and cast to Goal only when drawn, so it relies
 * on LazyColumnContentLambda creating it only for Goal entries.
 */
package app.elite.postpurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalpage.Goal;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalHeaderLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final Object $dataItem;

    public GoalHeaderLambda(Object dataItem) {
        super(3);
        this.$dataItem = dataItem;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        invoke(itemScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the composer is skipping and the changed flags report no input change, the body is
        // skipped and the previously emitted group is kept.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1701730174, i, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.WelriRaPostPurchaseScreenUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WelriRaPostPurchaseScreenUI.kt:158)");
        }
        // The cast throws ClassCastException if the captured item is not a Goal.
        ElitePostPurchaseHeaderKt.postPurchaseHeader((Goal) this.$dataItem, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
