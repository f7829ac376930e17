/*
 * Decides where a clicked notification leads. A non-blank task id runs the task-topic action;
 * otherwise a non-blank subject id runs the subtopic action. Both calls use the captured
 * back-stack entry and pass null as the third argument. A notification with neither id usable
 * triggers no navigation.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotificationClickHandler extends Lambda implements Function1 {
    public final MentorshipNavActions navActions;
    public final NavBackStackEntry backStackEntry;

    public NotificationClickHandler(MentorshipNavActions navActions, NavBackStackEntry backStackEntry) {
        super(1);
        this.navActions = navActions;
        this.backStackEntry = backStackEntry;
    }

    // A task id takes precedence; otherwise fall back to the subject id
    public final void invoke(MentorshipNotificationModel notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        String taskId = notification.getTaskId();
        // Blank counts as missing, so a task id of only spaces skips to the subject-id check.
        if (taskId != null && !StringsKt.isBlank(taskId)) {
            this.navActions.getTaskTopicAction().invoke(this.backStackEntry, notification.getTaskId(), null);
        } else {
            String subjectId = notification.getSubjectId();
            // The subject id is consulted only when the task id was null or blank.
            if (subjectId != null && !StringsKt.isBlank(subjectId)) {
                this.navActions.getSubtopicAction().invoke(this.backStackEntry, notification.getSubjectId(), null);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((MentorshipNotificationModel) o);
        return Unit.INSTANCE;
    }
}
