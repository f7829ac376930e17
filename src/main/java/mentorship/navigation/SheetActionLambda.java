/*
 * Zero-argument action that picks a destination from a flag fixed at construction: true runs the
 * ongoing action and false runs the tab action, both from the same navigation-actions object.
 */
package mentorship.navigation;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SheetActionLambda extends Lambda implements Function0 {
    public final boolean isOngoing;
    public final MentorshipNavActions navActions;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The flag is captured, so a changed isOngoing needs a new instance; HomeRouteContent
        // builds one when the value changes.
        if (isOngoing) {
            navActions.getOngoingAction().invoke();
        } else {
            navActions.getTabAction().invoke();
        }
    }

    public SheetActionLambda(boolean isOngoing, MentorshipNavActions navActions) {
        super(0);
        this.isOngoing = isOngoing;
        this.navActions = navActions;
    }
}
