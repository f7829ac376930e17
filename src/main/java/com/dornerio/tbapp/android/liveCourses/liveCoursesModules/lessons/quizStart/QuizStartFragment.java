/*
 * Runs a short auto-start countdown before a lesson quiz, then opens the test attempt. Once the
 * view exists, init reads the arguments into fields, fills in the quiz name and metadata, wires
 * the cancel and start buttons, animates the progress bar and, 100 ms later, starts a six-second
 * CountDownTimer. Each tick rewrites the starting text, and the tick showing one second hides the
 * cancel button and queues startQuiz 700 ms later on startHandler. startQuiz posts
 * LessonQuizStarted on the EventBus, finishes the host activity and launches the attempt. Cancel
 * instead posts LessonQuizAutoStartCancelled and finishes.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import testattempt.TestAttemptParams;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.course.lesson.LessonQuizAutoStartCancelled;
import com.dornerio.tbapp.models.course.lesson.LessonQuizStarted;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;
import com.dornerio.tbapp.ui.R;

import de.greenrobot.event.EventBus;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import animation.ProgressBarAnimation;

public final class QuizStartFragment extends BaseFragment {
    public static final Factory Companion = new Factory(null);
    public static final int GONE;
    /**
     * Kept so onPause can cancel the countdown. It stays null until startCountdown runs.
     */
    public CountDownTimer timer;
    /**
     * The string fields below are set by readArguments and stay null when their key is missing.
     * startQuiz turns a null into an empty string before passing it on, except quizId, where a
     * null stops the launch.
     */
    public String courseId;
    public String courseName;
    public String examName;
    public String groupTagID;
    public String groupTagName;
    public boolean isFromMasterclass;
    public boolean isGroupTagPresent;
    public boolean isQuizStarted;
    public String lessonId;
    public String parentId;
    public String parentType;
    public String quizId;
    public String quizMetadata;
    public String quizName;
    public String secondCourseId;
    public String chapterTitle;
    /**
     * Holds the delayed auto-start posted on the one-second tick, so startQuiz and onDestroyView
     * can drop it with removeCallbacksAndMessages(null).
     */
    private final Handler startHandler = new Handler();

    static {
        GONE = 8;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The bundle becomes the fragment's arguments, which readArguments reads back. The
         * activity passes its intent extras here.
         */
        public final QuizStartFragment create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            QuizStartFragment quizStartFragment = new QuizStartFragment();
            quizStartFragment.setArguments(bundle);
            return quizStartFragment;
        }
    }

    /**
     * readArguments must run first, because showQuizInfo and later startQuiz depend on the fields
     * it sets.
     */
    public final void init() {
        readArguments();
        showQuizInfo();
        initClickListeners();
        startProgressAnimation();
        scheduleCountdown();
    }

    /**
     * Both lookups go through getView(), so a missing view or view id leaves that button without a
     * listener. The start card calls startQuiz at once, skipping the rest of the countdown.
     */
    public final void initClickListeners() {
        View textView;
        View view = getView();
        View startButton = null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.cancel_timer_button);
        } else {
            textView = null;
        }
        if (textView != null) {
            QuizStartFragment fragment = this;
            textView.setOnClickListener(clickedView -> onCancelButtonClick(fragment, clickedView));
        }
        View rootView = getView();
        if (rootView != null) {
            startButton = (MaterialCardView) rootView.findViewById(R.id.button_cv);
        }
        if (startButton != null) {
            QuizStartFragment fragment = this;
            startButton.setOnClickListener(clickedView -> onStartButtonClick(fragment, clickedView));
        }
    }

    /**
     * The cancel event is posted before finish so listeners learn the auto-start was dropped. No
     * test attempt is opened on this path.
     */
    public static final void onCancelButtonClick(QuizStartFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EventBus.getDefault().post(new LessonQuizAutoStartCancelled());
        this$0.requireActivity().finish();
    }

    public static final void onStartButtonClick(QuizStartFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startQuiz();
    }

    /**
     * Each field is assigned only when its key is present, so an absent key leaves the field null.
     * A present key with a null value fails the Intrinsics.checkNotNull check.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String value;
            if (arguments.containsKey("COURSE_ID")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("COURSE_ID");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.courseId = value;
            }
            if (arguments.containsKey("QUIZ_ID")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("QUIZ_ID");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.quizId = value;
            }
            if (arguments.containsKey("SECOND_COURSE_ID")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("SECOND_COURSE_ID");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.secondCourseId = value;
            }
            if (arguments.containsKey("QUIZ_METADATA")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("QUIZ_METADATA");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.quizMetadata = value;
            }
            if (arguments.containsKey("QUIZ_NAME")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("QUIZ_NAME");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.quizName = value;
            }
            if (arguments.containsKey("LESSON_ID")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("LESSON_ID");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.lessonId = value;
            }
            if (arguments.containsKey("COURSE_NAME")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("COURSE_NAME");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.courseName = value;
            }
            // getBoolean returns a primitive, so the boxed value is non-null whenever the
            // arguments are, and this check passes.
            if (arguments.containsKey("IS_FROM_MASTERCLASS")) {
                Bundle currentArguments = getArguments();
                Boolean fromMasterclass;
                if (currentArguments != null) {
                    fromMasterclass = currentArguments.getBoolean("IS_FROM_MASTERCLASS");
                } else {
                    fromMasterclass = null;
                }
                Intrinsics.checkNotNull(fromMasterclass);
                this.isFromMasterclass = fromMasterclass;
            }
            if (arguments.containsKey("PARENT_TYPE")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("PARENT_TYPE");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.parentType = value;
            }
            if (arguments.containsKey("PARENT_ID")) {
                Bundle currentArguments = getArguments();
                if (currentArguments != null) {
                    value = currentArguments.getString("PARENT_ID");
                } else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                this.parentId = value;
            }
            // The group tag values are read only when both keys exist, and they are not
            // null-checked, so either may still be null. isGroupTagPresent depends on the keys
            // alone.
            if (arguments.containsKey("groupTagName") && arguments.containsKey("groupTagID")) {
                this.groupTagName = arguments.getString("groupTagName");
                this.groupTagID = arguments.getString("groupTagID");
                this.isGroupTagPresent = true;
            }
        }
    }

    /**
     * Sets the bar's max to 15000 and gives ProgressBarAnimation the same 0 to 15000 range with a
     * 5000 ms duration. The bar therefore runs across its whole max in five seconds, while the
     * countdown, started 100 ms later, lasts six.
     */
    public final void startProgressAnimation() {
        View progressBar;
        View rootView = getView();
        View animatedBar = null;
        if (rootView != null) {
            progressBar = (ProgressBar) rootView.findViewById(R.id.quiz_start_pb);
        } else {
            progressBar = null;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        View maxRootView = getView();
        ProgressBar maxBar;
        if (maxRootView != null) {
            maxBar = (ProgressBar) maxRootView.findViewById(R.id.quiz_start_pb);
        } else {
            maxBar = null;
        }
        if (maxBar != null) {
            maxBar.setMax(15000);
        }
        View animationRootView = getView();
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(animationRootView != null
                ? (ProgressBar) animationRootView.findViewById(R.id.quiz_start_pb) : null, 0.0f, 15000.0f);
        progressBarAnimation.setDuration(5000L);
        View startRootView = getView();
        if (startRootView != null) {
            animatedBar = (ProgressBar) startRootView.findViewById(R.id.quiz_start_pb);
        }
        if (animatedBar != null) {
            animatedBar.startAnimation(progressBarAnimation);
        }
    }

    /**
     * The quiz name is written only when it is non-empty; otherwise the layout's own text stays.
     * Metadata that is null, empty or the literal text "null" makes its view INVISIBLE, which
     * keeps its space in the layout, and the method returns before any text is set.
     */
    public final void showQuizInfo() {
        TextView metadataView;
        TextView quizNameView;
        CharSequence quizNameText = this.quizName;
        boolean isQuizNameEmpty = false;
        if (quizNameText == null || quizNameText.length() == 0) {
            isQuizNameEmpty = true;
        }
        TextView visibleMetadataView = null;
        if (!isQuizNameEmpty) {
            View view = getView();
            if (view != null) {
                quizNameView = (TextView) view.findViewById(R.id.quiz_name);
            } else {
                quizNameView = null;
            }
            if (quizNameView != null) {
                quizNameView.setText(this.quizName);
            }
        }
        CharSequence metadataText = this.quizMetadata;
        boolean isMetadataEmpty = metadataText == null || metadataText.length() == 0;
        if (isMetadataEmpty || Intrinsics.areEqual(this.quizMetadata, "null")) {
            View hiddenRootView = getView();
            if (hiddenRootView != null) {
                metadataView = (TextView) hiddenRootView.findViewById(R.id.quiz_meta_data_tv);
            } else {
                metadataView = null;
            }
            if (metadataView != null) {
                metadataView.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        View shownRootView = getView();
        if (shownRootView != null) {
            visibleMetadataView = (TextView) shownRootView.findViewById(R.id.quiz_meta_data_tv);
        }
        if (visibleMetadataView != null) {
            visibleMetadataView.setText(this.quizMetadata);
        }
    }

    /**
     * The 100 ms delay runs on a new Handler bound to the calling thread's looper, so the timer
     * starts just after the rest of init has set up the view.
     */
    public final void scheduleCountdown() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                QuizStartFragment.startCountdownDelayed(QuizStartFragment.this);
            }
        }, 100L);
    }

    public static final void startCountdownDelayed(QuizStartFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startCountdown();
    }

    /**
     * With a 6000 ms total and a 1000 ms interval, each tick passes the time left. For example,
     * 5998 is shown as 5, and later ticks count down to the one that shows 1. onFinish does
     * nothing, because the tick showing 1 drives the start.
     */
    public final void startCountdown() {
        this.timer = new CountDownTimer(6000L, 1000L) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                QuizStartFragment.forwardTick(QuizStartFragment.this, millisUntilFinished);
            }
        }.start();
    }

    /**
     * Whole seconds come from integer division, so 1850 ms gives "1". That tick hides the cancel
     * button and posts startQuiz 700 ms later on startHandler. A "0" tick leaves the text
     * unchanged, and any other tick replaces the {time} placeholder in the starting_in string with
     * the seconds.
     */
    public final void updateTimerText(long millisUntilFinished) {
        TextView startingTextView;
        TextView cancelButton;
        String seconds = String.valueOf(millisUntilFinished / 1000);
        if (Intrinsics.areEqual(seconds, "1")) {
            View rootView = getView();
            if (rootView != null) {
                cancelButton = (TextView) rootView.findViewById(R.id.cancel_timer_button);
            } else {
                cancelButton = null;
            }
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
            QuizStartFragment fragment = this;
            startHandler.postDelayed(() -> startQuizDelayed(fragment), 700L);
        }
        if (!Intrinsics.areEqual(seconds, "0")) {
            String string = requireContext().getString(com.dornerio.tbapp.resource_module.R.string.starting_in);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…ule.R.string.starting_in)");
            String startingText = string.replace("{time}", seconds);
            View textRootView = getView();
            if (textRootView != null) {
                startingTextView = (TextView) textRootView.findViewById(R.id.starting_text_tv);
            } else {
                startingTextView = null;
            }
            if (startingTextView != null) {
                startingTextView.setText(startingText);
            }
        }
    }

    public static final void forwardTick(QuizStartFragment fragment, long millisUntilFinished) {
        fragment.updateTimerText(millisUntilFinished);
    }

    public static final void startQuizDelayed(QuizStartFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startQuiz();
    }

    /**
     * Pending startHandler posts are removed first, so a queued auto-start cannot run startQuiz a
     * second time after the start card was tapped. finish() only asks the activity to close, so
     * getContext() below still returns it for opening the test attempt.
     */
    public final void startQuiz() {
        startHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(new LessonQuizStarted());
        requireActivity().finish();
        // For a non-masterclass quiz, the course id is passed both as the attempt's course and as
        // the analysis course, with "class" as the type. A null quizId skips the launch, even
        // though the activity is already finishing.
        if (!this.isFromMasterclass) {
            String currentQuizId = this.quizId;
            if (currentQuizId != null) {
                String currentCourseId = this.courseId;
                if (currentCourseId == null) {
                    currentCourseId = "";
                }
                String analysisCourseId = this.courseId;
                if (analysisCourseId == null) {
                    analysisCourseId = "";
                }
                Boolean startImmediately = Boolean.TRUE;
                boolean quizStarted = this.isQuizStarted;
                String currentLessonId = this.lessonId;
                if (currentLessonId == null) {
                    currentLessonId = "";
                }
                TestAttemptActivityHelper.Companion.startTestAttempt(getContext(), new TestAttemptParams(currentQuizId, null, startImmediately, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, quizStarted, null, null, currentLessonId, currentCourseId, "class", false, false, false, false, true, null, null, null, null, null, false, analysisCourseId, "Quiz Analysis", null, false, null, null, false, false, null));
                return;
            }
            return;
        }
        // Masterclass quizzes carry parent, exam and group tag details instead of the course.
        String masterclassQuizId = this.quizId;
        // In this branch the parent type and id take the place of the course fields, and the group
        // tag id, name and present flag are passed on. As above, a null quizId opens nothing.
        if (masterclassQuizId != null) {
            String currentParentType = this.parentType;
            String parentTypeValue = currentParentType == null ? "" : currentParentType;
            String currentParentId = this.parentId;
            String parentIdValue = currentParentId == null ? "" : currentParentId;
            Boolean startImmediately = Boolean.TRUE;
            boolean groupTagPresent = this.isGroupTagPresent;
            String currentExamName = this.examName;
            String examNameValue = currentExamName == null ? "" : currentExamName;
            String currentLessonId = this.lessonId;
            String lessonIdValue = currentLessonId == null ? "" : currentLessonId;
            String currentChapterTitle = this.chapterTitle;
            String chapterTitleValue = currentChapterTitle == null ? "" : currentChapterTitle;
            String currentGroupTagID = this.groupTagID;
            String groupTagIDValue = currentGroupTagID == null ? "" : currentGroupTagID;
            String currentGroupTagName = this.groupTagName;
            TestAttemptActivityHelper.Companion.startTestAttempt(getContext(), new TestAttemptParams(masterclassQuizId, null, startImmediately, false, false, null, null, null, null, null, null, false, false, null, null, groupTagIDValue, currentGroupTagName == null ? "" : currentGroupTagName, null, false, null, null, lessonIdValue, parentIdValue, parentTypeValue, false, false, true, false, true, null, examNameValue, null, chapterTitleValue, null, false, null, "Quiz Analysis", null, groupTagPresent, null, null, false, false, null));
        }
    }

    /**
     * Cancelling stops further ticks, so pausing before the one-second tick means no auto-start is
     * queued. A start already queued on startHandler is not removed here and can still run until
     * onDestroyView clears it.
     */
    @Override
    public void onPause() {
        super.onPause();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds it itself.
        View inflate = inflater.inflate(R.layout.fragment_quiz_start, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(com.tes…_start, container, false)");
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The queued auto-start is dropped before the view goes away, so it cannot fire after the
        // view is destroyed.
        startHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }
}
