/*
 * Maps events from the all-subjects screen onto navigation. A notification-icon click runs the
 * details action, and a subject click runs the subtopic action with the subject's id and name.
 * Both use the back-stack entry captured at construction. Any other event is ignored.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import subjectevents.MentorshipAllSubjectsUiEvent;

public final class TabsEventHandler extends Lambda implements Function1 {
    public final MentorshipNavActions navActions;
    public final NavBackStackEntry backStackEntry;

    public TabsEventHandler(MentorshipNavActions navActions, NavBackStackEntry backStackEntry) {
        super(1);
        this.navActions = navActions;
        this.backStackEntry = backStackEntry;
    }

    public final void onTabEvent(MentorshipAllSubjectsUiEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, MentorshipAllSubjectsUiEvent.NotificationIconClicked.INSTANCE)) {
            this.navActions.getDetailsAction().invoke(this.backStackEntry);
        } else if (event instanceof MentorshipAllSubjectsUiEvent.SubjectClicked) {
            // Subject id and name are passed through unchecked, so either may be empty or null.
            this.navActions.getSubtopicAction().invoke(this.backStackEntry, ((MentorshipAllSubjectsUiEvent.SubjectClicked) event).getSubjectId(), ((MentorshipAllSubjectsUiEvent.SubjectClicked) event).getSubjectName());
        }
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a MentorshipAllSubjectsUiEvent throws ClassCastException in this
        // cast.
        onTabEvent((MentorshipAllSubjectsUiEvent) o);
        return Unit.INSTANCE;
    }
}
