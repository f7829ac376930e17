/*
 * Handles a press of the buy button: invoking it passes the goal's id and title to the callback
 * given at construction, and does nothing when the goal metadata or its title is null.
 */
package app.educator.bio;

import goals.GoalMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: SuperGoalPitchCard.kt */
public final class BuyNowClickAction extends Lambda implements Function0 {
    public final GoalMeta $goalMeta;
    public final Function2<String, String, Unit> $onBuyNowClick;

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        GoalMeta goalMeta = $goalMeta;
        // The id is passed on as read and is not checked; only the metadata and its title must be
        // non-null for the callback to fire.
        if (goalMeta != null) {
            String goalTitle = goalMeta.getGoalTitle();
            if (goalTitle != null) {
                $onBuyNowClick.invoke($goalMeta.getGoalId(), goalTitle);
            }
        }
    }

    public BuyNowClickAction(GoalMeta goalMeta, Function2<? super String, ? super String, Unit> onBuyNowClick) {
        super(0);
        this.$goalMeta = goalMeta;
        this.$onBuyNowClick = (Function2<String, String, Unit>) onBuyNowClick;
    }
}
