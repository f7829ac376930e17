/*
 * Draws the home destination by installing two handlers. The first is a back handler wrapping the
 * finish callback. The second is an exit handler whose action opens the ongoing destination when
 * isOngoing is true and the tab destination otherwise. Both actions are kept in the composition
 * and rebuilt only when their inputs change. invoke unboxes its four untyped arguments and passes
 * them to renderHome.
 */
package mentorship.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import androidx.activity.compose.BackHandlerKt;

import exithandler.ExitHandlerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeRouteContent extends Lambda implements Function4 {
    public final int $changed;
    public final boolean isOngoing;
    public final MentorshipNavActions navActions;
    public final Function0<Unit> onFinish;

    /**
     * For the home screen -> setup the back handler and the exit handler
     */
    public final void renderHome(androidx.compose.animation.AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-712458758, i, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:74)");
        }


        Composer composer2 = composer;
        Function0 function0 = onFinish;
        // The cached ExitActionLambda is replaced only when onFinish differs from the previous
        // composition or nothing is cached yet. Otherwise the same instance is reused, so
        // BackHandler receives a stable callback.
        composer2.startReplaceableGroup(1157296644);
        boolean zChanged = composer2.changed(function0);
        Object objRememberedValue = composer2.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ExitActionLambda(function0);
            composer2.updateRememberedValue(objRememberedValue);
        }
        composer2.endReplaceableGroup();
        BackHandlerKt.BackHandler(false, (Function0) objRememberedValue, composer2, 0, 1);
        Boolean bValueOf = Boolean.valueOf(isOngoing);
        MentorshipNavActions mentorshipNavActions = navActions;
        boolean z12 = isOngoing;
        composer2.startReplaceableGroup(511388516);
        // The single | makes both changed calls run and record their inputs on every composition.
        // The SheetActionLambda is rebuilt when either isOngoing or the nav actions object
        // differs; for example, isOngoing flipping from false to true yields a new action that
        // opens the ongoing destination.
        boolean zChanged2 = composer2.changed(bValueOf) | composer2.changed(mentorshipNavActions);
        Object objRememberedValue2 = composer2.rememberedValue();
        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = new SheetActionLambda(z12, mentorshipNavActions);
            composer2.updateRememberedValue(objRememberedValue2);
        }
        composer2.endReplaceableGroup();
        ExitHandlerKt.ExitHandler((Function0) objRememberedValue2, composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public HomeRouteContent(Function0<Unit> onFinish, int $changed, boolean isOngoing, MentorshipNavActions navActions) {
        super(4);
        this.onFinish = onFinish;
        this.$changed = $changed;
        this.isOngoing = isOngoing;
        this.navActions = navActions;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        renderHome((androidx.compose.animation.AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
