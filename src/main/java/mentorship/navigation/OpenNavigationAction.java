/*
 * Zero-argument callback that passes the captured back stack entry to the back action of
 * navActions and returns Unit. It is built per entry, so each instance acts on the entry it was
 * created with.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenNavigationAction extends Lambda implements Function0 {
    public final MentorshipNavActions navActions;
    public final NavBackStackEntry backStackEntry;

    @Override
    public Object invoke() {
        this.invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        // The back action is fetched when the callback runs, not when it is built.
        this.navActions.getBackAction().invoke(this.backStackEntry);
    }

    public OpenNavigationAction(MentorshipNavActions navActions, NavBackStackEntry backStackEntry) {
        super(0);
        this.navActions = navActions;
        this.backStackEntry = backStackEntry;
    }
}
