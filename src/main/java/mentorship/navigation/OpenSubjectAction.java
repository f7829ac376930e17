/*
 * Zero-argument action that navigates to the details destination from the back-stack entry
 * captured at construction; invoke runs it through invoke_2 and returns Unit. Unlike
 * DismissAndNavigateAction, it leaves the dialog flag alone.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OpenSubjectAction extends Lambda implements Function0 {
    public final NavBackStackEntry $backStackEntry;
    public final MentorshipNavActions $navActions;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        $navActions.getDetailsAction().invoke($backStackEntry);
    }

    public OpenSubjectAction(MentorshipNavActions mentorshipNavActions, NavBackStackEntry navBackStackEntry) {
        super(0);
        this.$navActions = mentorshipNavActions;
        this.$backStackEntry = navBackStackEntry;
    }
}
