/*
 * Draws one plan card inside a lazy row. Given an item index, it looks up that plan in the
 * captured list and renders it through welriRaPlanItemUI, marking it selected against the captured
 * selection. It hands the card a PlanClickLambda, so a tap reports the plan's id to the captured
 * onClick.
 */
package app.welrira.components;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PlanItemContentLambda extends Lambda implements Function4 {
    public final List<AlnoLia> $plansList;
    public final String selectedPlanId;
    public final Function1<String, Unit> $onClick;

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, ((Number) obj1).intValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty = $changed;
        // The composer is asked only when the caller gave no verdict for the index slot (bits 4-6,
        // mask 112); 32 records the index as changed, 16 as unchanged.
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Drawing is skipped only when the masked flags equal 144, meaning the index is known
        // unchanged, and the composer permits skipping; the mask includes the low force bit and
        // 144 does not, so a forced call always draws.
        if (($dirty & 721) != 144 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1388960187, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaPurchasePlansComponent.<anonymous>.<anonymous>.<anonymous> (WelriRaLandingComponents.kt:255)");
            }
            // With getOrNull, an index past the list end draws nothing instead of throwing.
            AlnoLia currentSubscriptionPlan = (AlnoLia) CollectionsKt.getOrNull(this.$plansList, index);
            if (currentSubscriptionPlan != null) {
                AlnoLia it = currentSubscriptionPlan;
                // For the selection rule below, a blank or empty id makes every recommended plan
                // show as selected, while an id p2 selects only the plan whose id equals p2. The
                // trailing flags 6 and 8 mark the modifier as static and leave the null fourth
                // argument to its default.
                String str = this.selectedPlanId;
                Function1<String, Unit> function1 = this.$onClick;
                // A plan chosen by the user wins; otherwise the recommended plan is shown as selected
                WelriRaPurchasePlansComponentsKt.welriRaPlanItemUI(SizeKt.wrapContentWidth(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), it.getTitle(), it.getCost(), null, it.getOldCost(), it.getDiscountType(), it.getDiscountValue(), !StringsKt.isBlank(str) ? Intrinsics.areEqual(str, it.getId()) : it.isRecommended(), it.isRecommended(), new PlanClickLambda(function1, it), $composer, 6, 8);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public PlanItemContentLambda(List<AlnoLia> list, String str, Function1<? super String, Unit> function1) {
        super(4);
        this.$plansList = list;
        this.selectedPlanId = str;
        this.$onClick = (Function1<String, Unit>) function1;
    }
}
