/*
 * Back callback for the all-subjects screen. When run, it invokes the back action from
 * MentorshipNavActions with the back-stack entry captured at construction.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabsNavigateLambda extends Lambda implements Function0 {
    public final MentorshipNavActions navActions;
    public final NavBackStackEntry backStackEntry;

    public TabsNavigateLambda(MentorshipNavActions navActions, NavBackStackEntry $backStackEntry) {
        super(0);
        this.navActions = navActions;
        this.backStackEntry = $backStackEntry;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    /**
     * The back action is fetched on each call rather than stored.
     */
    public final void navigateBack() {
        this.navActions.getBackAction().invoke(this.backStackEntry);
    }
}
