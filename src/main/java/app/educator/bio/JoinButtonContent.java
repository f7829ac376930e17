/*
 * Content block for a join button that picks its label from the purchase state and the goal. By
 * default it shows "Join Now". When the cheapest subscription says so, it builds a label from the
 * goal title and the price. The text is drawn with the shared button text style.
 */
package app.educator.bio;

import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import goals.GoalMeta;
import app.garrirex.CheapestSubscriptionOfGoal;
import app.garrirex.GarriRexInfo;
import app.garrirex.GarriRexState;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.c1_2;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;

/* compiled from: EducatorBioSection.kt */
public final class JoinButtonContent extends Lambda implements Function3 {
    public final GoalMeta $goal;
    /**
     * Always cast to GarriRexState.NotPurchased below, so this block must only be created for that
     * state; any other subtype would fail the cast with ClassCastException.
     */
    public final GarriRexState $purchaseState;

    public JoinButtonContent(GarriRexState garriRexState, GoalMeta goalMeta) {
        super(3);
        this.$purchaseState = garriRexState;
        this.$goal = goalMeta;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((c1_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 Button, Composer composer, int i) {
        String str;
        // When the flags test passes and the composer reports skipping, the whole body is skipped
        // and the text from the last composition stays in place.
        if (!((i & 81) == 16 && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-65011256, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.EducatorBioSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EducatorBioSection.kt:235)");
            }
            TextStyle textStyle = TypographyKt.getButtonTextStyle();
            // Fallback label, used when the info is null, the subscription is null, or
            // shouldShowPerMonthInCTA returns false.
            String str2 = "Join Now";
            GarriRexInfo garriRexInfo = ((GarriRexState.NotPurchased) this.$purchaseState).getGarriRexInfo();
            CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal;
            // The short-circuit checks guard the longer label: each link in the chain must be
            // non-null and the flag must be true before the string is built.
            if (garriRexInfo != null && (cheapestSubscriptionOfGoal = garriRexInfo.getCheapestSubscriptionOfGoal()) != null && cheapestSubscriptionOfGoal.shouldShowPerMonthInCTA()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Join ");
                GoalMeta goalMeta = this.$goal;
                // A missing goal appends the text "null", giving something like "Join null
                // ZalteTia @ ₹499".
                sb.append(goalMeta != null ? goalMeta.getGoalTitle() : null);
                sb.append(" ZalteTia @ ₹");
                // Reads the info and the subscription again after they were checked non-null
                // above, so getPrice is reached without a null check of its own.
                sb.append(((GarriRexState.NotPurchased) this.$purchaseState).getGarriRexInfo().getCheapestSubscriptionOfGoal().getPrice());
                str = sb.toString();
            } else {
                str = str2;
            }
            // Draws the chosen label with the button text style; the padding call passes 8 dp in
            // two of its four slots and 0 in the others.
            MaterialValues.text(str, LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(8), 0.0F, LayoutValues.dp(8)), KitValues.unspecified(), textStyle, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
