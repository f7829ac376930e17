/*
 * Shows a full-screen, background-free dialog about a per-section attempt limit for the question
 * whose id arrives in the arguments. On view creation, init reads that id, wires the buttons and
 * obtains the activity-scoped TestAttemptSharedViewModel. It then uses the question's section
 * number to label the secondary button and to put the section's maximum attemptable count in the
 * title. Depending on quiz mode and whether the section is the last, the secondary button either
 * pushes the section number into the shared timeCounterLive or opens PauseTestFragment.
 * updateSectionUi needs questionId and the view model set first, which init's call order ensures.
 */
package com.dornerio.tbapp.revampedTest;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails;
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails;
import com.dornerio.tbapp.revampedTest.pauseTest.PauseTestFragment;

import app.errors.NetworkUtils;

import app.ui.dimens.ViewClickUtils;

import app.test.databinding.CardActionBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MaxAttemptableQuestionsExceededDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set in onCreateView; any read before then throws UninitializedPropertyAccessException
     * through the Intrinsics check.
     */
    public CardActionBinding binding;
    /**
     * Filled only by readQuestionIdArgument. It stays unset when the fragment has no arguments
     * bundle, and later reads then throw.
     */
    public String questionId;
    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity get, and its LiveData is shared with them.
     */
    public TestAttemptSharedViewModel testAttemptSharedViewModel;

    /**
     * Replaces the window's default dialog background with a fully transparent ColorDrawable
     * (color 0), so only the inflated layout is drawn. Returns silently when no dialog or window
     * exists yet.
     */
    public final void removeDialogBackground() {
        if (getDialog() == null) {
            return;
        }
        Dialog dialog = getDialog();
        if ((dialog == null ? null : dialog.getWindow()) == null) {
            return;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            return;
        }
        Window window = dialog2.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public final void initViewModel() {
        FragmentActivity activity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        this.testAttemptSharedViewModel = new ViewModelProvider(activity).get(TestAttemptSharedViewModel.class);
    }

    /**
     * Order matters: updateSectionUi reads both the id and the view model. The plain
     * secondary-button listener from initClickListeners is set before updateSectionUi attaches its
     * debounced handler in the quiz and last-section cases.
     */
    public final void init() {
        readQuestionIdArgument();
        removeDialogBackground();
        initClickListeners();
        initViewModel();
        updateSectionUi();
    }

    public final void initClickListeners() {
        CardActionBinding cardActionBinding = this.binding;
        CardActionBinding cardActionBinding2 = null;
        if (cardActionBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardActionBinding = null;
        }
        // The icon and primaryButton only dismiss; the secondary button is the one that acts on
        // the test.
        cardActionBinding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MaxAttemptableQuestionsExceededDialogFragment.this.dismiss();
            }
        });
        CardActionBinding cardActionBinding3 = this.binding;
        if (cardActionBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardActionBinding3 = null;
        }
        // Publishes before dismissing, so the value reaches the shared view model even though this
        // dialog goes away. When offline, publishSectionNumber only shows a toast and the dialog
        // still closes.
        cardActionBinding3.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MaxAttemptableQuestionsExceededDialogFragment.this.publishSectionNumber();
                MaxAttemptableQuestionsExceededDialogFragment.this.dismiss();
            }
        });
        CardActionBinding cardActionBinding4 = this.binding;
        if (cardActionBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            cardActionBinding2 = cardActionBinding4;
        }
        cardActionBinding2.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MaxAttemptableQuestionsExceededDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Runs from a click, so setValue is on the main thread as LiveData requires. When the view
     * model has no details for the question, null is posted instead of skipping the update.
     */
    public final void publishSectionNumber() {
        if (NetworkUtils.isOnline(requireContext())) {
            TestAttemptSharedViewModel testAttemptSharedViewModel = this.testAttemptSharedViewModel;
            Integer num2 = null;
            if (testAttemptSharedViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
                testAttemptSharedViewModel = null;
            }
            MutableLiveData<Integer> timeCounterLive = testAttemptSharedViewModel.getTimeCounterLive();
            TestAttemptSharedViewModel testAttemptSharedViewModel2 = this.testAttemptSharedViewModel;
            if (testAttemptSharedViewModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
                testAttemptSharedViewModel2 = null;
            }
            String str = this.questionId;
            if (str == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questionId");
                str = null;
            }
            QuestionDetails questionDetails = testAttemptSharedViewModel2.getQuestionDetails(str);
            if (questionDetails != null) {
                num2 = Integer.valueOf(questionDetails.getSectionNumber());
            }
            // Observers of timeCounterLive receive this question's section number, for example 2
            // for a question in section 2.
            timeCounterLive.setValue(num2);
        } else {
            // Nothing is posted while offline.
            Toast.makeText(getContext(), "Internet Not Connected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getString with a "" default turns a missing key into the empty case, so a bundle without
     * "questionID" throws IllegalArgumentException. A missing bundle, by contrast, leaves
     * questionId unset without an error.
     */
    public final void readQuestionIdArgument() {
        String it;
        Bundle arguments = getArguments();
        if (arguments == null) {
            it = null;
        } else {
            String string = arguments.getString("questionID", "");
            if (string == null || string.length() == 0) {
                throw new IllegalArgumentException("Question Id null or empty");
            }
            String qid = string;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(qid, "qid");
            it = qid;
        }
        if (it == null) {
            return;
        }
        this.questionId = it;
    }

    public final void showPauseTestFragment(int sectionNumber) {
        // Shown on the parent fragment manager rather than the child one, because child fragments
        // are removed with this dialog, which is dismissed right after.
        BaseDialogFragment fragment = PauseTestFragment.Companion.newInstance(sectionNumber, true);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        fragment.show(parentFragmentManager, "PauseTestFragment");
        dismiss();
    }

    /**
     * Returns early when the question or its section number cannot be found, leaving the layout's
     * own button text and title.
     */
    public final void updateSectionUi() {
        TestAttemptSharedViewModel testAttemptSharedViewModel = this.testAttemptSharedViewModel;
        CardActionBinding cardActionBinding = null;
        if (testAttemptSharedViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
            testAttemptSharedViewModel = null;
        }
        String str = this.questionId;
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questionId");
            str = null;
        }
        QuestionDetails questionDetails = testAttemptSharedViewModel.getQuestionDetails(str);
        Integer sectionNumber = questionDetails == null ? null : questionDetails.getSectionNumber();
        if (sectionNumber == null) {
            return;
        }
        int intValue = sectionNumber.intValue();
        TestAttemptSharedViewModel testAttemptSharedViewModel2 = this.testAttemptSharedViewModel;
        if (testAttemptSharedViewModel2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
            testAttemptSharedViewModel2 = null;
        }
        // The number of sections, compared below with the question's section number to detect the
        // last section.
        int size = testAttemptSharedViewModel2.getTestAttemptDetails().getSectionDetailsHashMap().size();
        TestAttemptSharedViewModel testAttemptSharedViewModel3 = this.testAttemptSharedViewModel;
        if (testAttemptSharedViewModel3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
            testAttemptSharedViewModel3 = null;
        }
        // Quiz mode is checked first, so a quiz always gets "Submit Quiz" whichever section the
        // question is in.
        if (testAttemptSharedViewModel3.getTestAttemptDetails().isQuiz()) {
            CardActionBinding cardActionBinding2 = this.binding;
            if (cardActionBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding2 = null;
            }
            cardActionBinding2.secondaryButton.setText("Submit Quiz");
            CardActionBinding cardActionBinding3 = this.binding;
            if (cardActionBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding3 = null;
            }
            MaterialButton materialButton = cardActionBinding3.secondaryButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.submitBtn");
            // A Function0 that captures the section number; when the debounced click helper
            // invokes it, it opens PauseTestFragment for that section.
            final class SubmitQuizClick extends Lambda implements Function0 {
                SubmitQuizClick() {
                    super(0);
                }

                public final void runAction() {
                    MaxAttemptableQuestionsExceededDialogFragment.this.showPauseTestFragment(intValue);
                }

                @Override
                public Object invoke() {
                    runAction();
                    return Unit.INSTANCE;
                }
            }

            ViewClickUtils.setDebouncedClickListener$default(materialButton, 0L, new SubmitQuizClick(), 1, null);
        } else if (size <= sectionNumber.intValue()) {
            CardActionBinding cardActionBinding4 = this.binding;
            if (cardActionBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding4 = null;
            }
            cardActionBinding4.secondaryButton.setText("Submit Test");
            CardActionBinding cardActionBinding5 = this.binding;
            if (cardActionBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding5 = null;
            }
            MaterialButton materialButton2 = cardActionBinding5.secondaryButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.submitBtn");
            final class SubmitTestClick extends Lambda implements Function0 {
                SubmitTestClick() {
                    super(0);
                }

                public final void runAction() {
                    MaxAttemptableQuestionsExceededDialogFragment.this.showPauseTestFragment(intValue);
                }

                @Override
                public Object invoke() {
                    runAction();
                    return Unit.INSTANCE;
                }
            }

            ViewClickUtils.setDebouncedClickListener$default(materialButton2, 0L, new SubmitTestClick(), 1, null);
        } else {
            CardActionBinding cardActionBinding6 = this.binding;
            if (cardActionBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding6 = null;
            }
            // No new listener is set here, so the secondary button keeps the publish-and-dismiss
            // handler from initClickListeners.
            cardActionBinding6.secondaryButton.setText("Next Section");
        }
        TestAttemptSharedViewModel testAttemptSharedViewModel4 = this.testAttemptSharedViewModel;
        if (testAttemptSharedViewModel4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
            testAttemptSharedViewModel4 = null;
        }
        // Looked up with the same section number. If it is absent, the title keeps its layout text
        // while the button label above is already set.
        GenericSectionDetails sectionDetails = testAttemptSharedViewModel4.getSectionDetails(sectionNumber);
        if (sectionDetails == null) {
            return;
        }
        int maxAttemptableCount = sectionDetails.getMaxAttemptableCount();
        CardActionBinding cardActionBinding7 = this.binding;
        if (cardActionBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            cardActionBinding = cardActionBinding7;
        }
        // With a limit of 5 the title reads "You can not attempt more than 5 questions in this
        // section."
        cardActionBinding.title.setText("You can not attempt more than " + maxAttemptableCount + " questions in this section.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, bundle);
        // Inflated with attachToRoot false; the fragment returns the view and the framework
        // attaches it.
        ViewDataBinding h12 = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.max_attemptable_questions_exceeded_dialog, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(h12, "inflate(\n            inf…          false\n        )");
        CardActionBinding cardActionBinding = (CardActionBinding) h12;
        this.binding = cardActionBinding;
        if (cardActionBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardActionBinding = null;
        }
        // buttonContainer is returned as the fragment's root view.
        ConstraintLayout constraintLayout = cardActionBinding.buttonContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT for both width and height, making the dialog full screen. This is
        // done in onStart because the dialog's window is available by then.
        window.setLayout(-1, -1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // init runs here, after onCreateView has set binding.
        init();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the id under "questionID", the key readQuestionIdArgument reads, and keeping it
         * in the arguments lets it survive fragment recreation. An empty id passes this null check
         * but makes readQuestionIdArgument throw.
         */
        public final MaxAttemptableQuestionsExceededDialogFragment newInstance(String questionId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionId, "questionId");
            MaxAttemptableQuestionsExceededDialogFragment maxAttemptableQuestionsExceededDialogFragment = new MaxAttemptableQuestionsExceededDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("questionID", questionId);
            maxAttemptableQuestionsExceededDialogFragment.setArguments(bundle);
            return maxAttemptableQuestionsExceededDialogFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
