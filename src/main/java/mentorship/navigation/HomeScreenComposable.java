/*
 * Composes the mentorship home destination. It installs a back handler wired to onBack, then calls
 * MentorshipHomeRoute with the user id, the enabled flag and a HomeEventHandler that maps screen
 * events onto navigation or actions. The back callback is remembered across recompositions. The
 * event handler is recreated on every composition with the current back-stack entry. The generic
 * four-argument invoke unboxes the int and delegates to the typed overload.
 */
package mentorship.navigation;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.mentorship.presentation.home.MentorshipHomeRouteKt;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenComposable extends Lambda implements Function4 {
    public final Function0<Unit> onBack;
    public final int flags;
    public final String userId;
    public final boolean enabled;
    public final MentorshipNavActions navActions;
    public final Function1<MentorshipActions, Unit> onAction;

    public HomeScreenComposable(Function0<Unit> onBack, int flags, String userId, boolean enabled, MentorshipNavActions navActions, Function1<? super MentorshipActions, Unit> onAction) {
        super(4);
        this.onBack = onBack;
        this.flags = flags;
        this.userId = userId;
        this.enabled = enabled;
        this.navActions = navActions;
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
    }

    public final void invoke(AnimatedVisibilityScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(988314034, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:110)");
        }
        Function0<Unit> function0 = this.onBack;
        // HomeBackLambda is rebuilt only if onBack changed since the last composition or the slot
        // is still empty. Otherwise the stored instance is reused.
        $composer.startReplaceableGroup(1157296644);
        boolean changed = $composer.changed(function0);
        Object rememberedValue = $composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new HomeBackLambda(function0);
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceableGroup();
        // The remembered lambda is handed to BackHandler, so its identity stays stable across
        // recompositions.
        BackHandlerKt.BackHandler(false, (Function0) rememberedValue, $composer, 0, 1);
        MentorshipHomeRouteKt.MentorshipHomeRoute(
                this.userId,
                new HomeEventHandler(this.onBack, this.navActions, backStackEntry, this.onAction),
                null,
                this.enabled,
                null,
                $composer,
                this.flags & 14 | (this.flags >> 15 & 7168),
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
