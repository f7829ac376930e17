/*
 * Renders the task overview destination as a four-argument composable content lambda.
 * renderContent reads taskId and taskName from the back stack entry's arguments. It remembers the
 * two callbacks that capture only onAction and rebuilds, on every recomposition, the two that
 * capture backStackEntry. It then calls MentorshipTaskOverviewRoute with the goalId captured at
 * construction and the shared view model. Subtask clicks go through SubtaskClickHandler, which
 * picks navigation, an onAction event or both based on the subtask's data type and status.
 */
package mentorship.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData;
import com.dornerio.tbapp.mentorship.presentation.taskOverview.MentorshipTaskOverviewRouteKt;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import mentorship.feedback.MentorshipSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskOverviewScreen extends Lambda implements Function4 {
    public final String goalId;
    public final Function1<MentorshipActions, Unit> onAction;
    public final int changedFlags;
    public final MentorshipSharedViewModel sharedViewModel;
    public final MentorshipNavActions navActions;

    public final void renderContent(androidx.compose.animation.AnimatedContentScope myComposable, NavBackStackEntry backStackEntry, Composer composer,
                                    int renderChangeFlags) {
        Intrinsics.checkNotNullParameter(myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -644375043,
                    renderChangeFlags,
                    -1,
                    "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:317)"
            );
        }
        String taskId;
        String taskName;
        Bundle arguments = backStackEntry.getArguments();
        // A missing bundle or a missing key falls back to an empty string, and the title is read
        // the same way from "taskName" into taskTitle.
        taskId = arguments != null ? arguments.getString("taskId") : null;
        if (taskId == null) {
            taskId = "";
        }
        String taskTitle = "";
        Bundle titleArguments = backStackEntry.getArguments();
        if (titleArguments != null) {
            String storedTitle = titleArguments.getString("taskName");
            if (storedTitle != null) {
                taskTitle = storedTitle;
            }
        }
        // The local taskName holds goalId, not the "taskName" argument, and it becomes the route's
        // first argument.
        taskName = this.goalId;
        // Rebuilt on every recomposition, because it captures backStackEntry.
        TaskBackAction onNavigationAction = new TaskBackAction(navActions, backStackEntry);
        // callbacks that only capture onAction are remembered across recompositions, keyed on onAction
        Function1<MentorshipActions, Unit> doubtsKey = this.onAction;
        composer.startReplaceableGroup(1157296644);
        boolean doubtsKeyChanged = composer.changed(doubtsKey);
        // Although stored as onItemSelect, this is the doubts-dialog handler, and it is passed as
        // the route's two-argument callback.
        Object onItemSelect = composer.rememberedValue();
        if (doubtsKeyChanged || onItemSelect == Composer.Companion.getEmpty()) {
            onItemSelect = new TaskOverviewScreen.OpenDoubtsDialogHandler(doubtsKey);
            composer.updateRememberedValue(onItemSelect);
        }
        composer.endReplaceableGroup();
        Function1<MentorshipActions, Unit> attachmentKey = this.onAction;
        composer.startReplaceableGroup(1157296644);
        boolean attachmentKeyChanged = composer.changed(attachmentKey);
        Object onOpenAllAttachment = composer.rememberedValue();
        if (attachmentKeyChanged || onOpenAllAttachment == Composer.Companion.getEmpty()) {
            onOpenAllAttachment = new TaskOverviewScreen.AttachmentClickHandler(attachmentKey);
            composer.updateRememberedValue(onOpenAllAttachment);
        }
        composer.endReplaceableGroup();
        // Captures backStackEntry as well as onAction, so it is rebuilt on each recomposition
        // instead of being remembered.
        TaskOverviewScreen.SubtaskClickHandler onSubTaskClick = new TaskOverviewScreen.SubtaskClickHandler(navActions, backStackEntry, onAction);
        // The arguments are, in order: goalId, taskId, taskTitle, the back action, the doubts
        // handler, the attachment handler, the subtask handler and the shared view model.
        MentorshipTaskOverviewRouteKt.MentorshipTaskOverviewRoute(
                taskName,
                taskId,
                taskTitle,
                onNavigationAction,
                (Function2) onItemSelect,
                (Function1) onOpenAllAttachment,
                onSubTaskClick,
                sharedViewModel,
                null,
                composer,
                this.changedFlags & 14 | 0x1000000,
                256
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TaskOverviewScreen(String goalId, Function1<? super MentorshipActions, Unit> onAction, int changedFlags, MentorshipSharedViewModel sharedViewModel, MentorshipNavActions navActions) {
        super(4);
        this.goalId = goalId;
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        this.changedFlags = changedFlags;
        this.sharedViewModel = sharedViewModel;
        this.navActions = navActions;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.renderContent((androidx.compose.animation.AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Passes the captured entry to the back action of navActions, which is fetched when the
     * callback runs.
     */
    public static final class TaskBackAction extends Lambda implements Function0 {
        public final MentorshipNavActions navActions;
        public final NavBackStackEntry backStackEntry;

        @Override
        public Object invoke() {
            this.invokeCallback();
            return Unit.INSTANCE;
        }

        public final void invokeCallback() {
            this.navActions.getBackAction().invoke(this.backStackEntry);
        }

        public TaskBackAction(MentorshipNavActions navActions, NavBackStackEntry backStackEntry) {
            super(0);
            this.navActions = navActions;
            this.backStackEntry = backStackEntry;
        }
    }

    public static final class OpenDoubtsDialogHandler extends Lambda implements Function2 {
        public final Function1<MentorshipActions, Unit> onAction;

        public OpenDoubtsDialogHandler(Function1<? super MentorshipActions, Unit> onAction) {
            super(2);
            this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        }

        /**
         * Both ids are checked for null before the action is built, and they are passed to
         * OpenDoubtsDialog in the order received.
         */
        public final void openDoubtsDialog(String subId, String taskId) {
            Intrinsics.checkNotNullParameter(subId, "subId");
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            this.onAction.invoke(new MentorshipActions.OpenDoubtsDialog(subId, taskId));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            this.openDoubtsDialog((String) p1, (String) p2);
            return Unit.INSTANCE;
        }
    }

    public static final class AttachmentClickHandler extends Lambda implements Function1 {
        public final Function1<MentorshipActions, Unit> onAction;

        public AttachmentClickHandler(Function1<? super MentorshipActions, Unit> onAction) {
            super(1);
            this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        }

        /**
         * Wraps the tapped attachment item in an OpenAttachmentsOrFileResources action and sends
         * it through onAction.
         */
        public final void openAttachment(SubjectTaskAttachmentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.onAction.invoke(new MentorshipActions.OpenAttachmentsOrFileResources(item));
        }

        @Override
        public Object invoke(Object p1) {
            this.openAttachment((SubjectTaskAttachmentItem) p1);
            return Unit.INSTANCE;
        }
    }

    public static final class SubtaskClickHandler extends Lambda implements Function3 {
        public final MentorshipNavActions navActions;
        public final NavBackStackEntry backStackEntry;
        public final Function1<MentorshipActions, Unit> onAction;

        /**
         * There are three outcomes. A subjective assignment in TO_START goes to subtask detail
         * navigation plus an OpenSubTask event, and the same holds for IN_PROGRESS. A subjective
         * assignment in any other status only gets subtask params navigation. Any non-subjective
         * subtask only gets the OpenSubTask event.
         */
        public final void openSubTask(MentorshipSubTaskCardData subTask, MentorshipSubtaskParams subtaskParams,
                Function0<Unit> onOpened) {
            Intrinsics.checkNotNullParameter(subTask, "subTask");
            Intrinsics.checkNotNullParameter(subtaskParams, "subtaskParams");
            Intrinsics.checkNotNullParameter(onOpened, "onOpened");
            if (subTask.getTypeSpecificData() instanceof SubTaskData.TypeSubjectiveAssignment) {
                // subjective assignments that are not started or still in progress open the submission flow
                if (subTask.getStatus() != MentorshipSubTaskCardData.SubTaskStatus.TO_START
                        && subTask.getStatus() != MentorshipSubTaskCardData.SubTaskStatus.IN_PROGRESS) {
                    // In this branch onAction is not called, so onOpened is not forwarded
                    // anywhere.
                    this.navActions.getSubtaskParamsAction().invoke(this.backStackEntry, subtaskParams);
                } else {
                    // Navigation to the detail route happens before the OpenSubTask action is
                    // sent.
                    this.navActions.getSubtaskDetailAction().invoke(this.backStackEntry, subtaskParams);
                    this.onAction.invoke(new MentorshipActions.OpenSubTask(subTask, subtaskParams, onOpened));
                }
            } else {
                // Non-subjective types skip navigation and rely entirely on the action handler.
                this.onAction.invoke(new MentorshipActions.OpenSubTask(subTask, subtaskParams, onOpened));
            }
        }

        public SubtaskClickHandler(MentorshipNavActions navActions, NavBackStackEntry backStackEntry,
                Function1<? super MentorshipActions, Unit> onAction) {
            super(3);
            this.navActions = navActions;
            this.backStackEntry = backStackEntry;
            this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The third argument is cast to the raw Function0 type, and the null check in
            // openSubTask rejects a null callback.
            this.openSubTask((MentorshipSubTaskCardData) p1, (MentorshipSubtaskParams) p2, (Function0) p3);
            return Unit.INSTANCE;
        }
    }
}
