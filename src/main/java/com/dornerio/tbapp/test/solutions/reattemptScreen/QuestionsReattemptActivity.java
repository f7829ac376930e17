/*
 * Screen for re-attempting test questions. It places a QuestionsReAttemptFragment built from the
 * launch extras, fetches the activity-scoped re-attempt view model, watches its error data for
 * feedback results and immediately requests feedback for the test. The companion's start or
 * startFromLesson writes the launch extras, and the isLiveTest, isQuizTest and getTestId helpers
 * read them back. The feedbackAvailable flag links the feedback observer to back handling, so one
 * back press can be intercepted for quiz tests whose feedback came back without data.
 */
package com.dornerio.tbapp.test.solutions.reattemptScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.Observer;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.brisaZo.Feedbacks;
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams;
import com.dornerio.tbapp.test.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsReattemptActivity extends BaseActivity {

    public static final int SPAN_COUNT = 8;
    /**
     * Set in initViewModel. getReAttemptQuestionsSharedViewModel throws
     * UninitializedPropertyAccessException if it is read earlier.
     */
    public ReAttemptQuestionsSharedViewModel reAttemptQuestionsSharedViewModel;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts true, so back works normally until a feedback result without data arrives.
     * onBackPressed resets it after intercepting one press.
     */
    public boolean feedbackAvailable = true;

    public final void requestFeedback() {
        FeedbackRequestParams params = new FeedbackRequestParams();
        String testId = this.getTestId();
        if (testId == null) {
            testId = "";
        }

        params.setDocId(testId);
        // The is_live extra picks the feedback type. startFromLesson never writes that extra, so
        // launches through it ask for quizzes.
        params.setType(this.isLiveTest() ? "liveQuizzes" : "quizzes");
        params.setCollection("tests");
        params.setInnerType("");
        this.getReAttemptQuestionsSharedViewModel().submitFeedback(params);
    }

    public final void observeFeedback() {
        this.getReAttemptQuestionsSharedViewModel().getErrorData().observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object feedbacks) {
                // Only Feedbacks values change the flag: one with null data marks feedback as
                // unavailable, and any other type posted to the error data is ignored.
                if (feedbacks instanceof Feedbacks) {
                    QuestionsReattemptActivity.this.feedbackAvailable = ((Feedbacks) feedbacks).data != null;
                }

            }
        });
    }

    public final void init() {
        // initViewModel must come before observeFeedback and loadInitialData, which both read the
        // view model through a getter that throws while it is unset. The fragment step needs
        // neither.
        this.initFragment();
        this.initViewModel();
        this.observeFeedback();
        this.loadInitialData();
    }

    public final void initFragment() {
        Bundle extras = this.getIntent().getExtras();
        // With no extras no fragment is added, and the container stays empty.
        if (extras != null) {
            QuestionsReAttemptFragment fragment = QuestionsReAttemptFragment.Companion.newInstance(extras);
            // replace keeps a single fragment in the container. On recreation onCreate runs again
            // and swaps the restored fragment for a fresh instance.
            this.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }

    }

    public final void initViewModel() {
        // Scoped to this activity, so fragments that ask requireActivity for the same class get
        // this instance.
        this.setReAttemptQuestionsSharedViewModel(new ViewModelProvider(this).get(ReAttemptQuestionsSharedViewModel.class));
    }

    @Override
    public void onBackPressed() {
        // Example: is_quiz is true and a Feedbacks value with null data has arrived. The first
        // back press sets loading to true and flips the flag, and the second press finishes
        // normally. For tests that are not quizzes, back always leaves.
        if (!this.feedbackAvailable && this.isQuizTest()) {
            this.getReAttemptQuestionsSharedViewModel().getLoading().setValue(true);
            this.feedbackAvailable = true;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_question_reattempt);
        this.getWindow().addFlags(128);
        this.init();
    }


    public final boolean isLiveTest() {
        Bundle extras = this.getIntent().getExtras();
        // A missing extras bundle or a missing key gives false, the same as in isQuizTest below.
        return extras != null ? extras.getBoolean("is_live", false) : false;
    }

    public final boolean isQuizTest() {
        Bundle extras = this.getIntent().getExtras();
        return extras != null ? extras.getBoolean("is_quiz", false) : false;
    }

    public final ReAttemptQuestionsSharedViewModel getReAttemptQuestionsSharedViewModel() {
        ReAttemptQuestionsSharedViewModel viewModel = this.reAttemptQuestionsSharedViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reAttemptQuestionsSharedViewModel");
            viewModel = null;
        }

        return viewModel;
    }

    public final String getTestId() {
        Bundle extras = this.getIntent().getExtras();
        // Returns null when there are no extras or no key_test_id. requestFeedback turns that into
        // an empty id.
        return extras != null ? extras.getString("key_test_id") : null;
    }

    public final void loadInitialData() {
        this.requestFeedback();
    }

    public final void setReAttemptQuestionsSharedViewModel(ReAttemptQuestionsSharedViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.reAttemptQuestionsSharedViewModel = viewModel;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Packs every argument into extras under the keys the activity's helpers read back. Every
         * String argument must be non-null, or checkNotNullParameter throws.
         */
        public final void start(Context context, String testId, String testName, String quesId, String selectedLang, boolean isQuiz, String courseId, boolean isFromPromotionActivity, boolean isLive, int attemptNo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(testId, "testId");
            Intrinsics.checkNotNullParameter(testName, "testName");
            Intrinsics.checkNotNullParameter(quesId, "quesId");
            Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intent intent = new Intent(context, QuestionsReattemptActivity.class);
            intent.putExtra("key_test_id", testId);
            intent.putExtra("key_test_name", testName);
            intent.putExtra("ques_id", quesId);
            intent.putExtra("selected_lang", selectedLang);
            intent.putExtra("is_quiz", isQuiz);
            intent.putExtra("course_id", courseId);
            intent.putExtra("is_from_promotion_activity", isFromPromotionActivity);
            intent.putExtra("is_live", isLive);
            intent.putExtra("attempt_no", attemptNo);
            context.startActivity(intent);
        }

        /**
         * Unlike start, this writes lesson_id, parent_type and parent_id but no course_id or
         * is_live, so isLiveTest returns false for these launches.
         */
        public final void startFromLesson(Context context, String testId, String testName, String quesId, String selectedLang, String parentId, String parentType, String lessonId, boolean isQuiz, boolean isFromPromotionActivity, int attemptNumber) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(testId, "testId");
            Intrinsics.checkNotNullParameter(testName, "testName");
            Intrinsics.checkNotNullParameter(quesId, "quesId");
            Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(parentType, "parentType");
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            Intent intent = new Intent(context, QuestionsReattemptActivity.class);
            intent.putExtra("key_test_id", testId);
            intent.putExtra("key_test_name", testName);
            intent.putExtra("ques_id", quesId);
            intent.putExtra("selected_lang", selectedLang);
            intent.putExtra("lesson_id", lessonId);
            intent.putExtra("parent_type", parentType);
            intent.putExtra("parent_id", parentId);
            intent.putExtra("is_quiz", isQuiz);
            intent.putExtra("is_from_promotion_activity", isFromPromotionActivity);
            intent.putExtra("attempt_no", attemptNumber);
            context.startActivity(intent);
        }

        // Applies default values for the arguments whose bit is set in mask.
        public static void start$default(QuestionsReattemptActivity.Companion companion, Context context, String testId, String testName, String quesId, String selectedLang, boolean isQuiz, String courseId, boolean isFromPromotionActivity, boolean isLive, int attemptNo, int mask, Object handler) {
            // Bits follow parameter positions, counting context as 0. isQuiz is at position 5, so
            // 1<<5 = 32. isFromPromotionActivity at 7 gives 128, isLive at 8 gives 256 and
            // attemptNo at 9 gives 512. Example: mask 544 (512 + 32) resets isQuiz to false and
            // attemptNo to 1 and keeps the others.
            if ((mask & 32) != 0) {
                isQuiz = false;
            }

            if ((mask & 128) != 0) {
                isFromPromotionActivity = false;
            }

            if ((mask & 256) != 0) {
                isLive = false;
            }

            if ((mask & 512) != 0) {
                attemptNo = 1;
            }

            companion.start(context, testId, testName, quesId, selectedLang, isQuiz, courseId, isFromPromotionActivity, isLive, attemptNo);
        }

        // Applies default values for the arguments whose bit is set in mask.
        public static void startFromLesson$default(QuestionsReattemptActivity.Companion companion, Context context, String testId, String testName, String quesId, String selectedLang, String parentId, String parentType, String lessonId, boolean isQuiz, boolean isFromPromotionActivity, int attemptNumber, int mask, Object handler) {
            // Same scheme: isQuiz at position 8 maps to 256, isFromPromotionActivity at 9 to 512
            // and attemptNumber at 10 to 1024. Positions 0 to 7 have no defaults.
            if ((mask & 256) != 0) {
                isQuiz = false;
            }

            if ((mask & 512) != 0) {
                isFromPromotionActivity = false;
            }

            if ((mask & 1024) != 0) {
                attemptNumber = 1;
            }

            companion.startFromLesson(context, testId, testName, quesId, selectedLang, parentId, parentType, lessonId, isQuiz, isFromPromotionActivity, attemptNumber);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
