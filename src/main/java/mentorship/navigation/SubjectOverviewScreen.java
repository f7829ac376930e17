/*
 * Renders the subject overview destination as a four-argument composable content lambda.
 * renderContent reads subjectId and subjectName from the back stack entry's arguments and builds
 * the route's callbacks. Callbacks that capture backStackEntry are rebuilt on every recomposition,
 * and those that capture only onAction are remembered. It then calls
 * MentorshipSubjectOverviewRoute with the goalId captured at construction. invoke only casts the
 * four untyped arguments and delegates.
 */
package mentorship.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.presentation.subjectOverview.MentorshipSubjectOverviewRouteKt;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectOverviewScreen extends Lambda implements Function4 {
    public final String goalId;
    public final Function1<MentorshipActions, Unit> onAction;
    public final int changedFlags;
    public final MentorshipNavActions navActions;

    public final void renderContent(androidx.compose.animation.AnimatedContentScope myComposable, NavBackStackEntry backStackEntry, Composer composer,
                                   int renderChangeFlags) {
        Intrinsics.checkNotNullParameter(myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
            -320366660,
            renderChangeFlags,
            -1,
            "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:286)"
            );
        }
        String route;
        String subjectId;
        // The goalId captured at construction is stored in route and becomes the route's first
        // argument.
        route = this.goalId;
        Bundle arguments = backStackEntry.getArguments();
        // A missing arguments bundle or a missing key both fall back to an empty string. For
        // example, an entry without "subjectId" yields subjectId "".
        subjectId = arguments != null ? arguments.getString("subjectId") : null;
        if (subjectId == null) {
            subjectId = "";
        }
        String subjectName = "";
        // subjectName is read the same way, with its own null checks on both the bundle and the
        // stored value.
        Bundle nameArguments = backStackEntry.getArguments();
        if (nameArguments != null) {
            String storedName = nameArguments.getString("subjectName");
            if (storedName != null) {
                subjectName = storedName;
            }
        }
        // Not remembered, because it captures the current backStackEntry. A new instance is built
        // on each recomposition.
        OpenNavigationAction onOpenAction = new OpenNavigationAction(navActions, backStackEntry);
        // callbacks that only capture onAction are remembered across recompositions, keyed on onAction
        Function1<MentorshipActions, Unit> attachmentKey = this.onAction;
        composer.startReplaceableGroup(1157296644);
        boolean attachmentKeyChanged = composer.changed(attachmentKey);
        Object onAttachmentClick = composer.rememberedValue();
        if (attachmentKeyChanged || onAttachmentClick == Composer.Companion.getEmpty()) {
            onAttachmentClick = new AttachmentClickHandler(attachmentKey);
            composer.updateRememberedValue(onAttachmentClick);
        }
        composer.endReplaceableGroup();
        // Built fresh each time for the same reason, since it captures backStackEntry.
        ItemSelectHandler onItemSelect = new ItemSelectHandler(navActions, backStackEntry);
        Function1<MentorshipActions, Unit> doubtsKey = this.onAction;
        composer.startReplaceableGroup(1157296644);
        boolean doubtsKeyChanged = composer.changed(doubtsKey);
        Object onDoubtsClick = composer.rememberedValue();
        if (doubtsKeyChanged || onDoubtsClick == Composer.Companion.getEmpty()) {
            onDoubtsClick = new OpenDoubtsHandler(doubtsKey);
            composer.updateRememberedValue(onDoubtsClick);
        }
        composer.endReplaceableGroup();
        // The arguments are, in order: goalId, subjectId, subjectName, the open action, the
        // remembered attachment handler, the item selector and the remembered doubts handler.
        MentorshipSubjectOverviewRouteKt.MentorshipSubjectOverviewRoute(
                route,
                subjectId,
                subjectName,
                onOpenAction,
                (Function1) onAttachmentClick,
                onItemSelect,
                (Function1) onDoubtsClick,
                null,
                composer,
                this.changedFlags & 14,
                128
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * onAction is widened from a wildcard to the exact function type by an unchecked cast, so the
     * remember keys and wrappers share one type.
     */
    public SubjectOverviewScreen(String goalId, Function1<? super MentorshipActions, Unit> onAction, int changedFlags, MentorshipNavActions navActions) {
        super(4);
        this.goalId = goalId;
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        this.changedFlags = changedFlags;
        this.navActions = navActions;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.renderContent((androidx.compose.animation.AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }
}
