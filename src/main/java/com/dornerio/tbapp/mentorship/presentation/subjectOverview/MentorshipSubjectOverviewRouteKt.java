/*
 * Hosts the subject overview screen. It obtains a MentorshipSubjectOverviewViewModel, building one
 * from subjectId when the caller passes none, and attaches a RouteLifecycleObserver to the current
 * lifecycle owner. It then renders MentorshipSubjectOrTaskOverviewScreen from the view model's
 * collected UI state. The observer reports a visit on start and reloads data on resume, and
 * RouteDisposable detaches it when the effect leaves composition. User actions flow out through
 * the callbacks, adapted so task cards yield an id and name and the queries button yields
 * subjectId.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectOverview;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import mentorship.subjecttask.ui.SubjectTaskOverviewScreenKt;
import mentorship.ui.MentorshipPage;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipSubjectOverviewViewModel;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import analytics.mentorship.MentorshipSubjectScreenAttributes;

import analytics.events.mentorship.MentorshipSubjectScreenVisitedEvent;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public final class MentorshipSubjectOverviewRouteKt {
    /**
     * changed carries the caller's per-parameter bits in 3-bit slots: goalId under mask 14,
     * subjectId under 112, subTaskId under 896, each further parameter shifted left by 3. defaults
     * has one bit per omitted parameter, from 1 for goalId up to 128 for the view model.
     */
    public static final void MentorshipSubjectOverviewRoute(final String goalId, final String subjectId, final String subTaskId, final Function0<Unit> onBackClick, final Function1<? super SubjectTaskAttachmentItem, Unit> onAttachmentClick, Function2<? super String, ? super String, Unit> onTaskClick, Function1<? super String, Unit> onQueriesFABClick, MentorshipSubjectOverviewViewModel mentorshipSubjectOverviewViewModel, Composer composer, final int changed, final int defaults) {
        MentorshipSubjectOverviewViewModel mentorshipSubjectOverviewViewModelObj;
        String resolvedSubTaskId;
        int backClickFlag;
        int subTaskIdFlag;
        int dirty;
        int subjectIdFlag;
        int goalIdFlag;
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onAttachmentClick, "onAttachmentClick");
        Intrinsics.checkNotNullParameter(onTaskClick, "onTaskClick");
        Intrinsics.checkNotNullParameter(onQueriesFABClick, "onQueriesFABClick");
        // Every path below reaches endRestartGroup, including the skipping branch, so the group
        // opened here is always closed.
        Composer targetState = composer.startRestartGroup(699549414);
        // Each parameter's slot in dirty gets one of three values: the caller's bits, a fixed
        // value when the parameter was defaulted (6 for goalId), or 4 if the composer saw a new
        // value and 2 if not. For example, an unchanged goalId with no caller info gives dirty =
        // changed | 2.
        int goalIdDefault = defaults & 1;
        if (goalIdDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (targetState.changed(goalId)) {
                goalIdFlag = 4;
            } else {
                goalIdFlag = 2;
            }
            dirty = goalIdFlag | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            if (targetState.changed(subjectId)) {
                subjectIdFlag = 32;
            } else {
                subjectIdFlag = 16;
            }
            dirty |= subjectIdFlag;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            // subTaskId keeps its passed value here; the empty default is applied only inside the
            // defaults group below, so a restart call does not overwrite an already resolved
            // value.
            resolvedSubTaskId = subTaskId;
        } else {
            resolvedSubTaskId = subTaskId;
            if ((changed & 896) == 0) {
                if (targetState.changed(resolvedSubTaskId)) {
                    subTaskIdFlag = 256;
                } else {
                    subTaskIdFlag = 128;
                }
                dirty |= subTaskIdFlag;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // Lambdas are compared by identity with changedInstance, while the string parameters
            // above use changed, which compares by equality.
            if (targetState.changedInstance(onBackClick)) {
                backClickFlag = 2048;
            } else {
                backClickFlag = 1024;
            }
            dirty |= backClickFlag;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= targetState.changedInstance(onAttachmentClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= targetState.changedInstance(onTaskClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= targetState.changedInstance(onQueriesFABClick) ? 1048576 : 524288;
        }
        // The view model is never compared: a defaulted one sets 4194304, and a passed one leaves
        // its slot clear.
        if ((defaults & 128) != 0) {
            dirty |= 4194304;
        }
        // Skip when nothing changed and the view model comes from the default
        if ((defaults & 128) == 128 && ((23967451 & dirty) ^ 4793490) == 0 && targetState.getSkipping()) {
            targetState.skipToGroupEnd();
            // While skipping, the incoming view model is carried unchanged to the restart scope.
            mentorshipSubjectOverviewViewModelObj = mentorshipSubjectOverviewViewModel;
        } else {
            // startDefaults and endDefaults bracket default-value evaluation, so the composer can
            // skip re-evaluating defaults on a restart.
            targetState.startDefaults();
            MentorshipSubjectOverviewViewModel currentViewModel;
            // Bit 1 of changed is set by the restart call below (changed | 1). In that case the
            // arguments already hold resolved defaults, so the group is skipped and the passed
            // view model is reused.
            if ((changed & 1) != 0 && !targetState.getDefaultsInvalid()) {
                targetState.skipToGroupEnd();
                currentViewModel = mentorshipSubjectOverviewViewModel;
                if ((defaults & 128) != 0) {
                    // -29360129 is the complement of 29360128, so this clears the view model's
                    // slot in dirty.
                    dirty &= -29360129;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // An omitted subTaskId becomes an empty string, and both the screen and the
                    // lifecycle observer receive it in that form.
                    resolvedSubTaskId = "";
                }
                if ((defaults & 128) != 0) {
                    // The factory is built whenever this branch runs. ViewModelKt.viewModel
                    // returns any existing instance of the class from the store owner, so the
                    // factory and its subjectId take effect only on first creation.
                    ViewModelProvider.Factory factory = MentorshipSubjectOverviewViewModel.Companion.createFactory(subjectId, new MentorshipRepoImpl());
                    targetState.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(targetState, 6);
                    // With no store owner in composition there is nowhere to keep the view model,
                    // so this fails with IllegalStateException.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Creation extras come from the owner's defaults when it provides them;
                    // otherwise they are empty.
                    ViewModel createdViewModel = ViewModelKt.viewModel(MentorshipSubjectOverviewViewModel.class, viewModelStoreOwner, null, factory, viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, targetState, 36936, 0);
                    targetState.endReplaceableGroup();
                    currentViewModel = (MentorshipSubjectOverviewViewModel) createdViewModel;
                    dirty &= -29360129;
                } else {
                    currentViewModel = mentorshipSubjectOverviewViewModel;
                }
            }
            targetState.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699549414, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectOverview.MentorshipSubjectOverviewRoute (MentorshipSubjectOverviewRoute.kt:21)");
            }
            // The context and lifecycle owner are read from composition locals and captured by the
            // lifecycle observer built below.
            Context context = (Context) targetState.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner owner = (LifecycleOwner) targetState.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            final MentorshipSubjectOverviewViewModel viewModel = currentViewModel;
            final String screenSubTaskId = resolvedSubTaskId;
            // Only owner keys the effect. When the owner changes or the route leaves composition,
            // RouteDisposable removes the old observer before any new one is added. The observer
            // keeps the ids and view model it was built with.
            EffectsKt.DisposableEffect(owner, new Function1<DisposableEffectScope, DisposableEffectResult>() {
                @Override
                public DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
                    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    RouteLifecycleObserver routeLifecycleObserver = new RouteLifecycleObserver(context, goalId, subjectId, screenSubTaskId, viewModel);
                    // Adding an observer to a lifecycle that is already resumed replays ON_CREATE,
                    // ON_START and ON_RESUME to it. So the visit event and the initial load run at
                    // once, and again on each later return to the foreground.
                    owner.getLifecycle().addObserver(routeLifecycleObserver);
                    return new RouteDisposable(owner, routeLifecycleObserver);
                }
            }, targetState, 8);
            // Collection runs only while the lifecycle is at least STARTED. Reading the State here
            // makes this composable recompose whenever the view model emits a new page.
            MentorshipPage unwrapState = unwrapState(FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, targetState, 8, 7));
            // The task-card adapter is remembered and rebuilt only when onTaskClick changes, so
            // the screen sees one lambda instance across recompositions; it forwards the card's id
            // and task name.
            targetState.startReplaceableGroup(1157296644);
            boolean taskClickChanged = targetState.changed(onTaskClick);
            Object onTaskCardClick = targetState.rememberedValue();
            if (taskClickChanged || onTaskCardClick == Composer.Companion.getEmpty()) {
                onTaskCardClick = new Function1<MentorshipTaskCardData, Unit>() {
                    @Override
                    public Unit invoke(MentorshipTaskCardData mentorshipTaskCardData) {
                        Intrinsics.checkNotNullParameter(mentorshipTaskCardData, "it");
                        onTaskClick.invoke(mentorshipTaskCardData.getId(), mentorshipTaskCardData.getTaskName());
                        return Unit.INSTANCE;
                    }
                };
                targetState.updateRememberedValue(onTaskCardClick);
            }
            targetState.endReplaceableGroup();
            Function1 function1 = (Function1) onTaskCardClick;
            targetState.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's recorded slots in step. The adapter is rebuilt if either the callback or
            // subjectId changes, so it always passes the current subjectId.
            boolean queriesClickChanged = targetState.changed(onQueriesFABClick) | targetState.changed(subjectId);
            Object onQueriesClick = targetState.rememberedValue();
            if (queriesClickChanged || onQueriesClick == Composer.Companion.getEmpty()) {
                onQueriesClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onQueriesFABClick.invoke(subjectId);
                        return Unit.INSTANCE;
                    }
                };
                targetState.updateRememberedValue(onQueriesClick);
            }
            targetState.endReplaceableGroup();
            // The retry lambda is not remembered; it calls loadInitialPageData with goalId, the
            // same load the observer runs on resume.
            SubjectTaskOverviewScreenKt.MentorshipSubjectOrTaskOverviewScreen(resolvedSubTaskId, unwrapState, function1, null, null, onAttachmentClick, (Function0) onQueriesClick, onBackClick, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    viewModel.loadInitialPageData(goalId);
                    return Unit.INSTANCE;
                }
            }, targetState, ((dirty >> 6) & 14) | 3072 | ((dirty << 3) & 458752) | ((dirty << 12) & 29360128), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            mentorshipSubjectOverviewViewModelObj = viewModel;
        }
        // endRestartGroup returns a scope only if something read in this call can invalidate it.
        // The restart lambda then calls the route again with the same callbacks, the resolved
        // subTaskId and the view model, plus changed | 1, so the defaults group is skipped.
        ScopeUpdateScope scopeUpdateScope = targetState.endRestartGroup();
        if (scopeUpdateScope != null) {
            final String restartSubTaskId = resolvedSubTaskId;
            final MentorshipSubjectOverviewViewModel restartViewModel = mentorshipSubjectOverviewViewModelObj;
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer restartChanged) {
                    MentorshipSubjectOverviewRouteKt.MentorshipSubjectOverviewRoute(goalId, subjectId, restartSubTaskId, onBackClick, onAttachmentClick, onTaskClick, onQueriesFABClick, restartViewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Only a MentorshipSubjectScreenAttributes argument produces a tracked visit event; any other
     * object, including null, is ignored.
     */
    public static final void forwardAnalyticsEvent(Context context, Object obj) {
        MentorshipSubjectScreenVisitedEvent subjectScreenVisited;
        if (obj instanceof MentorshipSubjectScreenAttributes) {
            subjectScreenVisited = new MentorshipSubjectScreenVisitedEvent((MentorshipSubjectScreenAttributes) obj);
        } else {
            subjectScreenVisited = null;
        }
        if (subjectScreenVisited != null) {
            Analytics.trackEvent(subjectScreenVisited, context);
        }
    }

    /**
     * Reads the State's current value during composition, which registers the calling scope for
     * recomposition when the value changes.
     */
    public static final MentorshipPage unwrapState(State<? extends MentorshipPage> state) {
        return state.getValue();
    }

    /**
     * Called by RouteLifecycleObserver; it passes its arguments unchanged to
     * forwardAnalyticsEvent.
     */
    public static final void dispatchAnalyticsEvent(Context context, Object obj) {
        forwardAnalyticsEvent(context, obj);
    }
}
