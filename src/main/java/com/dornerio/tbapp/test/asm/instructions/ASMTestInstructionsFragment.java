/*
 * Shows one tab's test instructions as HTML in a WebView, taking the tab index from its arguments
 * and the instruction text from a view model shared by the hosting activity. On view creation,
 * init resolves the tab, gets the shared view model, subscribes to the instruction-loading result
 * and renders at once if details are already present. The observer switches between a loading view
 * and the WebView as the request moves from loading to success, renders again on success, and on
 * error shows a retry view whose button runs RetryLoadAction. binding and sharedViewModel are
 * filled by onCreateView and initViewModel and must be set before any rendering method runs.
 */
package com.dornerio.tbapp.test.asm.instructions;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.config.AppPreferences;
import app.test.databinding.WebQuestionBinding;
import app.fragment.util.LiveDataUtils;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMViewPagerFragmentDetails;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.test.ASMTestSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ASMTestInstructionsFragment extends BaseFragment {
    public static final int MAX_TABS = 8;
    /**
     * Index into the view model's pager details; stays 0 when there are no arguments or no key.
     */
    public int currentTabNumber;
    /**
     * Activity-scoped view model set by initViewModel; every read checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public ASMTestSharedViewModel sharedViewModel;
    /**
     * Assigned in onCreateView; all view access goes through it.
     */
    public WebQuestionBinding binding;

    /**
     * newInstance is the factory that stores the tab number this fragment reads back.
     */
    public static final ASMTestInstructionsFragment.Companion Companion = new ASMTestInstructionsFragment.Companion((DefaultConstructorMarker)null);

    public final void readArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getInt yields 0 when the key is absent.
            this.currentTabNumber = args.getInt("current_tab_number");
        }
    }

    /**
     * Renders the current tab's instruction and does nothing while the pager details list is
     * empty. It runs from init and again on each Success result, so details that are already
     * loaded still render once.
     */
    public final void loadInstructions() {
        ASMTestSharedViewModel viewModel = this.sharedViewModel;
        // Intrinsics throws on a null field, so the null assignment after it never runs; the same
        // pattern repeats for every field read below.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asmTestSharedViewModel");
            viewModel = null;
        }

        if (viewModel.getViewPagerFragmentDetails().size() > 0) {
            ASMTestSharedViewModel detailsViewModel = this.sharedViewModel;
            if (detailsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("asmTestSharedViewModel");
                detailsViewModel = null;
            }

            // currentTabNumber must be below the size of the details list or get throws; the check
            // above only rules out an empty list.
            String instructions = ((ASMViewPagerFragmentDetails) detailsViewModel.getViewPagerFragmentDetails().get(this.currentTabNumber)).getInstruction();
            // Protocol-relative storage links get an explicit scheme
            instructions = instructions.replaceAll("(?<!:)//storage", "http://storage");
            String html = instructions;
            // Plain text without markup is converted before being wrapped as a page
            if (StringsKt.contains$default(instructions, "<", false, 2, null)) {
                html = instructions;
            } else {
                html = String.valueOf(AppViewUtils.instance.fromHtml(instructions));
            }

            // Force dark is applied only on API 29 and newer, and only when the stored theme
            // preference equals 1.
            if (Build.VERSION.SDK_INT >= 29 && AppPreferences.getTheme() == 1) {
                WebQuestionBinding themeBinding = this.binding;
                if (themeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    themeBinding = null;
                }

                themeBinding.webView.getSettings().setForceDark(2);
            }

            WebQuestionBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
            }

            // Wraps the fragment into a full page, leaving the last two builder options at their
            // defaults.
            String htmlDocument = AppViewUtils.buildHtmlDocument$default(AppViewUtils.instance, this.requireContext(), html, null, null, 12, null);
            viewBinding.webView.loadDataWithBaseURL("", htmlDocument, "text/html", "UTF-8", "");
        }

    }

    /**
     * The observer is bound to the view lifecycle owner, so LiveData stops delivering once the
     * view is destroyed and re-delivers the latest value to the new view.
     */
    public final void observeViewModel() {
        ASMTestSharedViewModel viewModel = this.sharedViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asmTestSharedViewModel");
            viewModel = null;
        }

        LiveDataUtils.getLiveData(viewModel.getLanguageInstructionsLiveData()).observe(this.getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object result) {
                this.handleResult((RequestResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(RequestResult result) {
                // Loading sets the navBarBinding root to visibility 0 and the WebView to 8;
                // Success swaps the two values and then renders.
                if (result instanceof RequestResult.Loading) {
                    WebQuestionBinding loadingBinding = ASMTestInstructionsFragment.this.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        loadingBinding = null;
                    }

                    loadingBinding.navBarBinding.u().setVisibility(0);
                    WebQuestionBinding webViewBinding = ASMTestInstructionsFragment.this.binding;
                    if (webViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        webViewBinding = null;
                    }

                    webViewBinding.webView.setVisibility(8);
                } else if (result instanceof RequestResult.Success) {
                    WebQuestionBinding loadingBinding = ASMTestInstructionsFragment.this.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        loadingBinding = null;
                    }

                    loadingBinding.navBarBinding.u().setVisibility(8);
                    WebQuestionBinding webViewBinding = ASMTestInstructionsFragment.this.binding;
                    if (webViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        webViewBinding = null;
                    }

                    webViewBinding.webView.setVisibility(0);
                    ASMTestInstructionsFragment.this.loadInstructions();
                } else if (result instanceof RequestResult.Error) {
                    WebQuestionBinding errorBinding = ASMTestInstructionsFragment.this.binding;
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        errorBinding = null;
                    }

                    errorBinding.toolbarBinding.u().setVisibility(0);
                    WebQuestionBinding retryBinding = ASMTestInstructionsFragment.this.binding;
                    if (retryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        retryBinding = null;
                    }

                    MaterialButton retryButton = retryBinding.toolbarBinding.retry;
                    Intrinsics.checkNotNullExpressionValue(retryButton, "binding.noNetworkState.retry");
                    ViewClickUtils.setDebouncedClick$default(retryButton, 0L, new RetryLoadAction(ASMTestInstructionsFragment.this), 1, null);
                }

            }
        }));
    }

    /**
     * Order matters: the tab index and view model must exist before observing and rendering. The
     * direct loadInstructions call covers details loaded before this fragment subscribed.
     */
    public final void init() {
        this.readArguments();
        this.initViewModel();
        this.observeViewModel();
        this.loadInstructions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        ViewDataBinding inflated = DataBindingUtil.h(inflater, com.dornerio.tbapp.test.R.layout.fragment_asm_test_instructions, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ctions, container, false)");
        WebQuestionBinding viewBinding = (WebQuestionBinding)inflated;
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        View root = viewBinding.u();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs once the view and binding exist, so every binding access inside it finds a
        // value.
        this.init();
    }

    // Accessors used by the retry action
    public static final ASMTestSharedViewModel access$getViewModel$p(ASMTestInstructionsFragment fragment) {
        // Returns the raw field, which is null before initViewModel; RetryLoadAction does its own
        // null check.
        return fragment.sharedViewModel;
    }

    public static final WebQuestionBinding access$getBinding$p(ASMTestInstructionsFragment fragment) {
        return fragment.binding;
    }

    public static final void access$loadInstructions(ASMTestInstructionsFragment fragment) {
        fragment.loadInstructions();
    }

    public final void initViewModel() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Scoped to the activity, so every fragment of that activity asking for
        // ASMTestSharedViewModel receives the same instance.
        ViewModel viewModel = (new ViewModelProvider(activity)).a(ASMTestSharedViewModel.class);
        this.sharedViewModel = (ASMTestSharedViewModel)viewModel;
    }

    public static final class Companion {
        /**
         * Stores the index under the key that readArguments reads back.
         */
        public final ASMTestInstructionsFragment newInstance(int currentTabNumber) {
            ASMTestInstructionsFragment fragment = new ASMTestInstructionsFragment();
            Bundle args = new Bundle();
            args.putInt("current_tab_number", currentTabNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
