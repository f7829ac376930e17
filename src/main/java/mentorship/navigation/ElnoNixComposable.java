/*
 * Renders the submitted-subtask screen for one navigation destination. It reads a
 * MentorshipSubtaskParams parcel from the back-stack entry's arguments. Only when that parcel is
 * present does it call MentorshipSubmittedElnoNixRoute, passing the subject id, a back action, a
 * remembered attachment-click callback and a callback that opens subtask detail. If the bundle or
 * the parcel is missing, nothing is composed and the call only closes its trace. The generic
 * four-argument invoke unboxes the int and delegates to the typed overload.
 */
package mentorship.navigation;

import android.os.Build;
import android.os.Bundle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixRouteKt;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElnoNixComposable extends Lambda implements Function4 {
    public final String subjectId;
    public final Function1<MentorshipActions, Unit> onAction;
    public final int flags;
    public final MentorshipNavActions navActions;

    public ElnoNixComposable(String subjectId, Function1<? super MentorshipActions, Unit> onAction, int flags, MentorshipNavActions navActions) {
        super(4);
        this.subjectId = subjectId;
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        this.flags = flags;
        this.navActions = navActions;
    }

    public final void invoke(AnimatedVisibilityScope $this$myComposable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Trace events are emitted only while a trace is recording. Each start is paired with
        // exactly one traceEventEnd, one for each exit path below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-968383426, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:393)");
        }
        Bundle bundle = backStackEntry.getArguments();
        if (bundle != null) {
            // The class-typed getParcelable overload exists only from API 33 on
            MentorshipSubtaskParams subtaskParams = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? bundle.getParcelable("subtaskParams", MentorshipSubtaskParams.class)
                    : bundle.getParcelable("subtaskParams");
            // A null parcel, for example when the destination was opened without subtaskParams,
            // falls through to the final trace end and composes no UI.
            if (subtaskParams != null) {
                String subjectId = this.subjectId;
                // A new OpenNavigationAction is built on every composition, unlike the attachment
                // callback below, which is cached.
                OpenNavigationAction navigateBack = new OpenNavigationAction(this.navActions, backStackEntry);
                Function1<MentorshipActions, Unit> function1 = this.onAction;
                // The attachment callback is rebuilt only when onAction differs from the last
                // composition or the slot is still empty. Otherwise the stored
                // SubtaskAttachmentClickLambda is passed again, so the route sees the same
                // instance.
                $composer.startReplaceableGroup(1157296644);
                boolean changed = $composer.changed(function1);
                Object it = $composer.rememberedValue();
                if (changed || it == Composer.Companion.getEmpty()) {
                    it = new SubtaskAttachmentClickLambda(function1);
                    $composer.updateRememberedValue(it);
                }
                $composer.endReplaceableGroup();
                // The flags are masked with 14 and ORed with 64, so flags 6 gives 70. The detail
                // callback captures this entry and the parsed params, so it opens detail for
                // exactly this subtask.
                MentorshipSubmittedElnoNixRouteKt.MentorshipSubmittedElnoNixRoute(subjectId, subtaskParams, navigateBack, (Function1) it,
                        new ElnoNixNavigateLambda(this.navActions, backStackEntry, subtaskParams), null, $composer, this.flags & 14 | 64, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early return ends the trace here so the trace end at the bottom does not run
                // a second time.
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedVisibilityScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
