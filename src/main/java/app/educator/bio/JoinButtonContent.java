package app.educator.bio;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.goal.GoalMeta;
import app.garrirex.CheapestSubscriptionOfGoal;
import app.garrirex.GarriRexInfo;
import app.garrirex.GarriRexState;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import f0.c1_2;

import g3.h_2;

import lz0.q_2;

import mz0.s_2;

import n2.u_2;

import r0.d3_2;

/* compiled from: EducatorBioSection.kt */
public final class JoinButtonContent extends s_2 implements q_2 {
    public final GoalMeta $goal;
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

    /**
     * Button label: "Join Now" by default, or a per-month price label when the cheapest
     * subscription asks for it.
     */
    public final void invoke(c1_2 Button, Composer composer, int i) {
        String str;
        // When the i & 81 bits equal 16 and the composer can skip, nothing is redrawn and
        // skipToGroupEnd is called.
        if (!((i & 81) == 16 && composer.k())) {
            if (ComposerKt.M()) {
                ComposerKt.X(-65011256, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.EducatorBioSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EducatorBioSection.kt:235)");
            }
            u_2 textStyle = TypographyKt.getButtonTextStyle();
            String str2 = "Join Now";
            // The cast assumes the caller only builds this content in the NotPurchased state; any
            // other state throws ClassCastException.
            GarriRexInfo garriRexInfo = ((GarriRexState.NotPurchased) this.$purchaseState).getGarriRexInfo();
            CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal;
            // The whole chain must be non-null and shouldShowPerMonthInCTA must be true for the
            // price label; otherwise the label stays "Join Now".
            if (garriRexInfo != null && (cheapestSubscriptionOfGoal = garriRexInfo.getCheapestSubscriptionOfGoal()) != null && cheapestSubscriptionOfGoal.shouldShowPerMonthInCTA()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Join ");
                GoalMeta goalMeta = this.$goal;
                // A missing goal appends the text "null", giving something like "Join null
                // ZalteTia @ ₹499".
                sb.append(goalMeta != null ? goalMeta.getGoalTitle() : null);
                sb.append(" ZalteTia @ ₹");
                // Re-reads the same chain that was null-checked above, so the price lookup cannot
                // hit a null here.
                sb.append(((GarriRexState.NotPurchased) this.$purchaseState).getGarriRexInfo().getCheapestSubscriptionOfGoal().getPrice());
                str = sb.toString();
            } else {
                str = str2;
            }
            // Vertical padding of 8 dp above and below the label.
            d3_2.b(str, PaddingKt.m(Modifier.b_4, 0.0f, h_2.l(8), 0.0f, h_2.l(8), 5, null), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
