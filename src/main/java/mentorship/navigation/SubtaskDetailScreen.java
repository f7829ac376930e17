/*
 * Renders the subtask submission dialog for a back stack entry as a three-argument composable
 * lambda. invoke reads a MentorshipSubtaskParams parcelable from the entry's arguments, and only
 * when it is present does it build two callbacks and call subjectiveSubtaskDialog. The upload
 * callback turns a subtask id into a file-reader action sent through onAction. The submit callback
 * navigates back and then may clear the submission view model's uploading flag. The same view
 * model is given both to the dialog and to the submit callback.
 */
package mentorship.navigation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import mentorship.feedback.MentorshipSubtaskSubmissionViewModel;

import app.mentorship.submitsubtask.SubjectiveSubtaskDialogRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtaskDetailScreen extends Lambda implements Function3 {
    public final Function1<MentorshipActions, Unit> onAction;
    public final int changedFlags;
    public final MentorshipSubtaskSubmissionViewModel submissionViewModel;
    public final MentorshipNavActions navActions;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.invoke((NavBackStackEntry)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavBackStackEntry backStackEntry, Composer composer, int renderChangeFlags) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1028079266,
                    renderChangeFlags,
                    -1,
                    "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:361)"
            );
        }
        Bundle arguments = backStackEntry.getArguments();
        // On TIRAMISU and later the typed getParcelable overload is used, and older releases use
        // the untyped one. A null bundle or a missing key gives null, and the cast further down
        // narrows the result to MentorshipSubtaskParams.
        Object args = arguments != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) arguments.getParcelable("subtaskParams", MentorshipSubtaskParams.class) : (Parcelable) arguments.getParcelable("subtaskParams") : null;
        // Without params nothing is drawn for this entry, but the trace bracket below still
        // closes.
        if (args != null) {
            MentorshipSubtaskParams subtaskParams = (MentorshipSubtaskParams) args;
            // the upload callback is remembered across recompositions, keyed on onAction
            Function1<MentorshipActions, Unit> uploadKey = this.onAction;
            composer.startReplaceableGroup(1157296644);
            boolean uploadKeyChanged = composer.changed(uploadKey);
            Object onUploadRequest = composer.rememberedValue();
            if (uploadKeyChanged || onUploadRequest == Composer.Companion.getEmpty()) {
                onUploadRequest = new SubtaskDetailScreen.UploadRequestHandler(uploadKey);
                composer.updateRememberedValue(onUploadRequest);
            }
            composer.endReplaceableGroup();
            // Not remembered, because it captures the current backStackEntry. It is rebuilt on
            // each recomposition.
            SubtaskDetailScreen.SubtaskSubmitHandler onSubtaskSubmit = new SubtaskDetailScreen.SubtaskSubmitHandler(navActions, backStackEntry, submissionViewModel);
            SubjectiveSubtaskDialogRouteKt.subjectiveSubtaskDialog(
                    subtaskParams,
                    (Function1) onUploadRequest,
                    onSubtaskSubmit,
                    submissionViewModel,
                    composer,
                    4104
            );
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SubtaskDetailScreen(Function1<? super MentorshipActions, Unit> onAction, int changedFlags, MentorshipSubtaskSubmissionViewModel submissionViewModel, MentorshipNavActions navActions) {
        super(3);
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        this.changedFlags = changedFlags;
        this.submissionViewModel = submissionViewModel;
        this.navActions = navActions;
    }

    /**
     * Converts an upload request for a subtask id into an OpenFileReader action sent through the
     * captured onAction.
     */
    public static final class UploadRequestHandler extends Lambda implements Function1 {
        public final Function1<MentorshipActions, Unit> onAction;

        @Override
        public Object invoke(Object p1) {
            this.invoke((String) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(String subtaskId) {
            Intrinsics.checkNotNullParameter(subtaskId, "subtaskId");
            // The reader is limited to the two listed MIME types and carries the subtaskId along
            // with them.
            this.onAction.invoke(new MentorshipActions.OpenFileReader(kotlin.collections.CollectionsKt.listOf(new String[]{"application/pdf",
                    "application/zip"}), subtaskId));
        }

        public UploadRequestHandler(Function1<? super MentorshipActions, Unit> onAction) {
            super(1);
            this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        }
    }

    public static final class SubtaskSubmitHandler extends Lambda implements Function2 {
        public final MentorshipNavActions navActions;
        public final NavBackStackEntry backStackEntry;
        public final MentorshipSubtaskSubmissionViewModel submissionViewModel;

        /**
         * Navigation back always happens first. The uploading flag for subtaskId is reset only
         * when submitted equals TRUE, so null and FALSE both skip it. For example, ("s1", null)
         * only navigates back, while ("s1", true) navigates back and then resets the flag for
         * "s1".
         */
        public final void handleSubmission(String subtaskId, Boolean submitted) {
            Intrinsics.checkNotNullParameter(subtaskId, "subtaskId");
            this.navActions.getBackAction().invoke(this.backStackEntry);
            if (Intrinsics.areEqual(submitted, Boolean.TRUE)) {
                this.submissionViewModel.resetUploadingFlag(subtaskId);
            }
        }

        public SubtaskSubmitHandler(MentorshipNavActions navActions, NavBackStackEntry backStackEntry,
                MentorshipSubtaskSubmissionViewModel submissionViewModel) {
            super(2);
            this.navActions = navActions;
            this.backStackEntry = backStackEntry;
            this.submissionViewModel = submissionViewModel;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The second argument is cast to Boolean rather than unboxed, so a null value reaches
            // handleSubmission unchanged.
            this.handleSubmission((String) p1, (Boolean) p2);
            return Unit.INSTANCE;
        }
    }
}
