/*
 * Confirms and performs the removal of either an exam target or a screenshot note. Parameters
 * arrive as a parcelable argument written by Companion.newInstance and are read after the view
 * exists; they set the mode, the confirmation text and the ids used later. In exam mode the
 * confirm button asks the lazily created view model to delete the target, and the observed results
 * drive the UI: loading hides the buttons and shows progress, success records analytics, posts
 * TargetRemovedEvent and dismisses, error shows a message and dismisses. In screenshot mode
 * confirm posts a NotesChangedEvent for the note and dismisses at once, without the view model.
 */
package com.dornerio.tbapp.android.ui.common.dialog.removeTarget;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.SelectedTargetRemovedEvent;
import app.databinding2.ProgressContentBinding;
import app.removetarget.RemoveDialogViewModel;
import removetarget.RemoveDialogViewModelFactory;
import app.analytics.events.TargetRemovedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectedTargetRemovedEventAttributes;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.courseVideo.notes.models.NotesChangedEvent;
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.repo.repositories.RemoveTargetRepo;

import de.greenrobot.event.EventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveDialog extends BaseDialogFragment {
    /**
     * Single holder for the static factory and tag accessor below.
     */
    public static final com.dornerio.tbapp.android.ui.common.dialog.removeTarget.RemoveDialog.Companion Companion = new com.dornerio.tbapp.android.ui.common.dialog.removeTarget.RemoveDialog.Companion((DefaultConstructorMarker) null);
    public static final int MAX_VISIBLE_ITEMS = 8;
    @NotNull
    public static final String DIALOG_TAG = "remove_target_dialog";
    /**
     * Resolved on first getViewModel call; the provider asks this fragment for its ViewModelStore,
     * so the first read must come after the fragment is attached.
     */
    public final Lazy viewModel;
    /**
     * Set in onCreateView; every UI method below reads it, so they must run only after the view is
     * inflated.
     */
    public ProgressContentBinding binding;
    /**
     * Chooses the mode: true removes an exam target through the view model, false takes the
     * screenshot path.
     */
    public boolean isExam;
    public boolean isScreenshot;
    /**
     * Filled from the screenshot position, and only in screenshot mode; stays 0 otherwise.
     */
    public int noteId;
    @NotNull
    public String noteUrl = "";
    /**
     * Filled only in exam mode; it is both the id sent for deletion and the payload of
     * TargetRemovedEvent.
     */
    @NotNull
    public String targetId = "";
    @Nullable
    public RemoveDialogParams removeTargetParams;

    public RemoveDialog() {
        // Defers building the factory, and so the repository, until the view model is first
        // requested.
        final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                RemoveDialog dialog = RemoveDialog.this;
                return dialog.createViewModelFactory(dialog);
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is resolved once, without locking, and this one Lazy is shared by the
        // store and extras providers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Passing a null extras producer makes CreationExtrasProvider fall back to this fragment's
        // default extras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemoveDialogViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProvider);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public final RemoveDialogViewModel getViewModel() {
        return (RemoveDialogViewModel) this.viewModel.getValue();
    }

    /**
     * Each call builds a new RemoveTargetRepo; the lazy view model asks for the factory only when
     * it first creates the view model.
     */
    public final RemoveDialogViewModelFactory createViewModelFactory(DialogFragment fragment) {
        RemoveTargetRepo repository = new RemoveTargetRepo();

        // 4 and null keep the third constructor argument at its default
        return new RemoveDialogViewModelFactory(repository, fragment, null, 4, null);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.R.layout.dialog_remove_target,
                container,
                false);
        // The layout's generated binding must be a ProgressContentBinding, or this cast throws
        // ClassCastException.
        binding = (ProgressContentBinding) dataBinding;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate because init uses the binding and the view lifecycle
        // owner.
        init();
    }

    public final void init() {
        // Arguments must be read first: the confirmation text and both click handlers depend on
        // isExam, targetId and the note fields set here.
        readArguments();
        showConfirmationText();
        initViewModelObservers();
        initClickListeners();
    }

    public final void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // From API 33 the typed getParcelable overload is used; the key must match the one
            // written in Companion.newInstance.
            RemoveDialogParams params = Build.VERSION.SDK_INT >= 33 ? (RemoveDialogParams)arguments.getParcelable("remove_dialog_params", RemoveDialogParams.class) : (RemoveDialogParams)arguments.getParcelable("remove_dialog_params");
            this.removeTargetParams = params;
            if (params != null) {
                this.isExam = params.isRemoveTarget();
                boolean removeScreenshot = params.isRemoveScreenshot();
                this.isScreenshot = removeScreenshot;
                // Exam mode is checked first, so if both flags are set the screenshot fields keep
                // their defaults.
                if (this.isExam) {
                    this.targetId = params.getTargetId();
                } else if (removeScreenshot) {
                    // The screenshot position is what later becomes the note's id in
                    // onConfirmClick.
                    this.noteId = params.getScreenshotPosition();
                    this.noteUrl = params.getOfflineImagePath();
                }
            }
        }

    }

    public final void showConfirmationText() {
        String confirmationText;
        if (this.isExam) {
            // Both strings depend on isExam alone, so screenshot wording is also shown when
            // neither flag was set.
            confirmationText = this.getString(com.dornerio.tbapp.resource_module.R.string.are_you_sure_to_remove_exam);
        } else {
            confirmationText = this.getString(com.dornerio.tbapp.resource_module.R.string.are_you_sure_to_remove_screenshot);
        }
        binding.primaryText.setText(confirmationText);
    }

    public final void initViewModelObservers() {
        RemoveDialogViewModel viewModel = getViewModel();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // handleResult never touches a stale binding.
        viewModel.getResultLiveData().observe(
                this.getViewLifecycleOwner(), new Observer<RequestResult<? extends Object>>() {
                    @Override
                    public final void onChanged(RequestResult<? extends Object> it) {
                        RemoveDialog dialog = RemoveDialog.this;
                        dialog.handleResult(it);
                    }
                });
    }

    /**
     * Results of any other type are ignored.
     */
    public final void handleResult(RequestResult<? extends Object> result) {
        if (result instanceof RequestResult.Loading) {
            this.onLoading(result);
        } else if (result instanceof RequestResult.Success) {
            this.handleSuccess((RequestResult.Success) result);
        } else if (result instanceof RequestResult.Error) {
            this.showError((RequestResult.Error) result);
        }

    }

    public final void onLoading(RequestResult<? extends Object> result) {
        this.showLoading();
    }

    public final void handleSuccess(RequestResult.Success<? extends Object> result) {
        // Results that arrive after the fragment is detached, or outside exam mode, are dropped;
        // the returned data is read but not used.
        if (this.isAdded() && this.isExam) {
            result.getData();
            this.trackRemoval();
            // Posted before dismiss so subscribers learn which target id was removed.
            EventBus.getDefault().post(new TargetRemovedEvent(this.targetId));
            this.dismiss();
        }

    }

    public final void showError(RequestResult.Error<? extends Object> result) {
        // Any error gets the same generic message, then the dialog closes; nothing happens if the
        // fragment is no longer added.
        if (this.isAdded()) {
            Common.showErrorMessage(this.requireContext(), this.getString(com.dornerio.tbapp.resource_module.R.string.remove_target_error));
            this.dismiss();
        }
    }

    public static final void onConfirmClick(RemoveDialog removeDialog, View v) {
        // In exam mode the dialog stays open; closing waits for the success or error result.
        if (removeDialog.isExam) {
            removeDialog.getViewModel().deleteTarget(removeDialog.targetId);
        } else {
            // 128 and null keep the eighth constructor argument at its default
            Note note = new Note(removeDialog.noteId, "image", removeDialog.noteUrl, "", "", "", "", null, 128, null);
            EventBus.getDefault().post(new NotesChangedEvent(note, true));
            // The screenshot path closes at once because no request is made.
            removeDialog.dismiss();
        }
    }

    public static final void onCancelClick(RemoveDialog removeDialog, View v) {
        // Cancel closes the underlying Dialog if one exists; with no dialog the tap does nothing.
        Dialog dialog = removeDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public final void showLoading() {
        this.getDialog();
        // Hiding both buttons stops a second confirm or a cancel while the delete request runs,
        // since invisible views take no clicks.
        binding.actionButton.setVisibility(View.INVISIBLE);
        binding.secondaryText.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);

    }

    public final void initClickListeners() {
        final RemoveDialog dialog = this;
        // secondaryText acts as cancel and actionButton as confirm; both handlers are static and
        // receive this dialog explicitly.
        binding.secondaryText.setOnClickListener((view) -> {
            onCancelClick(dialog, view);
        });
        binding.actionButton.setOnClickListener((view) -> {
            onConfirmClick(dialog, view);
        });
    }

    public final void trackRemoval() {
        RemoveDialogParams eventAttributes = this.removeTargetParams;
        // Analytics are sent only when parameters were parsed; the four attributes are copied from
        // them unchanged.
        if(eventAttributes != null) {
            SelectedTargetRemovedEventAttributes selectedTargetRemovedEventAttributes = new SelectedTargetRemovedEventAttributes();
            selectedTargetRemovedEventAttributes.setTargetName(eventAttributes.getTargetName());
            selectedTargetRemovedEventAttributes.setScreenName(eventAttributes.getScreenName());
            selectedTargetRemovedEventAttributes.setTargetType(eventAttributes.getTargetType());
            selectedTargetRemovedEventAttributes.setClickText(eventAttributes.getClickText());
            Analytics.trackEvent(new SelectedTargetRemovedEvent(selectedTargetRemovedEventAttributes), this.getContext());
        }

    }

    public static final class Companion {
        @NotNull
        public final String getTag() {
            return RemoveDialog.DIALOG_TAG;
        }

        @NotNull
        public final RemoveDialog newInstance(@NotNull RemoveDialogParams removeTargetParams) {
            Bundle args = new Bundle();
            args.putParcelable("remove_dialog_params", removeTargetParams);
            RemoveDialog dialog = new RemoveDialog();
            dialog.setArguments(args);
            return dialog;
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
