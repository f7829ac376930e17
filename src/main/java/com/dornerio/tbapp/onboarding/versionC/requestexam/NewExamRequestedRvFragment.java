/*
 * Full-screen dialog that tells the user how many exams are selected and lets them close it or
 * continue. It reads the selection from a shared view model held in the activity's ViewModelStore,
 * so it sees the same instance as other fragments of that activity. The lifecycle order matters:
 * `onCreate` sets the style, `onCreateView` inflates the binding and prepares the window,
 * `onViewCreated` runs `init`, and `onStart` stretches the window. The heading and the finish icon
 * both dismiss the dialog, then either raise the shared loading state or dismiss again when
 * nothing is selected.
 */
package com.dornerio.tbapp.onboarding.versionC.requestexam;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.onboarding.binding.AbstractFinishOnboardingBinding;

import kotlin.reflect.KClass;

import com.dornerio.tbapp.base.BaseDialogFragment;

import factory.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboarding2.OnboardingSharedViewModel;

public final class NewExamRequestedRvFragment extends BaseDialogFragment {
    /**
     * Set by initViewModel; every read before that throws an uninitialized-property exception.
     */
    public OnboardingSharedViewModel onboardingSharedViewModel;
    /**
     * Assigned in onCreateView; getBinding throws if it is read before then.
     */
    public AbstractFinishOnboardingBinding binding;
    public static final NewExamRequestedRvFragment.Companion companion = new NewExamRequestedRvFragment.Companion((DefaultConstructorMarker) null);

    /**
     * Scopes the model to the activity, so an existing instance is reused and the creator runs
     * only when the activity has none yet.
     */
    public final void initViewModel() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingSharedViewModel.class);

        // Creator that builds the model from this fragment's Resources; it captures the enclosing
        // fragment to reach getResources.
        final class SharedViewModelFactory extends Lambda<OnboardingSharedViewModel> implements Function0<OnboardingSharedViewModel> {
            SharedViewModelFactory() {
                super(0);
            }

            public final OnboardingSharedViewModel invoke() {
                Resources resources = NewExamRequestedRvFragment.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                return new OnboardingSharedViewModel(resources);
            }
        }

        SharedViewModelFactory creator = new SharedViewModelFactory();

        ViewModelFactory viewModelFactory = new ViewModelFactory<>(viewModelClass, creator);

        ViewModelProvider provider = new ViewModelProvider(activity, viewModelFactory);

        this.onboardingSharedViewModel = provider.get(OnboardingSharedViewModel.class);
    }

    /**
     * Runs only from init, so the heading shows the count at the moment the view is created and is
     * not refreshed later.
     */
    public final void updateSelectedCountText() {
        TextView subHeading = this.getBinding().subHeading;
        String template = this.getString(com.dornerio.tbapp.resource_module.R.string.x_exams_selected);
        Intrinsics.checkNotNullExpressionValue(template, "getString(com.dornerio.t\u2026.string.x_exams_selected)");
        OnboardingSharedViewModel viewModel = this.onboardingSharedViewModel;
        if (viewModel == null) {
            // This call throws, so execution never continues with a null view model.
            Intrinsics.throwUninitializedPropertyAccessException("onboardingSharedViewModel");
        }

        // Fills the {num} placeholder with the number of selected exams.
        subHeading.setText(kotlin.text.StringsKt.replace(template, "{num}", String.valueOf(viewModel.getSelectedExams().size()), false));
    }

    /**
     * Called from onCreateView, before the dialog's content is set, because Window.requestFeature
     * must run before content is added. Colour 0 is fully transparent, and feature 1 is
     * FEATURE_NO_TITLE.
     */
    public final void setupDialogWindow() {
        Window window;
        if (this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                dialog = this.getDialog();
                if (dialog != null) {
                    window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }

                dialog = this.getDialog();
                if (dialog != null) {
                    window = dialog.getWindow();
                    if (window != null) {
                        window.requestFeature(1);
                    }
                }

            }
        }
    }

    /**
     * The view model must be set first, because updateSelectedCountText reads it and throws if it
     * is missing.
     */
    public final void init() {
        this.initViewModel();
        this.initClickListeners();
        this.updateSelectedCountText();
    }

    /**
     * With one or more exams selected, sets the shared loading state to true; with zero, the
     * dialog is only dismissed.
     */
    public final void proceedIfExamsSelected() {
        OnboardingSharedViewModel viewModel = this.onboardingSharedViewModel;

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingSharedViewModel");
        }

        // For example, 2 selected exams set loading to true, and an empty selection takes the
        // dismiss branch.
        if (viewModel.getSelectedExams().size() > 0) {
            viewModel = this.onboardingSharedViewModel;

            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingSharedViewModel");
            }

            viewModel.getLoadingState().setValue(true);
        } else {
            this.dismiss();
        }

    }

    /**
     * Each listener forwards to a static handler, passing this fragment captured as `fragment`.
     */
    public final void initClickListeners() {
        final NewExamRequestedRvFragment fragment = this;

        this.getBinding().closeIv.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                NewExamRequestedRvFragment.onCloseClicked(fragment, it);
            }
        }));

        this.getBinding().heading.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                NewExamRequestedRvFragment.onHeadingClicked(fragment, it);
            }
        }));

        this.getBinding().finishOnboardingIv.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                NewExamRequestedRvFragment.onFinishOnboardingClicked(fragment, it);
            }
        }));
    }

    public static final void onCloseClicked(NewExamRequestedRvFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    /**
     * Dismisses first, then evaluates the selection; this still works because the view model is
     * read from the fragment's field.
     */
    public static final void onHeadingClicked(NewExamRequestedRvFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();

        fragment.proceedIfExamsSelected();
    }

    /**
     * Same sequence as the heading: dismiss, then set loading or dismiss based on the selection
     * count.
     */
    public static final void onFinishOnboardingClicked(NewExamRequestedRvFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();

        fragment.proceedIfExamsSelected();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the app's dialog theme.
        this.setStyle(0, com.dornerio.tbapp.resource_module.R.style.DialogStyle);
    }

    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false, because the dialog fragment attaches the returned root
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.onboarding.R.layout.new_exam_requested_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        this.binding = (AbstractFinishOnboardingBinding) binding;
        this.setupDialogWindow();
        return this.getBinding().getRoot();
    }

    /**
     * Runs after super.onStart, which shows the dialog, so setLayout(-1, -1) stretches its window
     * to match the parent in both directions.
     */
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
    }

    /**
     * The binding exists by now, so init can set listeners and text on it.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    public final AbstractFinishOnboardingBinding getBinding() {
        AbstractFinishOnboardingBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    public final void setBinding(AbstractFinishOnboardingBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public static final class Companion {
        /**
         * Creates a new instance each time and adds it under the tag "NewExamRequestedFragment".
         */
        public final void show(FragmentManager fm) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            (new NewExamRequestedRvFragment()).show(fm, "NewExamRequestedFragment");
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
