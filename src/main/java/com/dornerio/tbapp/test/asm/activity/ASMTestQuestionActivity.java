/*
 * Hosts the test question screen in a full-screen, keep-awake window. onCreate sets the layout and
 * then init runs the view models first, because readIntentExtras writes the launch extras into the
 * shared view model. After that it attaches the pager fragment, reusing one already registered
 * under its tag, and sets the immersive system UI. The current pager page decides lifecycle
 * behaviour: back opens a pause confirmation for that section, and onPause posts a "sync" response
 * body. The companion's launch builds the extras that readIntentExtras reads back.
 */
package com.dornerio.tbapp.test.asm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.test.databinding.FrameLayoutBinding;
import app.test.databinding.TestDrawerBinding;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMViewPagerFragmentDetails;
import com.dornerio.tbapp.test.ASMTestSharedViewModel;
import com.dornerio.tbapp.test.CountDownTimerViewModel;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.asm.pauseTest.ASMPauseTestConfirmationDialogFragment;
import com.dornerio.tbapp.test.asm.questions.ASMTestQuestionViewPagerFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ASMTestQuestionActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    /**
     * Assigned in initViewModel; readIntentExtras and the lifecycle callbacks use it without a
     * null check, so initViewModel must run before them.
     */
    public ASMTestSharedViewModel sharedViewModel;
    public CountDownTimerViewModel timerViewModel;
    public FrameLayoutBinding binding;
    /**
     * Holds either the fragment restored by tag or a newly created one; getCurrentDetails reads
     * the pager through it.
     */
    public ASMTestQuestionViewPagerFragment viewPagerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, since initFragment places the pager fragment into
        // binding.container.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_asm_test_question_layout);
        // Keeps the screen on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        init();
    }

    public final void init() {
        initViewModel();
        readIntentExtras();
        initFragment();
        setupSystemUiListener();
    }

    public final void initFragment() {
        // After a configuration change the fragment manager restores the earlier fragment under
        // this tag, so reusing it avoids stacking a second pager fragment.
        final Fragment existing = this.getSupportFragmentManager().findFragmentByTag("ASMTestQuestionViewPagerFragment");
        if (existing instanceof ASMTestQuestionViewPagerFragment) {
            this.viewPagerFragment = (ASMTestQuestionViewPagerFragment) existing;
            return;
        }
        this.viewPagerFragment = ASMTestQuestionViewPagerFragment.Companion.newInstance();
        if (this.binding != null && this.viewPagerFragment != null) {
            // Registers the new fragment under the same tag the lookup above searches for, so a
            // re-created activity finds it.
            this.getSupportFragmentManager()
                    .q()
                    .c(this.binding.container.getId(), this.viewPagerFragment, "ASMTestQuestionViewPagerFragment")
                    .j();
        }
    }

    public final void setupSystemUiListener() {
        if (binding != null) {
            View rootView = binding.getRoot();
            if (rootView != null) {
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
        // Each system UI visibility change, such as the user swiping the bars into view, reapplies
        // the immersive flags so the bars hide again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> applyImmersiveFlags(this, visibility));
    }

    public static final void applyImmersiveFlags(ASMTestQuestionActivity activity, int visibility) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Sets the same three flags whatever visibility value arrives.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }


    /**
     * Returns the details for the pager's current page, or null when the pager fragment, its
     * binding or its pager is missing or no details are held. The current item position is used
     * directly as the index into the shared details list.
     */
    public final ASMViewPagerFragmentDetails getCurrentDetails() {
        ASMViewPagerFragmentDetails currentDetails = null;
        if (viewPagerFragment != null) {
            final TestDrawerBinding testDrawerBinding = viewPagerFragment.getBinding();
            if (testDrawerBinding != null && testDrawerBinding.testTabViewPager != null) {
                final int currentPagerFragmentPosition = testDrawerBinding.testTabViewPager.getCurrentItem();
                if (this.sharedViewModel.getViewPagerFragmentDetails().size() > 0) {
                    currentDetails = sharedViewModel.getViewPagerFragmentDetails().get(currentPagerFragmentPosition);
                }
            }
        }
        return currentDetails;
    }

    /**
     * Copies the four launch extras into the shared view model; the two strings are applied only
     * when present.
     */
    public final void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            final String lang = getIntent().getExtras().getString("selected_lang");
            if (lang != null) {
                sharedViewModel.setLanguage(lang);
            }
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            final String attemptId = getIntent().getExtras().getString("test_id");
            if (attemptId != null) {
                sharedViewModel.setAttemptId(attemptId);
            }
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt yields 0 for a missing key, so an intent without attempt_no sets
            // attempt number 0.
            final int attemptNo = getIntent().getExtras().getInt("attempt_no");
            sharedViewModel.setAttemptNumber(attemptNo);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            final boolean isReattempt = getIntent().getExtras().getBoolean("is_reattempt");
            // The is_reattempt flag, false when absent, is stored through setSectionWise.
            sharedViewModel.setSectionWise(isReattempt);
        }
    }

    public final void initViewModel() {
        // Providers scoped to the activity hand back the same view model instances across
        // configuration changes.
        this.sharedViewModel = new ViewModelProvider(this).get(ASMTestSharedViewModel.class);
        this.timerViewModel = new ViewModelProvider(this).get(CountDownTimerViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // With no current page details, for example before the pager exists or while the details
        // list is empty, back behaves normally. Otherwise the default back action is replaced by a
        // pause confirmation dialog for the current section.
        if (getCurrentDetails() == null) {
            super.onBackPressed();
        } else {
            final ASMViewPagerFragmentDetails currentDetails = getCurrentDetails();
            if (currentDetails != null) {
                final int sectionNumber = currentDetails.getSectionNumber();
                final BaseDialogFragment baseDialogFragment = ASMPauseTestConfirmationDialogFragment.Companion.newInstance(sectionNumber);
                baseDialogFragment.show(getSupportFragmentManager(), "ASMPauseTestConfirmationDialogFragment");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // On pause, the current section's answers are posted with the "sync" tag, but only when
        // back is enabled and the test is neither paused nor out of time.
        final ASMViewPagerFragmentDetails currentDetails = getCurrentDetails();
        if (currentDetails != null) {
            if (sharedViewModel.isBackEnabled()) {
                // No sync while the instructions are shown before the test has started.
                if (currentDetails.isInstructionFragment() && !sharedViewModel.isTestStarted()) {
                    return;
                }
                if (!sharedViewModel.isTestPaused() && !sharedViewModel.isTimeExpired()) {
                    sharedViewModel.postSectionalOrTestSubmit(sharedViewModel.buildQuestionResponseBody(currentDetails.getSectionNumber(), "sync"));
                }
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Called when the activity returns from the stopped state; an expired test is not resumed.
        if (!sharedViewModel.isTimeExpired()) {
            sharedViewModel.resumeTest();
        }

    }

    /**
     * Its marker constructor is the one the static Companion field uses; it simply delegates to
     * the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the intent whose extra keys must match those read in readIntentExtras.
         * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
         */
        public final void launch(Context context, String testId, String selectedLang, final int attemptNo, final boolean isReattempt) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(testId, "testId");
            Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
            Intent intent = new Intent(context, ASMTestQuestionActivity.class);
            final Bundle extras = new Bundle();
            extras.putString("selected_lang", selectedLang);
            extras.putString("test_id", testId);
            extras.putInt("attempt_no", attemptNo);
            extras.putBoolean("is_reattempt", isReattempt);
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
