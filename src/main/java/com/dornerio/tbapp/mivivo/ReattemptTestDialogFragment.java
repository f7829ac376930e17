/*
 * Confirmation dialog shown before reattempting a test or quiz. Callers build it with
 * Companion.newInstance, which packs the test id, the test-or-quiz flag and a close-activity flag
 * into the arguments bundle. After onCreateView inflates the binding, onViewCreated runs init.
 * That reads the arguments back, attaches the activity-scoped shared view model, writes the partly
 * bold last-reattempt message, insets the window and wires the buttons. Confirming dismisses the
 * dialog, hands the id and flag to BaseTestSeriesModule to start the reattempt, and can finish the
 * host activity.
 */
package com.dornerio.tbapp.mivivo;

import composeui.LayoutValues;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Pair;
import kotlin.Triple;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel;
import com.dornerio.tbapp.models.tests.DataForReattemptingTest;
import com.dornerio.tbapp.resource_module.R;

import testseries.databinding.ConfirmDialogBaseBinding;

import app.ui.dimens.AppViewUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class ReattemptTestDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * Set only in onCreateView; each method here that reads it throws an uninitialized-property
     * error if called before that.
     */
    public ConfirmDialogBaseBinding binding;
    /**
     * These defaults stand when the matching argument key is absent: the activity stays open, the
     * item is a test, and the id is empty.
     */
    public boolean closeActivityOnTestStart;
    public boolean isTest = true;
    public TestSeriesSectionsSharedViewModel sharedViewModel;
    public String testId = "";

    public static final class Companion {
        public Companion() {
        }

        // Used only to build the static instance
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The test id and the test-or-quiz flag, taken as the second and third components, go into
         * the bundle under the keys readArguments looks up; renaming a key on one side alone drops
         * that value back to its default.
         */
        public final ReattemptTestDialogFragment newInstance(DataForReattemptingTest dataForReattempt, boolean closeActivityOnTestStart, Context context) {
            Intrinsics.checkNotNullParameter(dataForReattempt, "dataForReattempt");
            dataForReattempt.component1();
            String testId = dataForReattempt.component2();
            boolean isTest = dataForReattempt.component3();
            dataForReattempt.component4();
            dataForReattempt.component5();
            dataForReattempt.component6();
            ReattemptTestDialogFragment reattemptTestDialogFragment = new ReattemptTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("test_id", testId);
            bundle.putBoolean("is_test", isTest);
            bundle.putBoolean("close_activity_on_test_start", closeActivityOnTestStart);
            reattemptTestDialogFragment.setArguments(bundle);
            return reattemptTestDialogFragment;
        }
    }

    /**
     * Tapping the title view only closes the dialog.
     */
    public static final void setupClickListeners$lambda$0(ReattemptTestDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Confirm path: dismiss, send the reattempt request, then finish the host activity only when
     * the close flag was passed in; a fragment without an activity skips that last step.
     */
    public static final void setupClickListeners$lambda$2(ReattemptTestDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        this$0.launchReattempt();
        if (this$0.closeActivityOnTestStart) {
            Activity activity = this$0.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Each field is overwritten only when its key is present, so a missing bundle or key keeps the
     * field's default.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("test_id")) {
                this.testId = arguments.getString("test_id");
            }
            if (arguments.containsKey("is_test")) {
                this.isTest = arguments.getBoolean("is_test");
            }
            if (arguments.containsKey("close_activity_on_test_start")) {
                this.closeActivityOnTestStart = arguments.getBoolean("close_activity_on_test_start");
            }
        }
    }

    /**
     * Does nothing when the fragment has no context; otherwise it passes the context, the
     * id-and-flag pair and the reattempt start target to BaseTestSeriesModule as one triple.
     */
    public final void launchReattempt() {
        Context context = getContext();
        if (context != null) {
            BaseTestSeriesModule.INSTANCE.sendTriple(new Triple<>(context, new Pair<>(this.testId, this.isTest),
                    BaseTestSeriesModule.StartTarget.START_TEST_ATTEMPT_ACTIVITY_FOR_REATTEMPT));
        }
    }

    public final void setupClickListeners() {
        ConfirmDialogBaseBinding confirmDialogBaseBinding = this.binding;
        ConfirmDialogBaseBinding confirmDialogBaseBinding2 = null;
        if (confirmDialogBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confirmDialogBaseBinding = null;
        }
        confirmDialogBaseBinding.titleView.setOnClickListener(view -> setupClickListeners$lambda$0(this, view));
        ConfirmDialogBaseBinding confirmDialogBaseBinding3 = this.binding;
        if (confirmDialogBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            confirmDialogBaseBinding2 = confirmDialogBaseBinding3;
        }
        confirmDialogBaseBinding2.yesView.setOnClickListener(view -> setupClickListeners$lambda$2(this, view));
    }

    public final void configureDialogWindow() {
        // If there is no dialog or window yet, the window keeps its default background.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent background inset from the screen edges
                window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), AppViewUtils.instance.systemDpToPx(20)));
            }
        }
    }

    public final void showLastReattemptMessage() {
        String template = getString(R.string.this_will_be_your_last_available_reattempt_for_this_x);
        // Every {x} in the template becomes "test" or "quiz", matched case-sensitively; both words
        // have four letters, so text after the placeholder keeps the same offsets either way.
        String replacedCommand = StringsKt.replace(template, "{x}", this.isTest ? "test" : "quiz", false);
        SpannableString spannableString = new SpannableString(replacedCommand);
        // The two spans cover fixed character ranges, 18 to 22 and 33 to 43, of the replaced text,
        // so the resolved string must be at least 43 characters long or setSpan throws, and
        // rewording the template shifts which characters are styled.
        spannableString.setSpan(new StyleSpan(1), 18, 22, 33);
        spannableString.setSpan(new StyleSpan(1), 33, 43, 33);
        ConfirmDialogBaseBinding confirmDialogBaseBinding = this.binding;
        if (confirmDialogBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confirmDialogBaseBinding = null;
        }
        confirmDialogBaseBinding.noView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Order matters: readArguments must run before showLastReattemptMessage, which reads isTest,
     * and the later steps rely on binding already being set by onCreateView.
     */
    public final void init() {
        readArguments();
        initViewModels();
        showLastReattemptMessage();
        configureDialogWindow();
        setupClickListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This runs after onCreateView has returned the inflated root, so binding is set by now.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The super result is discarded; the view returned is this binding's root.
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout must be bound to ConfirmDialogBaseBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                com.dornerio.tbapp.mivivo_module.R.layout.fragment_reattempt_test_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf\u2026          false\n        )");
        this.binding = (ConfirmDialogBaseBinding) inflated;
        ConfirmDialogBaseBinding confirmDialogBaseBinding = this.binding;
        if (confirmDialogBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confirmDialogBaseBinding = null;
        }
        View u = confirmDialogBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(u, "binding.root");
        return u;
    }

    public final void initViewModels() {
        FragmentActivity activity = requireActivity();
        // The view model is scoped to the host activity, so this dialog gets the same
        // TestSeriesSectionsSharedViewModel instance as that activity's other fragments;
        // requireActivity throws if the fragment is detached.
        setSharedViewModel(new ViewModelProvider(activity).get(TestSeriesSectionsSharedViewModel.class));
    }

    public final void setSharedViewModel(TestSeriesSectionsSharedViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.sharedViewModel = viewModel;
    }
}
