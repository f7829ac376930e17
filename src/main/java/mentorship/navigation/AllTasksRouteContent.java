/*
 * Draws the all-tasks destination of the navigation graph. Each call reads the shared
 * dialog-visibility flag and turns the entry's selectedTab argument into a tab. It passes both to
 * the all-tasks route along with two callbacks: one that opens the details destination and hides
 * the flag, and one that handles screen events. The four-argument invoke unboxes its untyped
 * arguments and forwards them to renderAllTasks.
 */
package mentorship.navigation;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.allTasks.MentorshipAllTasksRouteKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import mentorship.tabs.MentorshipTabInfo;

import androidx.compose.runtime.MutableState;

public final class AllTasksRouteContent extends Lambda implements Function4 {
    /**
     * Change flags from the enclosing graph; only the bits kept by the mask 14 are passed on to
     * the route.
     */
    public final int $changed;
    /**
     * The same state object is held by the graph and by DismissAndNavigateAction, so clearing it
     * there changes what this screen reads on its next composition.
     */
    public final MutableState<Boolean> $dialogVisible;
    public final String $goalId;
    public final MentorshipNavActions $navActions;

    public final void renderAllTasks(androidx.compose.animation.AnimatedContentScope $this$myComposable, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(3641723, i, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:247)");
        }
        boolean dialogVisible = MentorshipNavGraph.readDialogVisible(this.$dialogVisible);
        BaseBundle arguments = backStackEntry.getArguments();
        // With no argument bundle the tab is null. With a bundle but no selectedTab key, getInt
        // falls back to 0, so a missing key gives the tab for index 0 rather than null.
        MentorshipTabInfo.DueStatusTab fromIndex = arguments != null ? MentorshipTabInfo.Companion.fromIndex(arguments.getInt("selectedTab", 0)) : null;
        String str = this.$goalId;
        MutableState<Boolean> mutableState = this.$dialogVisible;
        MentorshipNavActions mentorshipNavActions = $navActions;
        // Both callbacks are created anew on each composition and capture this entry, so they
        // always act on the destination currently being drawn.
        final DismissAndNavigateAction dismissAndNavigateAction = new DismissAndNavigateAction(mentorshipNavActions, backStackEntry, mutableState);
        MentorshipAllTasksRouteKt.MentorshipAllTasksRoute(str, fromIndex, dialogVisible, dismissAndNavigateAction, new AllTasksEventHandler(mentorshipNavActions, backStackEntry), null, composer, this.$changed & 14, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AllTasksRouteContent(String goalId, int changed, MutableState<Boolean> dialogVisible, MentorshipNavActions navActions) {
        super(4);
        this.$goalId = goalId;
        this.$changed = changed;
        this.$dialogVisible = dialogVisible;
        this.$navActions = navActions;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        renderAllTasks((androidx.compose.animation.AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
