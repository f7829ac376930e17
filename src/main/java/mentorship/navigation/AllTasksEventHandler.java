/*
 * Routes events from the all-tasks screen to navigation. A Dismiss event runs the back action, and
 * an OpenTask event runs the task-topic action with that task's id and title. Both use the
 * back-stack entry captured at construction, and any other event type is ignored. invoke adapts
 * the untyped one-argument call to handleEvent and returns Unit.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import alltasks.AllTasksEvent;

public final class AllTasksEventHandler extends Lambda implements Function1 {
    public final NavBackStackEntry backStackEntry;
    public final MentorshipNavActions navActions;

    public final void handleEvent(AllTasksEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Dismiss is matched by equality with its single instance, while OpenTask is matched by
        // type because each instance carries its own id and title.
        if (Intrinsics.areEqual(event, AllTasksEvent.Dismiss.INSTANCE)) {
            navActions.getBackAction().invoke(backStackEntry);
        } else if (event instanceof AllTasksEvent.OpenTask) {
            Function3<NavBackStackEntry, String, String, Unit> taskAction = navActions.getTaskTopicAction();
            NavBackStackEntry entry = backStackEntry;
            AllTasksEvent.OpenTask openTask = (AllTasksEvent.OpenTask) event;
            taskAction.invoke(entry, openTask.getId(), openTask.getTitle());
        }
    }

    public AllTasksEventHandler(MentorshipNavActions navActions, NavBackStackEntry backStackEntry) {
        super(1);
        this.navActions = navActions;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object invoke(Object o) {
        handleEvent((AllTasksEvent) o);
        return Unit.INSTANCE;
    }
}
