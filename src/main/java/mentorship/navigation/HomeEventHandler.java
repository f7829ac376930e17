/*
 * Turns each HomeAction2 event from the home screen into one outcome. An event either calls
 * onBack, runs a MentorshipNavActions navigation action with the captured back-stack entry, or
 * sends a MentorshipActions value to onAction. Singleton events are matched by equality and events
 * that carry data are matched by type. An event that matches no branch does nothing.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import home.HomeAction2;

public final class HomeEventHandler extends Lambda implements Function1 {
    public final Function0<Unit> onBack;
    public final MentorshipNavActions navActions;
    public final NavBackStackEntry backStackEntry;
    public final Function1<MentorshipActions, Unit> onAction;

    public HomeEventHandler(Function0<Unit> onBack, MentorshipNavActions navActions, NavBackStackEntry $backStackEntry, Function1<? super MentorshipActions, Unit> onAction) {
        super(1);
        this.onBack = onBack;
        this.navActions = navActions;
        this.backStackEntry = $backStackEntry;
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
    }
    public final void onHomeEvent(HomeAction2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, HomeAction2.Back.INSTANCE)) {
            this.onBack.invoke();
        } else if (Intrinsics.areEqual(event, HomeAction2.Details.INSTANCE)) {
            this.navActions.getDetailsAction().invoke(this.backStackEntry);
        } else if (event instanceof HomeAction2.Subtask) {
            // The tab is sent as its enum ordinal boxed in an Integer, so the first constant goes
            // as 0. Reordering that enum changes the number each tab sends.
            this.navActions.getSubtaskAction().invoke(this.backStackEntry, Integer.valueOf(((HomeAction2.Subtask) event).getTab().ordinal()));
        } else if (Intrinsics.areEqual(event, HomeAction2.Home.INSTANCE)) {
            this.navActions.getHomeAction().invoke(this.backStackEntry);
        } else if (Intrinsics.areEqual(event, HomeAction2.NoPayload.INSTANCE)) {
            this.onAction.invoke(MentorshipActions.NoPayloadAction.INSTANCE);
        } else if (event instanceof HomeAction2.Task) {
            // Task events use the same ordinal encoding for their tab as Subtask events.
            this.navActions.getTaskAction().invoke(this.backStackEntry, Integer.valueOf(((HomeAction2.Task) event).getTab().ordinal()));
        } else if (event instanceof HomeAction2.Subtopic) {
            // Subtopic events pass their subject id and task id through unchanged.
            this.navActions.getSubtopicAction().invoke(this.backStackEntry, ((HomeAction2.Subtopic) event).getSubjectId(), ((HomeAction2.Subtopic) event).getTaskId());
        } else if (Intrinsics.areEqual(event, HomeAction2.Doubts.INSTANCE)) {
            // The doubts dialog is requested with both of its arguments null.
            this.onAction.invoke(new MentorshipActions.OpenDoubtsDialog(null, null));
        } else if (event instanceof HomeAction2.Nps) {
            // The NPS parameters carried by the event are wrapped unchanged in the action.
            this.onAction.invoke(new MentorshipActions.OpenMentorshipNps(((HomeAction2.Nps) event).getNpsParams()));
        }
    }

    @Override
    public Object invoke(Object o) {
        onHomeEvent((HomeAction2) o);
        return Unit.INSTANCE;
    }

}
