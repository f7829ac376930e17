/*
 * Hosts the all-tasks route: it resolves defaulted arguments, obtains the goal's view model, wires
 * lifecycle-driven loading and passes state and callbacks to MentorshipAllTasksScreen.
 * MentorshipAllTasksRoute follows Compose's restart-group protocol: it computes per-parameter
 * dirty flags, may skip, resolves defaults, composes, then registers RestartRoute to run itself
 * again. A saveable Boolean flag seeded from hasNewNotifications is shared with
 * RouteLifecycleObserver, which reads it through readFlag on ON_START and clears it with
 * writeFlag. Notification-click events go through sendNotificationEvent before being forwarded to
 * onUiEvent.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks;

import alltasks.MentorshipAllTasksScreenKt;

import analytics.events.mentorship.MentorshipNotificationClickEvent;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipNotificationClickEventAttributes;
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl;
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipAllTasksViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import app.ui.state.IntroScreenState;

import mentorship.tabs.MentorshipTabInfo;

import alltasks.AllTasksEvent;
import androidx.compose.runtime.saveable.Saver;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class MentorshipAllTasksRouteKt {
    /**
     * Bits of defaultMask mark defaulted arguments: 1 goalId, 2 tab, 4 hasNewNotifications, 8
     * onBackClick, 16 onUiEvent, 32 view model. Only the tab (IN_PROGRESS), the flag (false) and
     * the view model (created for goalId) get replacement values.
     */
    public static final void MentorshipAllTasksRoute(String goalId, MentorshipTabInfo.DueStatusTab dueStatusTab, boolean hasNewNotifications, Function0<Unit> onBackClick, Function1<? super AllTasksEvent, Unit> onUiEvent, MentorshipAllTasksViewModel mentorshipAllTasksViewModel, Composer composer, int changed, int defaultMask) {
        MentorshipTabInfo.DueStatusTab resolvedTab;
        boolean resolvedHasNewNotifications;
        MentorshipAllTasksViewModel resolvedViewModel;
        int dirty;
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onUiEvent, "onUiEvent");
        Composer startedComposer = composer.startRestartGroup(1948149014);
        // Each parameter owns a three-bit slot in dirty. For goalId (mask 14) the slot becomes 6
        // when defaulted, 4 when the composer reports a new value, 2 when the value is unchanged,
        // or keeps the caller's bits when they are already set.
        int goalIdDefault = defaultMask & 1;
        if (goalIdDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(goalId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int tabDefault = defaultMask & 2;
        if (tabDefault != 0) {
            dirty |= 48;
            resolvedTab = dueStatusTab;
        } else {
            resolvedTab = dueStatusTab;
            if ((changed & 112) == 0) {
                dirty |= startedComposer.changed(resolvedTab) ? 32 : 16;
            }
        }
        int notificationsDefault = defaultMask & 4;
        if (notificationsDefault != 0) {
            dirty |= 384;
            resolvedHasNewNotifications = hasNewNotifications;
        } else {
            resolvedHasNewNotifications = hasNewNotifications;
            if ((changed & 896) == 0) {
                dirty |= startedComposer.changed(resolvedHasNewNotifications) ? 256 : 128;
            }
        }
        // Lambdas are compared with changedInstance, which checks identity. onBackClick uses mask
        // 7168 and onUiEvent uses mask 57344.
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onUiEvent) ? 16384 : 8192;
        }
        // The view model is never compared; when it is defaulted, only its slot bit 65536 is set.
        int viewModelDefault = defaultMask & 32;
        if (viewModelDefault != 0) {
            dirty |= 65536;
        }
        resolvedViewModel = mentorshipAllTasksViewModel;
        // The body runs unless all three hold: the view model is defaulted, dirty masked with
        // 374491 equals 74898, and the composer is skipping.
        if (viewModelDefault != 32 || (374491 & dirty) != 74898 || !startedComposer.getSkipping()) {
            startedComposer.startDefaults();
            // Defaults are resolved on a call whose bit 1 of changed is clear, or when the
            // composer reports its stored defaults invalid.
            if ((changed & 1) == 0 || (startedComposer.getDefaultsInvalid())) {
                if (tabDefault != 0) {
                    resolvedTab = MentorshipTabInfo.DueStatusTab.IN_PROGRESS;
                }
                if (notificationsDefault != 0) {
                    resolvedHasNewNotifications = false;
                }
                if (viewModelDefault != 0) {
                    // The factory is used only when ViewModelKt.viewModel finds no instance
                    // already stored for this owner; otherwise the stored model is returned.
                    ViewModelProvider.Factory factory = MentorshipAllTasksViewModel.Companion.forGoal(goalId, new MentorshipRepoImpl());
                    startedComposer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, 6);
                    if (viewModelStoreOwner != null) {
                        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel boundViewModel = ViewModelKt.viewModel(MentorshipAllTasksViewModel.class, viewModelStoreOwner, null, factory, extras, startedComposer, 36936, 0);
                        startedComposer.endReplaceableGroup();
                        resolvedViewModel = (MentorshipAllTasksViewModel) boundViewModel;
                        // Clears the view model slot bits (458752) that were set when it was
                        // defaulted.
                        dirty &= -458753;
                    } else {
                        // Routes hosted without a ViewModelStoreOwner in composition fail here
                        // when the view model is defaulted.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
            } else {
                // On this path the arguments passed in stand as already resolved, and the defaults
                // group is skipped.
                startedComposer.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    dirty &= -458753;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1948149014, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.allTasks.MentorshipAllTasksRoute (MentorshipAllTasksRoute.kt:26)");
            }
            // The finals below exist so the local classes can capture the resolved tab, view model
            // and flag.
            final Context context = startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final LifecycleOwner owner = startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            final MentorshipTabInfo.DueStatusTab currentTab = resolvedTab;
            final MentorshipAllTasksViewModel currentViewModel = resolvedViewModel;
            final boolean initialValue = resolvedHasNewNotifications;
            Boolean stateKey = resolvedHasNewNotifications;
            // The state factory is remembered with hasNewNotifications as its key: a new
            // InitialStateFactory is stored only on first composition or when the incoming flag
            // changes.
            startedComposer.startReplaceableGroup(1157296644);
            boolean stateKeyChanged = startedComposer.changed(stateKey);
            Object stateFactory = startedComposer.rememberedValue();
            if (stateKeyChanged || stateFactory == Composer.Companion.getEmpty()) {
                // Creates the saveable flag from the initial route argument.
                final class InitialStateFactory extends Lambda<MutableState<Boolean>> implements Function0<MutableState<Boolean>> {
                    InitialStateFactory() {
                        super(0);
                    }

                    @Override
                    public final MutableState<Boolean> invoke() {
                        return SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                    }
                }
                stateFactory = new InitialStateFactory();
                startedComposer.updateRememberedValue(stateFactory);
            }
            startedComposer.endReplaceableGroup();
            // With no inputs and the default saver, the factory runs only when no remembered or
            // restored state exists. A later change to hasNewNotifications therefore does not
            // reset an existing flag.
            final MutableState rememberSaveable = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(new Object[0], (Saver<MutableState<Boolean>, ? extends Object>) null, null, (Function0<MutableState<Boolean>>) stateFactory, startedComposer, 8, 6);
            // Creates a RouteLifecycleObserver bound to the resolved view model, tab and flag. The
            // returned disposable removes it when the effect is disposed.
            final class ObserveLifecycle extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                ObserveLifecycle() {
                    super(1);
                }

                @Override
                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    RouteLifecycleObserver observer = new RouteLifecycleObserver(currentViewModel, currentTab, rememberSaveable);
                    owner.getLifecycle().addObserver(observer);
                    return new LifecycleObserverDisposable(owner, observer);
                }
            }
            // Keyed on owner, so the observer is registered once per lifecycle owner. addObserver
            // replays events up to the current state, so an owner that has already started
            // triggers the ON_START fetch at once.
            EffectsKt.DisposableEffect(owner, new ObserveLifecycle(), startedComposer, 8);
            // Both flows are collected with lifecycle awareness, so new emissions recompose the
            // route.
            IntroScreenState uiState = FlowExtKt.collectAsStateWithLifecycle(currentViewModel.getUiState(), (LifecycleOwner) null, null, null, startedComposer, 8, 7).getValue();
            // Example: hasNotifications emitting true on IN_PROGRESS shows notifications. On
            // COMPLETED, or when the value is false or null, they stay hidden.
            boolean showNotifications = Intrinsics.areEqual(FlowExtKt.collectAsStateWithLifecycle(currentViewModel.getHasNotifications(), (LifecycleOwner) null, null, null, startedComposer, 8, 7).getValue(), Boolean.TRUE) && currentTab != MentorshipTabInfo.DueStatusTab.COMPLETED;
            // Names follow enum declaration order, so each list position equals the tab's ordinal.
            MentorshipTabInfo.DueStatusTab[] values = MentorshipTabInfo.DueStatusTab.values();
            ArrayList arrayList = new ArrayList(values.length);
            for (MentorshipTabInfo.DueStatusTab tab : values) {
                arrayList.add(MentorshipTabInfo.Companion.getTabName(tab));
            }
            // A null tab falls back to IN_PROGRESS, matching the fallback used by reload, refresh
            // and the lifecycle observer.
            int ordinal = currentTab != null ? currentTab.ordinal() : MentorshipTabInfo.DueStatusTab.IN_PROGRESS.ordinal();
            final class UiEventHandler extends Lambda implements Function1 {
                UiEventHandler() {
                    super(1);
                }

                /**
                 * NotificationClick events are first tracked with goalId and the
                 * "mentorship_notification_icon_click" attribute. Every event, tracked or not, is
                 * then forwarded to onUiEvent.
                 */
                public final void onEvent(AllTasksEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (it instanceof AllTasksEvent.NotificationClick) {
                        sendNotificationEvent(context, new MentorshipNotificationClickEventAttributes(goalId, "mentorship_notification_icon_click"));
                    }
                    onUiEvent.invoke(it);
                }

                @Override
                public Object invoke(Object event) {
                    onEvent((AllTasksEvent) event);
                    return Unit.INSTANCE;
                }
            }
            final class ReloadTasks extends Lambda implements Function0 {
                ReloadTasks() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    reload();
                    return Unit.INSTANCE;
                }

                public final void reload() {
                    // Requests tasks for the current tab with false as the second argument.
                    currentViewModel.getAllTasks(currentTab == null ? MentorshipTabInfo.DueStatusTab.IN_PROGRESS : currentTab, false);
                }
            }
            final class RefreshTasks extends Lambda implements Function0 {
                RefreshTasks() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    refresh();
                    return Unit.INSTANCE;
                }

                public final void refresh() {
                    // Same request as reload, but passes true, the value the observer uses when
                    // unread notifications were flagged.
                    currentViewModel.getAllTasks(currentTab == null ? MentorshipTabInfo.DueStatusTab.IN_PROGRESS : currentTab, true);
                }
            }
            // Only onBackClick's change bits (mask 7168) are forwarded, shifted left by 9 into the
            // 3670016 slot; 200704 is ORed in as constant flags.
            MentorshipAllTasksScreenKt.MentorshipAllTasksScreen(uiState, showNotifications, new UiEventHandler(), arrayList, ordinal, OnIndexSelectedLambda.INSTANCE, onBackClick, new ReloadTasks(), new RefreshTasks(), startedComposer, ((dirty << 9) & 3670016) | 200704, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can recompose this group. Otherwise
        // RestartRoute calls the route again with the resolved tab, flag and view model, so a
        // restart reuses the same view model.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final MentorshipTabInfo.DueStatusTab restartTab = resolvedTab;
            final boolean restartHasNewNotifications = resolvedHasNewNotifications;
            final MentorshipAllTasksViewModel restartViewModel = resolvedViewModel;
            final class RestartRoute extends Lambda implements Function2 {
                RestartRoute() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The RecomposeScopeImplKt.updateChangedFlags call on changed | 1 marks the restart so
                    // already-resolved defaults are not recomputed.
                    MentorshipAllTasksRoute(goalId, restartTab, restartHasNewNotifications, onBackClick, onUiEvent, restartViewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            scope.updateScope(new RestartRoute());
        }
    }

    /**
     * RouteLifecycleObserver uses this to clear the flag after a start-triggered fetch.
     */
    public static final void writeFlag(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Only MentorshipNotificationClickEventAttributes produce an analytics event; any other
     * object, including null, is dropped without tracking.
     */
    public static final void sendNotificationEvent(Context context, Object obj) {
        MentorshipNotificationClickEvent mentorshipNotificationClickEvent;
        if (obj instanceof MentorshipNotificationClickEventAttributes) {
            mentorshipNotificationClickEvent = new MentorshipNotificationClickEvent((MentorshipNotificationClickEventAttributes) obj);
        } else {
            mentorshipNotificationClickEvent = null;
        }
        if (mentorshipNotificationClickEvent != null) {
            Analytics.trackEvent(mentorshipNotificationClickEvent, context);
        }
    }

    public static final boolean readFlag(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
