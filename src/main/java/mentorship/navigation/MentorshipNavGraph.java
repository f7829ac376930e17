/*
 * Builds the mentorship navigation host and every destination it can show. mentorshipNavGraph
 * resolves defaulted parameters and keeps a navigation-actions object and a saveable
 * dialog-visibility flag in the composition. It then registers each route with its screen content
 * in a NavHost that starts at startRoute. Most routes go through myComposable, which adds fade-in
 * and exit transitions and fixed change flags, while the subtask-submission route is registered as
 * a dialog. When the composition asks for a restart, the function re-enters itself with the
 * resolved values.
 */
package mentorship.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import mentorship.feedback.MentorshipSharedViewModel;
import mentorship.feedback.MentorshipSubtaskSubmissionViewModel;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class MentorshipNavGraph {
    /**
     * goalId, onUiAction, finishActivity and both view models must be non-null, as the checks
     * below enforce. changed carries the caller's change flags and defaults marks the omitted
     * parameters; both feed the restart call at the end.
     */
    public static final void mentorshipNavGraph(final String goalId, Modifier modifier, final Function1<? super MentorshipActions, Unit> onUiAction, final Function0<Unit> finishActivity, NavHostController navHostController, final MentorshipSharedViewModel sharedViewModel, final MentorshipSubtaskSubmissionViewModel subtaskSubmissionViewModel, MentorshipRoute startRoute, final boolean isOngoing, Composer composer, final int changed, final int defaults) {
        final int dirty;
        final NavHostController mentorshipNavHostControllerRemember;
        final MentorshipRoute startRoute2;
        final Modifier modifier2;
        boolean zChanged;
        Object objRememberedValue;
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(onUiAction, "onUiAction");
        Intrinsics.checkNotNullParameter(finishActivity, "finishActivity");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(subtaskSubmissionViewModel, "subtaskSubmissionViewModel");
        // Opens a restart group so the composition can re-run just this function. It is closed by
        // endRestartGroup, whose returned scope receives the restart lambda below.
        Composer composerStartRestartGroup = composer.startRestartGroup(-877837928);
        // Bits of defaults mark parameters the caller left out. Bit 2 is modifier, 16 is
        // navHostController and 128 is startRoute. Each missing one falls back to its default.
        if ((defaults & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 16) != 0) {
            // When the controller is defaulted, its changed-flag bits are cleared from changed. That
            // way the flags passed on don't describe a parameter the caller never supplied.
            dirty = changed & (-57345);
            mentorshipNavHostControllerRemember = NavHostControllerKt.rememberNavController(new Navigator[0], composerStartRestartGroup, 8);
        } else {
            mentorshipNavHostControllerRemember = navHostController;
            dirty = changed;
        }
        if ((defaults & 128) != 0) {
            // Without an explicit start route, the host opens on Home.
            startRoute2 = MentorshipRoute.Home.INSTANCE;
        } else {
            startRoute2 = startRoute;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-877837928, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph (MentorshipNavGraph.kt:55)");
        }
        // The nav actions object is cached and rebuilt only when the controller instance changes,
        // so every destination lambda shares one MentorshipNavActions bound to the current
        // controller.
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        zChanged = composerStartRestartGroup.changed(mentorshipNavHostControllerRemember);
        objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new MentorshipNavActions(mentorshipNavHostControllerRemember);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        composerStartRestartGroup.endReplaceableGroup();
        final MentorshipNavActions mentorshipNavActions = (MentorshipNavActions) objRememberedValue;
        // With an empty key array, rememberSaveable never resets on a key change. The flag
        // survives recomposition and saved-state restore, and the initializer runs only when
        // nothing is stored yet.
        Object[] objArr = new Object[0];
        Boolean bValueOf = Boolean.valueOf(isOngoing);
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        // The initializer is re-cached when isOngoing changes, but rememberSaveable calls it only
        // when no value is stored, so a later isOngoing change does not reset an existing flag.
        zChanged = composerStartRestartGroup.changed(bValueOf);
        objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            // Initial value of the saveable dialog-visibility state
            final class DialogVisibleInitializer extends Lambda<MutableState<Boolean>> implements Function0<MutableState<Boolean>> {
                @Override
                public final MutableState<Boolean> invoke() {
                    // The flag starts equal to isOngoing; with isOngoing true, the all-tasks route
                    // first receives true.
                    return SnapshotStateKt.mutableStateOf(isOngoing, SnapshotStateKt.structuralEqualityPolicy());
                }

                public DialogVisibleInitializer() {
                    super(0);
                }
            }
            objRememberedValue = new DialogVisibleInitializer();
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        composerStartRestartGroup.endReplaceableGroup();
        final MutableState<Boolean> mutableState = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(objArr, (Saver<MutableState<Boolean>, ? extends Object>) null, null, (Function0<MutableState<Boolean>>) objRememberedValue, composerStartRestartGroup, 8, 6);
        // Builds the graph when NavHost invokes it. It captures the resolved parameters, the
        // cached nav actions and the dialog flag, and creates a fresh content lambda for each
        // destination on every build.
        final class NavGraphContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                invoke((NavGraphBuilder) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(NavGraphBuilder $this$NavHost) {
                Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
                // Home, Shared and Goal go straight to the library composable with no arguments or
                // deep links. Goal alone sets the fade-in as both its enter and pop-enter
                // transition.
                NavGraphBuilderKt.composable($this$NavHost, MentorshipRoute.Home.INSTANCE.getRoute(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-712458758, true, new HomeRouteContent(finishActivity, dirty, isOngoing, mentorshipNavActions)));
                NavGraphBuilderKt.composable($this$NavHost, MentorshipRoute.Shared.INSTANCE.getRoute(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(1312322417, true, new MentorshipRouteScreen(finishActivity, dirty, sharedViewModel, mentorshipNavActions)));
                NavGraphBuilderKt.composable($this$NavHost, MentorshipRoute.Goal.INSTANCE.getRoute(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), FadeInTransitionLambda.instance, null, FadeInTransitionLambda.instance, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(988314034, true, new HomeScreenComposable(finishActivity, dirty, goalId, isOngoing, mentorshipNavActions, onUiAction)));
                // Mask 6 makes myComposable$default replace both the argument and deep-link lists
                // with empty lists, so the nulls passed here are not forwarded.
                myComposable$default($this$NavHost, MentorshipRoute.GoalInfo.INSTANCE.getRoute(), null, null,
                        ComposableLambdaKt.composableLambdaInstance(1213108610, true, new NotificationsScreenComposable(goalId, dirty, mentorshipNavActions)), 6, null);
                myComposable$default($this$NavHost, MentorshipRoute.GoalActions.INSTANCE.getRoute(), null, null,
                        ComposableLambdaKt.composableLambdaInstance(651658489, true, new KnowYourMentorComposable(goalId, onUiAction, dirty, mentorshipNavActions)), 6, null);
                // With mask 4 only the deep links are defaulted, so the selectedTab argument list
                // is kept; AllTasks below declares the same argument.
                myComposable$default($this$NavHost, MentorshipRoute.Tabs.INSTANCE.getRoute(),
                        CollectionsKt.listOf(NamedNavArgumentKt.navArgument("selectedTab", SelectedTabArgumentLambda.instance)), null,
                        ComposableLambdaKt.composableLambdaInstance(327650106, true, new TabsScreenComposable(goalId, dirty, mentorshipNavActions)), 4, null);
                // AllTasks is the destination that receives the graph-level dialog flag, so its
                // value is kept while other destinations are shown and is seen again on return.
                myComposable$default($this$NavHost, MentorshipRoute.AllTasks.INSTANCE.getRoute(),
                        CollectionsKt.listOf(NamedNavArgumentKt.navArgument("selectedTab", SelectedTabArgumentLambda.instance)), null,
                        ComposableLambdaKt.composableLambdaInstance(3641723, true, new AllTasksRouteContent(goalId, dirty, mutableState, mentorshipNavActions)), 4, null);
                // subjectId is a non-nullable string and subjectName is a nullable string, as set
                // by their builders.
                myComposable$default($this$NavHost, MentorshipRoute.Subject.INSTANCE.getRoute(),
                        CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("subjectId", SubjectIdArgumentBuilder.INSTANCE),
                        NamedNavArgumentKt.navArgument("subjectName", SubjectNameArgumentBuilder.INSTANCE)}), null,
                        ComposableLambdaKt.composableLambdaInstance(-320366660, true, new SubjectOverviewScreen(goalId, onUiAction, dirty, mentorshipNavActions)), 4, null);
                // taskName reuses the nullable-string builder, while taskId uses a separate
                // argument builder.
                myComposable$default($this$NavHost, MentorshipRoute.Task.INSTANCE.getRoute(),
                        CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("taskId", StringNavArgument.INSTANCE),
                        NamedNavArgumentKt.navArgument("taskName", SubjectNameArgumentBuilder.INSTANCE)}), null,
                        ComposableLambdaKt.composableLambdaInstance(-644375043, true, new TaskOverviewScreen(goalId, onUiAction, dirty, sharedViewModel, mentorshipNavActions)), 4, null);
                // Registered as a dialog destination, so it is shown over the current screen
                // without the myComposable transitions. The DialogProperties turn off dismissal on
                // back press and on outside taps, and turn off the platform default width.
                NavGraphBuilderKt.dialog($this$NavHost, MentorshipRoute.SubtaskSubmission.INSTANCE.getRoute(),
                        CollectionsKt.listOf(NamedNavArgumentKt.navArgument("subtaskParams", SubtaskParamsNavArgument.INSTANCE)), CollectionsKt.emptyList(),
                        new DialogProperties(false, false, SecureFlagPolicy.Inherit, false, true),
                        (Function3) ComposableLambdaKt.composableLambdaInstance(-1028079266, true, new SubtaskDetailScreen(onUiAction, dirty, subtaskSubmissionViewModel, mentorshipNavActions)));
                // Subtask declares the same subtaskParams argument as the submission dialog above,
                // but it is a full screen that uses the myComposable transitions.
                myComposable$default($this$NavHost, MentorshipRoute.Subtask.INSTANCE.getRoute(),
                        CollectionsKt.listOf(NamedNavArgumentKt.navArgument("subtaskParams", SubtaskParamsNavArgument.INSTANCE)), null,
                        ComposableLambdaKt.composableLambdaInstance(-968383426, true, new ElnoNixComposable(goalId, onUiAction, dirty, mentorshipNavActions)), 4, null);
            }

            public NavGraphContent() {
                super(1);
            }
        }
        // NavHost calls NavGraphContent to build the graph; the start destination comes from the
        // resolved startRoute, and modifier2 applies to the host.
        NavHostKt.NavHost(mentorshipNavHostControllerRemember, startRoute2.getDestination(), modifier2, null, null, null, null, null, null, new NavGraphContent(), composerStartRestartGroup, ((dirty << 3) & 896) | 8, 504);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart; in that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Recomposition re-enters with the resolved defaults, not the caller's raw
                    // arguments. changed|1 marks the call as forced.
                    mentorshipNavGraph(goalId, modifier2, onUiAction, finishActivity, mentorshipNavHostControllerRemember, sharedViewModel, subtaskSubmissionViewModel, startRoute2, isOngoing, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Unboxes the Boolean held by the shared state. A write through setValue notifies the snapshot
     * system, so composables that read the flag recompose.
     */
    public static final boolean isDialogVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setDialogVisible(MutableState<Boolean> mutableState, boolean visible) {
        mutableState.setValue(Boolean.valueOf(visible));
    }

    /**
     * Registers a route with the fade-in enter transition and the shared exit transition. It wraps
     * the caller's content so that the content is always invoked with a fixed flags value of 72
     * rather than the changed value it receives.
     */
    public static final void myComposable(NavGraphBuilder navGraphBuilder, String route, List<NamedNavArgument> arguments, List<NavDeepLink> deepLinks, final Function4<? super AnimatedContentScope, ? super NavBackStackEntry, ? super Composer, ? super Integer, Unit> content) {
        final class MyComposableContent extends Lambda implements Function4 {
            public MyComposableContent() {
                super(4);
            }

            public final void render(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1259530673, changed, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.myComposable.<anonymous> (MentorshipNavGraph.kt:443)");
                }
                content.invoke(composable, backStackEntry, composer, 72);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                render((AnimatedContentScope) o1, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // Only the enter and pop-exit transitions are set; the exit and pop-enter transitions are
        // left null.
        NavGraphBuilderKt.composable(navGraphBuilder, route, arguments, deepLinks, FadeInTransitionLambda.instance, null, null, ExitTransitionLambda.INSTANCE, (Function4) ComposableLambdaKt.composableLambdaInstance(1259530673, true, new MyComposableContent()));
    }

    /**
     * Fills in omitted lists from the mask bits. Bit 2 empties the arguments and bit 4 empties the
     * deep links; for example, mask 6 replaces both and mask 4 replaces only the deep links.
     */
    public static void myComposable$default(NavGraphBuilder navGraphBuilder, String route, List arguments, List deepLinks, Function4 content, int mask, Object handler) {
        if ((mask & 2) != 0) {
            arguments = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            deepLinks = CollectionsKt.emptyList();
        }
        myComposable(navGraphBuilder, route, arguments, deepLinks, content);
    }

    /**
     * Untyped variants of the visibility helpers, called by the route lambdas that share the flag.
     */
    public static final boolean readDialogVisible(MutableState mutableState) {
        return isDialogVisible(mutableState);
    }

    public static final void writeDialogVisible(MutableState mutableState, boolean visible) {
        setDialogVisible(mutableState, visible);
    }
}
