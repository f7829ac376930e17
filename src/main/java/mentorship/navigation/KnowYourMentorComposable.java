/*
 * Composes the know-your-mentor destination by calling MentorshipKnowYourMentorRoute. It passes
 * the user id, a back callback and two callbacks that forward to onAction: one for book-session
 * payloads and one for string values. Both forwarding callbacks are remembered and rebuilt only
 * when onAction changes. The back callback is built fresh on every composition with the current
 * back-stack entry.
 */
package mentorship.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.presentation.knowYourMentor.MentorshipKnowYourMentorRouteKt;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KnowYourMentorComposable extends Lambda implements Function4 {
    public final String userId;
    public final Function1<MentorshipActions, Unit> onAction;
    public final int flags;
    public final MentorshipNavActions navActions;

    public KnowYourMentorComposable(String userId, Function1<? super MentorshipActions, Unit> onAction, int flags, MentorshipNavActions navActions) {
        super(4);
        this.userId = userId;
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
        this.flags = flags;
        this.navActions = navActions;
    }

    public final void invoke(AnimatedVisibilityScope $this$myComposable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$myComposable, "$this$myComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(651658489, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:184)");
        }
        String str = this.userId;
        // This back callback is not remembered, so every composition hands the route a new
        // instance.
        KnowYourMentorNavigateLambda navigateBack = new KnowYourMentorNavigateLambda(this.navActions, backStackEntry);
        Function1<MentorshipActions, Unit> function1 = this.onAction;
        // Each cached lambda sits in its own group, opened and closed in this order on every
        // composition. The stored values rely on that fixed order to line up with the right slot.
        $composer.startReplaceableGroup(1157296644);
        boolean changed = $composer.changed(function1);
        Object it = $composer.rememberedValue();
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new KnowYourMentorPayloadLambda(function1);
            $composer.updateRememberedValue(it);
        }
        $composer.endReplaceableGroup();
        // onAction is compared again for the second slot, so both cached callbacks are rebuilt
        // together when it changes.
        Function1<MentorshipActions, Unit> function12 = this.onAction;
        $composer.startReplaceableGroup(1157296644);
        boolean changed2 = $composer.changed(function12);
        Object it2 = $composer.rememberedValue();
        if (changed2 || it2 == Composer.Companion.getEmpty()) {
            it2 = new KnowYourMentorStringLambda(function12);
            $composer.updateRememberedValue(it2);
        }
        $composer.endReplaceableGroup();
        // Only flags & 14 is forwarded, so flags 22 becomes 6. The final argument is 16.
        MentorshipKnowYourMentorRouteKt.MentorshipKnowYourMentorRoute(str, navigateBack, (Function1) it, (Function1) it2, null, $composer, this.flags & 14, 16);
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
