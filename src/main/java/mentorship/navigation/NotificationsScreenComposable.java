/*
 * Composes the all-notifications destination by calling MentorshipAllNotificationsRoute with the
 * user id, a back callback and a NotificationClickHandler. Both callbacks are bound to the current
 * back-stack entry. Nothing is remembered, so both are new objects on every composition. The
 * generic four-argument invoke unboxes the int and delegates to the typed overload.
 */
package mentorship.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.mentorship.notifications.MentorshipAllNotificationsRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsScreenComposable extends Lambda implements Function4 {
    public final String userId;
    public final int flags;
    public final MentorshipNavActions navActions;

    public NotificationsScreenComposable(String userId, int flags, MentorshipNavActions navActions) {
        super(4);
        this.userId = userId;
        this.flags = flags;
        this.navActions = navActions;
    }

    public final void invoke(AnimatedVisibilityScope $this$myComposable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Trace start and trace end are guarded by the same check, so nothing is recorded when
        // tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1213108610, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:164)");
        }
        // The flags are reduced to flags & 14, so 30 becomes 14. The two null arguments and the
        // final 20 are passed as written.
        MentorshipAllNotificationsRouteKt.MentorshipAllNotificationsRoute(
                this.userId,
                new NotificationsNavigateLambda(this.navActions, backStackEntry),
                null,
                new NotificationClickHandler(this.navActions, backStackEntry),
                null,
                $composer,
                this.flags & 14,
                20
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
