package com.dornerio.tbapp.mentorship.presentation.subjectOverview;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import owners.LifecycleOwner;
import owners.ViewModelStoreOwner;

import mentorship.subjecttask.ui.SubjectTaskOverviewScreenKt;
import mentorship.ui.MentorshipPage;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipSubjectOverviewViewModel;

import viewmodel.LocalViewModelStoreOwner;
import viewmodel.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import analytics.mentorship.MentorshipSubjectScreenAttributes;

import analytics.events.mentorship.MentorshipSubjectScreenVisitedEvent;

import lifecyclecompose.FlowExtKt;

import runtime.DisposableEffectResult;
import runtime.EffectsKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.State;

public final class MentorshipSubjectOverviewRouteKt {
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
        Composer targetState = composer.i(699549414);
        // Each parameter owns a slot in dirty; a set bit in defaults means the caller omitted it,
        // so its slot is marked static.
        int goalIdDefault = defaults & 1;
        if (goalIdDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // For the first slot, 4 means the value differs from the last composition and 2 means
            // it is the same; later slots shift this by three bits per parameter.
            if (targetState.T(goalId)) {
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
            if (targetState.T(subjectId)) {
                subjectIdFlag = 32;
            } else {
                subjectIdFlag = 16;
            }
            dirty |= subjectIdFlag;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            resolvedSubTaskId = subTaskId;
        } else {
            resolvedSubTaskId = subTaskId;
            if ((changed & 896) == 0) {
                if (targetState.T(resolvedSubTaskId)) {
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
            // Lambdas are compared with E (identity) while strings use T (equality), so a freshly
            // allocated callback always counts as changed.
            if (targetState.E(onBackClick)) {
                backClickFlag = 2048;
            } else {
                backClickFlag = 1024;
            }
            dirty |= backClickFlag;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= targetState.E(onAttachmentClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= targetState.E(onTaskClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= targetState.E(onQueriesFABClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 4194304;
        }
        // Skip when nothing changed and the view model comes from the default
        if ((defaults & 128) == 128 && ((23967451 & dirty) ^ 4793490) == 0 && targetState.k()) {
            targetState.K();
            mentorshipSubjectOverviewViewModelObj = mentorshipSubjectOverviewViewModel;
        } else {
            targetState.F();
            MentorshipSubjectOverviewViewModel currentViewModel;
            // Bit 1 in changed marks a forced restart from the scope below; defaults were already
            // resolved in that pass, so they are not evaluated again.
            if ((changed & 1) != 0 && !targetState.M()) {
                targetState.K();
                currentViewModel = mentorshipSubjectOverviewViewModel;
                if ((defaults & 128) != 0) {
                    // Clears the view model's slot bits so the resolved instance is not reported
                    // as changed to callees.
                    dirty &= -29360129;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // An omitted subTaskId becomes the empty string, and that value is used by the
                    // screen, the analytics attributes and restarts.
                    resolvedSubTaskId = "";
                }
                if ((defaults & 128) != 0) {
                    // The factory ties the view model to subjectId, but an existing instance in
                    // the store is reused, so a later subjectId change does not reach it.
                    ViewModelProvider.Factory factory = MentorshipSubjectOverviewViewModel.Companion.provideFactory(subjectId, new MentorshipRepoImpl());
                    targetState.A(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.a(targetState, 6);
                    // Composition fails here if there is no ViewModelStoreOwner in the tree, for
                    // example in previews or when hosted outside an activity, fragment or nav
                    // entry.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModel createdViewModel = ViewModelKt.b(MentorshipSubjectOverviewViewModel.class, viewModelStoreOwner, null, factory, viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.b, targetState, 36936, 0);
                    targetState.S();
                    currentViewModel = (MentorshipSubjectOverviewViewModel) createdViewModel;
                    dirty &= -29360129;
                } else {
                    currentViewModel = mentorshipSubjectOverviewViewModel;
                }
            }
            targetState.v();
            if (ComposerKt.M()) {
                ComposerKt.X(699549414, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectOverview.MentorshipSubjectOverviewRoute (MentorshipSubjectOverviewRoute.kt:21)");
            }
            Context context = (Context) targetState.z(AndroidCompositionLocals_androidKt.g());
            LifecycleOwner owner = (LifecycleOwner) targetState.z(AndroidCompositionLocals_androidKt.i());
            final MentorshipSubjectOverviewViewModel viewModel = currentViewModel;
            final String screenSubTaskId = resolvedSubTaskId;
            // The effect is keyed on the lifecycle owner only: a new observer is registered when
            // the owner changes, and the old one is removed through RouteDisposable.
            EffectsKt.c(owner, new Function1<DisposableEffectScope, DisposableEffectResult>() {
                @Override
                public DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
                    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    RouteLifecycleObserver routeLifecycleObserver = new RouteLifecycleObserver(context, goalId, subjectId, screenSubTaskId, viewModel);
                    owner.getLifecycle().a(routeLifecycleObserver);
                    return new RouteDisposable(owner, routeLifecycleObserver);
                }
            }, targetState, 8);
            // Collecting with lifecycle awareness stops collection while the owner is below its
            // active state.
            MentorshipPage unwrapState = unwrapState(FlowExtKt.b(viewModel.getUiState(), null, null, null, targetState, 8, 7));
            targetState.A(1157296644);
            // The adapter is remembered and rebuilt only when onTaskClick changes, so the screen
            // receives a stable callback between recompositions.
            boolean taskClickChanged = targetState.T(onTaskClick);
            Object onTaskCardClick = targetState.C();
            if (taskClickChanged || onTaskCardClick == Composer.Companion.getEmpty()) {
                onTaskCardClick = new Function1<MentorshipTaskCardData, Unit>() {
                    @Override
                    public Unit invoke(MentorshipTaskCardData mentorshipTaskCardData) {
                        Intrinsics.checkNotNullParameter(mentorshipTaskCardData, "it");
                        onTaskClick.invoke(mentorshipTaskCardData.getId(), mentorshipTaskCardData.getTaskName());
                        return Unit.INSTANCE;
                    }
                };
                targetState.t(onTaskCardClick);
            }
            targetState.S();
            Function1 function1 = (Function1) onTaskCardClick;
            targetState.A(511388516);
            // Both inputs captured by the lambda are keys; T is evaluated on each one with a
            // non-short-circuit |, so every remembered slot is visited on each pass.
            boolean queriesClickChanged = targetState.T(onQueriesFABClick) | targetState.T(subjectId);
            Object onQueriesClick = targetState.C();
            if (queriesClickChanged || onQueriesClick == Composer.Companion.getEmpty()) {
                onQueriesClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onQueriesFABClick.invoke(subjectId);
                        return Unit.INSTANCE;
                    }
                };
                targetState.t(onQueriesClick);
            }
            targetState.S();
            // The retry lambda is new on every composition; it reloads with the goalId from this
            // call.
            SubjectTaskOverviewScreenKt.SubjectTaskOverviewScreen(resolvedSubTaskId, unwrapState, function1, null, null, onAttachmentClick, (Function0) onQueriesClick, onBackClick, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    viewModel.loadInitialPageData(goalId);
                    return Unit.INSTANCE;
                }
            }, targetState, ((dirty >> 6) & 14) | 3072 | ((dirty << 3) & 458752) | ((dirty << 12) & 29360128), 16);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
            mentorshipSubjectOverviewViewModelObj = viewModel;
        }
        // The restart lambda recomposes with the resolved subTaskId and view model, so a restart
        // does not create a second instance.
        ScopeUpdateScope scopeUpdateScope = targetState.m();
        if (scopeUpdateScope != null) {
            final String restartSubTaskId = resolvedSubTaskId;
            final MentorshipSubjectOverviewViewModel restartViewModel = mentorshipSubjectOverviewViewModelObj;
            scopeUpdateScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer restartChanged) {
                    // OR-ing 1 marks the call as a forced restart, which the branch that reuses
                    // defaults checks.
                    MentorshipSubjectOverviewRouteKt.MentorshipSubjectOverviewRoute(goalId, subjectId, restartSubTaskId, onBackClick, onAttachmentClick, onTaskClick, onQueriesFABClick, restartViewModel, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final void forwardAnalyticsEvent(Context context, Object obj) {
        MentorshipSubjectScreenVisitedEvent subjectScreenVisited;
        // Events are sent only for MentorshipSubjectScreenAttributes; any other object is ignored
        // without an error.
        if (obj instanceof MentorshipSubjectScreenAttributes) {
            subjectScreenVisited = new MentorshipSubjectScreenVisitedEvent((MentorshipSubjectScreenAttributes) obj);
        } else {
            subjectScreenVisited = null;
        }
        if (subjectScreenVisited != null) {
            Analytics.trackEvent(subjectScreenVisited, context);
        }
    }

    public static final MentorshipPage unwrapState(State<? extends MentorshipPage> state) {
        return state.getValue();
    }

    public static final void dispatchAnalyticsEvent(Context context, Object obj) {
        forwardAnalyticsEvent(context, obj);
    }
}
