/*
 * Draws the join button's label inside the Button's row scope. It walks the goal's
 * cheapest-subscription chain. When every link is present and the subscription asks for a
 * per-month price in the call to action, the label shows the goal title and the price; otherwise
 * it reads "Join Now". The text is padded, centred and drawn in the theme's on-secondary colour
 * with the large button style.
 */
package app.caltaza.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import composeui.CardValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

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

    public final void invoke(RowScope buttonScope, Composer composer, int changedFlags) {
        String str;
        GarriRexInfo garriRexInfo;
        CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // When the change flags show no changed input and the composer may skip, the label is not
        // redrawn.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-631254044, changedFlags, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaDetailsLockedDialogLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaltaZaLockedDialogFragment.kt:350)");
        }
        GarriRexState goalCheapestSubscription = this.$goalData.getGoalCheapestSubscription();
        // A null state, info or subscription, or a false shouldShowPerMonthInCTA, selects the
        // plain label. For example, a title of X with a price of 499 gives "Join X ZalteTia @
        // ₹499".
        if ((goalCheapestSubscription == null || (garriRexInfo = goalCheapestSubscription.getGarriRexInfo()) == null || (cheapestSubscriptionOfGoal = garriRexInfo.getCheapestSubscriptionOfGoal()) == null || !cheapestSubscriptionOfGoal.shouldShowPerMonthInCTA()) ? false : true) {
            str = "Join " + this.$goalData.getGoalTitle() + " ZalteTia @ ₹" + this.$goalData.getGoalCheapestSubscription().getGarriRexInfo().getCheapestSubscriptionOfGoal().getPrice();
        } else {
            str = "Join Now";
        }
        // The label is padded 16 dp horizontally and 8 dp vertically.
        MaterialValues.text(str, LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(8), LayoutValues.dp(16), LayoutValues.dp(8)), CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TextValues.textAlignCenter(), TypographyKt.getButtonLarge(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
