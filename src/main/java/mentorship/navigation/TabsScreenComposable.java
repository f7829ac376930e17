/*
 * Composes the all-subjects destination. It reads the selected tab index from the back-stack
 * entry's arguments and converts it with TabMapper. It then calls MentorshipAllSubjectsRoute with
 * the user id, that tab, a back callback and an event handler, both callbacks bound to the same
 * entry. The callbacks are recreated on every composition. The generic invoke unboxes the int and
 * delegates to the typed overload.
 */
package mentorship.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorship.allsubjects.MentorshipAllSubjectsRouteKt;
import mentorship.tabs.TabMapper;

public final class TabsScreenComposable extends Lambda implements Function4 {
    public final String userId;
    public final int flags;
    public final MentorshipNavActions navActions;

    public TabsScreenComposable(String userId, int flags, MentorshipNavActions navActions) {
        super(4);
        this.userId = userId;
        this.flags = flags;
        this.navActions = navActions;
    }

    public final void invoke(AnimatedVisibilityScope $this$myComposable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(327650106, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:210)");
        }
        String str = this.userId;
        BaseBundle arguments = backStackEntry.getArguments();
        // tabState stays null when the entry has no arguments bundle, and the route then receives
        // null as the tab.
        TabMapper.TabState tabState = null;
        if (arguments != null) {
            // If the selectedTab key is absent from the bundle, getInt yields 0 and toTab(0) is
            // used.
            tabState = TabMapper.instance.toTab(arguments.getInt("selectedTab", 0));
        }
        TabMapper.TabState it = tabState;
        MentorshipAllSubjectsRouteKt.MentorshipAllSubjectsRoute(
                str, it,
                new TabsNavigateLambda(this.navActions, backStackEntry),
                new TabsEventHandler(this.navActions, backStackEntry),
                null,
                $composer,
                this.flags & 14,
                16
        );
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
