/*
 * Composable entry for the submitted-subtask screen. It uses either the caller's view model or one
 * from the current ViewModelStoreOwner, built by a factory keyed on the task and subtask ids. It
 * registers an observer that refetches subtask data on every resume, then renders
 * SubmittedElnoNixScreen with the model's collected UI state. Resource clicks become
 * SubjectTaskAttachmentItem values with a fallback title, and the screen's refresh action runs the
 * same fetch as the observer. Finally it registers a restart lambda that re-runs the function with
 * the same arguments.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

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

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl;
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipSubmittedElnoNixViewModel;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.lifecycle.compose.FlowExtKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.attachments.AttachmentUtils;
import app.mentorship.elnonix.SubmittedElnoNixKt;
import mentorship.subtask.SubjectiveSubtaskResult;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class MentorshipSubmittedElnoNixRouteKt {
    public static final void MentorshipSubmittedElnoNixRoute(
            final String goalId,
            final MentorshipSubtaskParams subtaskParams,
            final Function0<Unit> onBackClick,
            final Function1<? super SubjectTaskAttachmentItem, Unit> onViewTaskResourceClick,
            final Function0<Unit> onResubmitClick,
            MentorshipSubmittedElnoNixViewModel model,
            Composer $composer,
            final int $changed,
            final int $default
    ) {
        // Any null among these non-null arguments throws before composition starts.
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(subtaskParams, "subtaskParams");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onViewTaskResourceClick, "onViewTaskResourceClick");
        Intrinsics.checkNotNullParameter(onResubmitClick, "onResubmitClick");

        // Must be balanced by endRestartGroup below, which also yields the scope used to re-run
        // this function.
        Composer composer = $composer.startRestartGroup(2137191498);

        MentorshipSubmittedElnoNixViewModel currentModel;
        int effectiveChanged;

        // No model passed in: obtain one from the current ViewModelStoreOwner
        if (($default & 32) != 0) {
            // The factory is built on every composition. The store owner keeps the instance it
            // creates, so the factory only matters the first time this owner is asked for the
            // model.
            ViewModelProvider.Factory factory = MentorshipSubmittedElnoNixViewModel.Companion.createFactory(
                    subtaskParams.getMentorshipTaskId(),
                    subtaskParams.getMentorshipSubtaskId(),
                    new MentorshipRepoImpl()
            );
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // With no owner there is nowhere to keep the model, so composition fails here.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them to the factory; other owners
            // get empty extras.
            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel createdModel = ViewModelKt.viewModel(
                    MentorshipSubmittedElnoNixViewModel.class,
                    storeOwner,
                    null,
                    factory,
                    extras,
                    composer,
                    36936,
                    0
            );
            composer.endReplaceableGroup();
            currentModel = (MentorshipSubmittedElnoNixViewModel) createdModel;

            // 458752 covers the sixth parameter's three change bits. Clearing them marks the
            // model's stability as unknown, because the caller did not supply it.
            effectiveChanged = $changed & ~458752;
        } else {
            currentModel = model;
            effectiveChanged = $changed;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2137191498,
                    effectiveChanged,
                    -1,
                    "com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixRoute (MentorshipSubmittedElnoNixRoute.kt:18)"
            );
        }

        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Also serves as the key of the DisposableEffect below.
        LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        final MentorshipSubmittedElnoNixViewModel resolvedModel = currentModel;

        // Reloads the subtask on every resume while this route is in the composition
        final class LifecycleEffect extends Lambda<DisposableEffectResult>
                implements Function1<DisposableEffectScope, DisposableEffectResult> {
            public LifecycleEffect() {
                super(1);
            }

            @Override
            public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The effect is keyed only on the lifecycle owner, so the observer keeps the
                // goalId and subtaskParams of the composition that registered it until the owner
                // changes or the route re-enters composition.
                SubtaskResumeObserver observer = new SubtaskResumeObserver(resolvedModel, goalId, subtaskParams);
                // Adding an observer to a lifecycle that is already resumed replays events up to
                // its current state, so ON_RESUME, and with it a fetch, fires at once.
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The handle removes this observer on dispose, so observers do not pile up when
                // the owner changes.
                return new DisposableObserverHandle(lifecycleOwner, observer);
            }
        }

        EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffect(), composer, 8);

        final class ResourceClickHandler extends Lambda implements Function2 {
            public ResourceClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((String) p1, (String) p2);
                return Unit.INSTANCE;
            }

            public final void invoke(String resourceLink, String title) {
                Intrinsics.checkNotNullParameter(resourceLink, "resourceLink");
                String attachmentTitle = title;
                // Fallback order is: the non-blank title, then the file name AttachmentUtils
                // derives from the link, then the generic subtask-description string. For example,
                // a null title with a link that yields no file name ends up with the string
                // resource.
                if (title == null || StringsKt.isBlank(title)) {
                    attachmentTitle = AttachmentUtils.INSTANCE.getFileName(resourceLink);
                    if (attachmentTitle == null) {
                        attachmentTitle = context.getString(com.dornerio.tbapp.resource_module.R.string.subtask_description);
                    }
                }
                onViewTaskResourceClick.invoke(new SubjectTaskAttachmentItem(attachmentTitle, resourceLink));
            }
        }

        final class RefreshAction extends Lambda implements Function0 {
            public RefreshAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                // Uses the same goal id and due date as the resume observer.
                resolvedModel.fetchSubtaskData(goalId, subtaskParams.getTaskDueDate());
            }
        }

        // Reading the collected state's value makes each new UI state recompose this function. In
        // the last argument, 896 keeps onBackClick's change bits, which sit at parameter index 2
        // here and in the screen. Shifting left by 3 moves onResubmitClick's bits from index 4 to
        // index 5, the screen's slot for it, before masking with 458752. The other arguments pass
        // no change information.
        SubmittedElnoNixKt.SubmittedElnoNixScreen(
                (SubjectiveSubtaskResult) FlowExtKt.collectAsStateWithLifecycle(currentModel.getUiState(), (LifecycleOwner) null, null, null, composer, 8, 7).getValue(),
                subtaskParams.getSubtaskName(),
                onBackClick,
                new ResourceClickHandler(),
                new RefreshAction(),
                onResubmitClick,
                composer,
                (effectiveChanged & 896) | (458752 & (effectiveChanged << 3))
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // A null scope leaves nothing to re-run, so no restart lambda is registered.
        if (scopeUpdateScope == null) {
            return;
        }

        final class RestartAction extends Lambda implements Function2 {
            public RestartAction() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer nestedComposer, int nestedChanged) {
                // $default is passed unchanged, so a default-resolved model is looked up from the
                // store owner again, which returns the stored instance. $changed | 1 marks the
                // re-run as forced.
                MentorshipSubmittedElnoNixRouteKt.MentorshipSubmittedElnoNixRoute(
                        goalId,
                        subtaskParams,
                        onBackClick,
                        onViewTaskResourceClick,
                        onResubmitClick,
                        resolvedModel,
                        nestedComposer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                        $default
                );
            }
        }

        scopeUpdateScope.updateScope(new RestartAction());
    }
}
