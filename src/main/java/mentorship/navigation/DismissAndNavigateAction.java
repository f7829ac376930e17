/*
 * Zero-argument action that first navigates to the details destination from a captured back-stack
 * entry and then clears the shared dialog flag. invoke delegates to invoke_2 and returns Unit.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissAndNavigateAction extends Lambda implements Function0 {
    public final NavBackStackEntry $backStackEntry;
    public final MutableState<Boolean> $dialogVisible;
    public final MentorshipNavActions $navActions;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        $navActions.getDetailsAction().invoke($backStackEntry);
        // The flag is written only when it is currently true, so an already-false flag gets no
        // redundant state write. Navigation runs first in either case.
        if (MentorshipNavGraph.readDialogVisible($dialogVisible)) {
            MentorshipNavGraph.writeDialogVisible($dialogVisible, false);
        }
    }

    public DismissAndNavigateAction(MentorshipNavActions mentorshipNavActions, NavBackStackEntry navBackStackEntry, MutableState<Boolean> mutableState) {
        super(0);
        this.$navActions = mentorshipNavActions;
        this.$backStackEntry = navBackStackEntry;
        this.$dialogVisible = mutableState;
    }
}
