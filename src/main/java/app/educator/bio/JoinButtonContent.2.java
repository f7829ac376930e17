/*
 * Composes the label inside the join button. It reads the cheapest subscription from the purchase
 * state and, when one exists with a price available, builds a label naming the goal title and that
 * price; otherwise it shows "Join Now". The label is drawn as a single text in the caption-light
 * style.
 */
package app.educator.bio;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.garrirex.CheapestSubscriptionOfGoal;
import app.garrirex.GarriRexInfo;
import app.garrirex.GarriRexState;
import app.goal.GoalMeta;
import app.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: SuperGoalPitchCard.kt */
public final class JoinButtonContent extends Lambda implements Function3 {
    public final GarriRexState $garriRexState;
    public final GoalMeta $goalMeta;

    /**
     * Either captured value may be null; each is checked before the label is chosen.
     */
    public JoinButtonContent(GarriRexState garriRexState, GoalMeta goalMeta) {
        super(3);
        this.$garriRexState = garriRexState;
        this.$goalMeta = goalMeta;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unpacks the generic arguments: the third is the change bitmask, boxed as a Number.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        String str;
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When the change bits masked with 81 equal 16 and composer.k() is true, composer.K() runs
        // instead of composing the text.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                // The trace key -240981164 is the same key under which SuperGoalPitchCard creates
                // this button content lambda.
                ComposerKt.X(-240981164, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.SuperGoalPitchCard.<anonymous>.<anonymous>.<anonymous> (SuperGoalPitchCard.kt:136)");
            }
            TextStyle captionLight = TypographyKt.getCaptionLight();
            GarriRexState garriRexState = this.$garriRexState;
            // Null-safe chain: a missing purchase state, purchase info or cheapest subscription
            // each fall through to the plain label.
            GarriRexInfo purchaseInfo = garriRexState != null ? garriRexState.getPurchaseInfo() : null;
            CheapestSubscriptionOfGoal cheapest = purchaseInfo != null ? purchaseInfo.getCheapestSubscription() : null;
            if (cheapest != null && cheapest.isPriceAvailable()) {
                // Goal meta is not checked for the title, so a missing goal shows "null" in the
                // label, e.g. "Join null ZalteTia @ ₹499".
                str = "Join " + (this.$goalMeta != null ? this.$goalMeta.getGoalTitle() : null) + " ZalteTia @ ₹" + this.$garriRexState.getPurchaseInfo().getCheapestSubscription().getPrice();
            } else {
                // Also used when a cheapest subscription exists but reports no available price.
                str = "Join Now";
            }
            TextKt.b(str, PaddingKt.m(Modifier.Companion, 0.0f, Dp.l(8), 0.0f, Dp.l(8), 5, null), 0L, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, captionLight, composer, 48, 0, 65020);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
