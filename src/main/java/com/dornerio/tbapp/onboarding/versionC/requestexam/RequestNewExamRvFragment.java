/*
 * Full-screen dialog where the user types an exam name and submits it to the shared onboarding
 * view model. Results come back through the model's request result, which is passed through
 * LiveDataUtils.toSingleEvent and observed against the view lifecycle. Loading results are
 * ignored. On success the keyboard is hidden, an analytics event with the submitted name is
 * tracked, and this dialog is replaced by NewExamRequestedRvFragment. An error shows its throwable
 * as a toast. The submitted name is stored before posting so it can be read when success arrives.
 */
package com.dornerio.tbapp.onboarding.versionC.requestexam;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.onboarding.binding.FragmentRequestNewExamBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.network.RequestResult;

import app.analytics.events.NewTargetRequestedEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.fragment.util.LiveDataUtils;

import app.onboarding2.OnboardingSharedViewModel;

public final class RequestNewExamRvFragment extends BaseDialogFragment {
    public FragmentRequestNewExamBinding binding;

    /**
     * Holds the last name submitted; getExamRequested throws if nothing has been submitted yet.
     */
    public String examRequested;

    /**
     * Set in initViewModel; read by observeResult and submitExamName.
     */
    public OnboardingSharedViewModel onboardingSharedViewModel;


    public static final Companion companion = new Companion(null);

    public final FragmentRequestNewExamBinding getBinding() {
        FragmentRequestNewExamBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return viewBinding;
    }

    public final void setBinding(FragmentRequestNewExamBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }


    /**
     * Runs last in init, after the views are bound, so focus lands on the exam name field before
     * the keyboard is toggled.
     */
    public final void focusExamNameInput() {
        View examNameEt = this.getBinding().examNameEt;
        Intrinsics.checkNotNullExpressionValue(examNameEt, "binding.examNameEt");
        examNameEt.requestFocus();
        KeyboardUtilsKt.Companion.toggleKeyboardFromFragment(this);
    }

    /**
     * No factory is passed, so an existing activity-scoped instance is reused; creation otherwise
     * depends on the provider's default factory.
     */
    public final void initViewModel() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        onboardingSharedViewModel = (new ViewModelProvider(activity)).get(OnboardingSharedViewModel.class);

    }

    /**
     * Observed with the view lifecycle owner, so LiveData delivers results only while the view is
     * active and drops the observer when the view is destroyed.
     */
    public final void observeResult() {
        OnboardingSharedViewModel viewModel = this.onboardingSharedViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingSharedViewModel");
        }

        LiveData result = LiveDataUtils.toSingleEvent(viewModel.getRequestNewExamResult());
        LifecycleOwner owner = this.getViewLifecycleOwner();

        // Function wrapper whose invoke casts the value to RequestResult and passes it to
        // handleResult through forwardResult.
        final class ResultHandler extends Lambda implements Function1 {
            public void handle(RequestResult result) {
                RequestNewExamRvFragment fragment = RequestNewExamRvFragment.this;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                RequestNewExamRvFragment.forwardResult(fragment, result);
            }

            public Object invoke(Object value) {
                this.handle((RequestResult<? extends Object>) value);
                return Unit.INSTANCE;
            }

            ResultHandler() {
                super(1);
            }
        }

        RequestNewExamRvFragment$FunctionObserver observer = new RequestNewExamRvFragment$FunctionObserver(new ResultHandler());

        result.observe(owner, observer);
    }

    /**
     * The text is not trimmed: "" shows the toast, while " " (length 1) is posted as a request.
     */
    public final void submitExamName() {
        String examName = this.getBinding().examNameEt.getText().toString();
        boolean hasName;
        if (examName.length() > 0) {
            hasName = true;
        } else {
            hasName = false;
        }

        if (hasName) {
            // Stored before posting, so trackExamRequested can read it once a success result
            // arrives.
            this.setExamRequested(examName);
            OnboardingSharedViewModel viewModel = this.onboardingSharedViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingSharedViewModel");
            }

            viewModel.postRequestNewExam(examName);
        } else {
            ToastUtil.showToast(this.getContext(), "Please Input Exam Name");
        }
    }

    /**
     * Only Success and Error act; Loading and any other result type leave the dialog unchanged.
     */
    public final void handleResult(RequestResult result) {
        if (!(result instanceof RequestResult.Loading)) {
            if (result instanceof RequestResult.Success) {
                // Hides the keyboard while this fragment is still attached, then tracks, dismisses
                // and opens the confirmation dialog through the parent fragment manager.
                KeyboardUtilsKt.Companion.hideKeyboardFromFragment(this);
                trackExamRequested();
                this.dismiss();
                NewExamRequestedRvFragment.companion.show(this.getParentFragmentManager());
            } else if (result instanceof RequestResult.Error) {
                // The message is the throwable's toString, which normally includes its class name.
                ToastUtil.showToast(this.getContext(), ((RequestResult.Error) result).getThrowable().toString());
            }
        }

    }

    /**
     * Same window preparation as the confirmation dialog: a transparent background and no title,
     * requested before content is set.
     */
    public final void setupDialogWindow() {
        Window window;
        if (this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                dialog = this.getDialog();
                Window dialogWindow;
                if (dialog != null) {
                    window = dialog.getWindow();
                    if (window != null) {
                        dialogWindow = window;
                        Drawable drawable = new ColorDrawable(0);
                        dialogWindow.setBackgroundDrawable(drawable);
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
     * The order matters: the view model must exist before observeResult reads it, and listeners
     * are set before focusing input.
     */
    public final void init() {
        this.initViewModel();
        this.observeResult();
        this.initClickListeners();
        this.focusExamNameInput();
    }

    /**
     * Close only dismisses; submit validates and posts the typed name.
     */
    public final void initClickListeners() {
        final RequestNewExamRvFragment fragment = this;

        this.getBinding().closeBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public void onClick(View it) {
                RequestNewExamRvFragment.onCloseButtonClicked(fragment, it);
            }
        }));

        this.getBinding().submitBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public void onClick(View it) {
                RequestNewExamRvFragment.onSubmitButtonClicked(fragment, it);
            }
        }));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, combined with the app's dialog theme.
        this.setStyle(0, com.dornerio.tbapp.resource_module.R.style.DialogStyle);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.onboarding.R.layout.request_new_exam_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026agment, container, false)");
        this.binding = (FragmentRequestNewExamBinding) binding;
        this.setupDialogWindow();
        return this.getBinding().getRoot();
    }

    /**
     * After super.onStart shows the dialog, its window is stretched to match the parent in both
     * dimensions.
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
     * Runs init only after the binding from onCreateView is in place.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    /**
     * Static bridge that lets the local handler class call the instance method handleResult.
     */
    public static final void forwardResult(RequestNewExamRvFragment fragment, RequestResult result) {
        fragment.handleResult(result);
    }

    public static final void onCloseButtonClicked(RequestNewExamRvFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public static final void onSubmitButtonClicked(RequestNewExamRvFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.submitExamName();
    }

    public final String getExamRequested() {
        String requested = this.examRequested;
        if (requested == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examRequested");
        }

        return requested;
    }

    /**
     * Uses the stored name, so it must run only after submitExamName has set it, as it does on the
     * success path.
     */
    public final void trackExamRequested() {
        NewTargetRequestedEvent event = new NewTargetRequestedEvent(this.getExamRequested());
        Analytics.trackEvent(event, this.getContext());
    }

    public final void setExamRequested(final String p) {
        this.examRequested = p;
    }


    public static final class Companion {
        /**
         * Creates a fresh dialog and adds it under the tag "RequestNewExamFragment".
         */
        public final void show(FragmentManager fm) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            (new RequestNewExamRvFragment()).show(fm, "RequestNewExamFragment");
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
