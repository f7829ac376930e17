package app.caltaza.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import testseries.TestSeriesLockedDialogUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garrirex.CheapestSubscriptionOfGoal;
import app.garrirex.GarriRexInfo;
import app.garrirex.GarriRexState;

import app.ui.theme.TypographyKt;

public final class JoinButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final TestSeriesLockedDialogUiModel $goalData;

    public JoinButtonContent(TestSeriesLockedDialogUiModel testSeriesLockedDialogUiModel) {
        super(3);
        this.$goalData = testSeriesLockedDialogUiModel;
    }

    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The label depends on the goal data. It is skipped when the flags report no change and the
     * composer allows skipping.
     */
    public final void invoke(RowScope buttonScope, Composer composer, int changedFlags) {
        String str;
        GarriRexInfo garriRexInfo;
        CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((changedFlags & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-631254044, changedFlags, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaDetailsLockedDialogLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaltaZaLockedDialogFragment.kt:350)");
        }
        GarriRexState goalCheapestSubscription = this.$goalData.getGoalCheapestSubscription();
        // Any null link in the cheapest-subscription chain, or a false per-month flag, falls back
        // to "Join Now". Only a complete chain with the flag set shows the title and price.
        if ((goalCheapestSubscription == null || (garriRexInfo = goalCheapestSubscription.getGarriRexInfo()) == null || (cheapestSubscriptionOfGoal = garriRexInfo.getCheapestSubscriptionOfGoal()) == null || !cheapestSubscriptionOfGoal.getShouldShowPerMonthInCTA()) ? false : true) {
            // Reads the chain a second time through the getters. This only holds if they keep
            // returning the non-null values checked just above.
            str = "Join " + this.$goalData.getGoalTitle() + " ZalteTia @ ₹" + this.$goalData.getGoalCheapestSubscription().getGarriRexInfo().getCheapestSubscriptionOfGoal().getPrice();
        } else {
            str = "Join Now";
        }
        TextKt.b(str, PaddingKt.l(Modifier.Companion, Dp.l(16), Dp.l(8), Dp.l(16), Dp.l(8)), MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).h(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TypographyKt.buttonTextStyle(), composer, 0, 0, 65016);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
