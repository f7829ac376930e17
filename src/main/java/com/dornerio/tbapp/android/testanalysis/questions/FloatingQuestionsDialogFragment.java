/*
 * Shows a full-screen dialog that pages through test questions in a ViewPager, with each page's
 * WebView script calling back into the methods marked @JavascriptInterface. newInstance packs the
 * questions and context strings into the arguments bundle and also stores the list in a static
 * field, which page-change handling and showTimeDetails read. onCreateView binds the views, builds
 * a QuestionPresenterImpl from the arguments and wires up the pager. The presenter, assigned only
 * through setPresenter, is started in onStart and stopped in onStop, and drives navigation,
 * bookmarking, reporting and language through the view methods. A reattempt mode change is pushed
 * to the other cached pages, stored in ReattemptModeManager and broadcast as an Intent.
 */
package com.dornerio.tbapp.android.testanalysis.questions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import app.analytics.events.AnalyticsEvent;
import com.dornerio.tbapp.android.common.report_question.ReportQuestionDialog;
import com.dornerio.tbapp.android.test.QuestionsDialogContainer;
import com.dornerio.tbapp.android.testanalysis.reattempt.ReattemptModeManager;
import com.dornerio.tbapp.android.ui.common.videoPlayer.CommonVideoActivity;
import com.dornerio.tbapp.android.ui.common.videoPlayer.VideoPlayerBundle;
import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.model.analytics_events.TipsTricksViewedEvent;
import com.dornerio.tbapp.model.analytics_events.attributes.TipsTricksViewedEventAttributes;
import com.dornerio.tbapp.utils.CalculatorView;
import com.dornerio.tbapp.utils.OrientationCallback;
import com.dornerio.tbapp.utils.OrientationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FloatingQuestionsDialogFragment extends DialogFragment implements QuestionsDialogView,
        QuestionsDialogContainer {


    @BindView(R.id.floating_question_pager) ViewPager pager;

    QuestionPagerAdapter pagerAdapter;
    View rootView;

    @BindView(R.id.iv_floating_question_previous) View previousButton;
    @BindView(R.id.iv_floating_question_next) View nextButton;


    private QuestionsDialogPresenter presenter;
    private Unbinder unbinder;

    private CalculatorView calculatorView;

    OrientationHelper orientationHelper;

    /**
     * Uses the no-title style with the platform Theme_Black; onCreateDialog then replaces the
     * window background.
     */
    public FloatingQuestionsDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black);
    }

    /**
     * Static, so it is shared by every instance and outlives any one dialog; newInstance
     * overwrites it, while updateQuestions leaves it as it is.
     */
    public static ArrayList<CompleteTestQuestion> questions;

    List<Fragment> fragments = new ArrayList<>();

    @NonNull
    private String getCourseId() {
        return getArguments() == null ? "" : getArguments().getString("course_id");
    }

    @NonNull
    private String getDiffLanguage() {
        final Bundle args = getArguments();
        return args == null ? "" : args.getString("diff_language", "");
    }

    @Nullable
    private String getFrom() {
        return getArguments() == null ? null : getArguments().getString("from");
    }

    private boolean getLanguage() {
        final Bundle arguments = getArguments();
        // Defaults to true both when there are no arguments and when the key is absent.
        return arguments == null || arguments.getBoolean("language", true);
    }

    private int getPosition() {
        return getArguments() == null ? 0 : getArguments().getInt("position", 0);
    }

    @Nullable
    private ArrayList<CompleteTestQuestion> getTestQuestions() {
        final Bundle arguments = getArguments();
        if (arguments == null) return null;
        // Every entry is checked: a non-null question logs its state name at debug level, while a
        // null one is reported to Crashlytics as a non-fatal exception but stays in the returned
        // list.
        final ArrayList<CompleteTestQuestion> parcelableArrayList = arguments.getParcelableArrayList("test_questions");
        if(parcelableArrayList == null) return null;
        for(int i = 0; i<parcelableArrayList.size(); i++){
            if(parcelableArrayList.get(i) != null){
                Log.d("FloatingFragment", parcelableArrayList.get(i).getState().name());
            }else{
                FirebaseCrashlytics.getInstance().recordException(new Throwable("FloatingFragment:getQuestions():224 complete question is null"));
            }
        }
        return parcelableArrayList;
    }

    @NonNull
    private String getStartPosition() {
        // Turns the stored int into text; for example, position 3 gives "3", and a missing key
        // reads as 0 and so gives "0".
        return getArguments() == null ? "" : (getArguments().getInt("position") + "");
    }

    @NonNull
    private String getTestId() {
        return getArguments() == null ? "" : getArguments().getString("test_id");
    }

    @NonNull
    private String getTestTitle() {
        return getArguments() == null ? "" : getArguments().getString("test_title");
    }

    private void setupOrientationHelper() {
        orientationHelper = new OrientationHelper(getActivity());
        // Both callbacks close the dialog, so any orientation change the helper reports dismisses
        // it; the helper is enabled in onStart and disabled in onStop.
        orientationHelper.setCallback(new OrientationCallback() {
            @Override
            public void onPortrait() {
                onDismissRequested();
            }

            @Override
            public void onLandscape() {
                onDismissRequested();
            }
        });
    }

    private void turnOffOtherReattempts() {
        // The pager adapter keeps its views keyed by page position, and every cached page except
        // the one now shown has its script switched off; pages the adapter has not created are not
        // reached.
        int currentPosition = pager.getCurrentItem();

        HashMap<Integer, View> adapterViews = pagerAdapter.getViews();
        Set<Integer> keys = adapterViews.keySet();
        for(Integer i : keys) {
            View view = adapterViews.get(i);
            // i is unboxed for this comparison, so positions are compared by value rather than by
            // reference.
            if(i != currentPosition) {
                WebView webView = view.findViewById(R.id.web_view_question);

                turnOffReattemptInView(webView);
            }
        }
    }

    private void turnOffReattemptInView(final WebView webView) {
        // loadUrl is queued through post so that it runs on the UI thread, since this path is
        // reached from page script, which WebView does not call on the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:turnReattemptOff()");
            }
        });
    }

    /**
     * Mirrors turnOffOtherReattempts: it skips the current page in the same way and calls
     * turnReattemptOn in the scripts of the other pages.
     */
    private void turnOnOtherReattempts() {
        int currentPosition = pager.getCurrentItem();

        HashMap<Integer, View> adapterViews = pagerAdapter.getViews();
        Set<Integer> keys = adapterViews.keySet();
        for(Integer i : keys) {
            if(currentPosition != i) {
                View view = adapterViews.get(i);
                WebView webView = view.findViewById(R.id.web_view_question);

                turnOnReattemptInView(webView);
            }
        }
    }

    private void turnOnReattemptInView(final WebView webView) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:turnReattemptOn()");
            }
        });
    }

    public static FloatingQuestionsDialogFragment newInstance(final FragmentManager fragmentManager, final ArrayList<CompleteTestQuestion> questions, final boolean language, final int position, String testId, String testTitle, String courseId, String from, String differentLanguage, String source) {
        final FloatingQuestionsDialogFragment floatingQuestionsDialogFragment = new FloatingQuestionsDialogFragment();
        final Bundle bundle = new Bundle();
        // The keys written here are the ones the private getters read back; position is stored
        // once and read both as an int and as text.
        bundle.putParcelableArrayList("test_questions", questions);
        bundle.putBoolean("language", language);
        bundle.putInt("position", position);
        bundle.putString("test_id", testId);
        bundle.putString("test_title", testTitle);
        bundle.putString("course_id", courseId);
        bundle.putString("from", from);
        bundle.putString("diff_language", differentLanguage);

            // The event is logged only when the remote config string equals "true" exactly; it
            // carries the source argument and a description of the bundle.
            if ("true".equals(FirebaseRemoteConfigHelper.getInstance().remoteConfig.getString(
                    "accept_parcelable_event"))) {
                Analytics.logEvent(new AnalyticsEvent(source, FloatingQuestionsDialogFragment.class.getSimpleName(), Common.describeBundle(bundle)),
                        floatingQuestionsDialogFragment.getContext());
            }
            
        // The list goes into the shared static field, which the page-selection handler and
        // showTimeDetails index by page position.
        FloatingQuestionsDialogFragment.questions = questions;
        floatingQuestionsDialogFragment.setArguments(bundle);
        floatingQuestionsDialogFragment.Y4(fragmentManager, "FloatingFragment");
        return floatingQuestionsDialogFragment;
    }

    @Override
    public void showTimeDetails() {
        // pager is null after onDestroyView unbinds it, so this guard covers calls that arrive
        // after the view is gone; the question is then taken from the static list by the current
        // page index.
        if(pager != null) {
            int currentPage = pager.getCurrentItem();

            if (questions != null && questions.size() > 0) {
                CompleteTestQuestion questionObj = questions.get(currentPage);
                new TimeMoreDetailsDialog(getContext(), questionObj).show();
            }
        }

    }

    @Override
    public void showReportDialog(String questionId, String from) {
        ReportQuestionDialog.showReportDialog(getChildFragmentManager(), questionId, true, from);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        // The window can be absent, so the background is replaced only when it exists; the colour
        // comes from the transparent_overlay resource.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(androidx.core.content.b.b(getActivity(), R.color.transparent_overlay)));
        }
        return dialog;
    }

    @Override
    public void confirmBookmark(CompleteTestQuestion question) {
        Common.showConfirmDialog(getActivity(), new BooleanCallback<Boolean, Object>("", null) {

            @Override
            public void onResult(Boolean answer) {
                // answer is a boxed Boolean, so only an explicit true reaches the presenter; null
                // and false do nothing.
                if(answer != null && answer)
                    presenter.onBookmarkConfirmed(question);
            }
        });
    }

    @Override
    public void setPreviousVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden arrow takes no space in the layout.
        previousButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @JavascriptInterface
    public void calculatorClicked() {
        // Returns early when the fragment is detached; otherwise the calculator is shown on the UI
        // thread, because page script calls this from another thread.
        if(getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                calculatorView.setActive(true);
                calculatorView.show();
            }
        });
    }

    @Override
    public void refreshLanguage(boolean showLanguage) {
        // The adapter takes the flag passed in by the presenter.
        pagerAdapter.setLanguage(showLanguage);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateQuestions(ArrayList<CompleteTestQuestion> questions) {
        // The pager adapter receives the new list and redraws, while the static questions field
        // still holds the list given to newInstance.
        fragments.clear();
        pagerAdapter.setQuestions(questions);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(QuestionsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter and exit animation style of the dialog window once the activity exists.
        R4().getWindow().getAttributes().windowAnimations = R.style.FloatingQuestionsDialogAnimation;
    }

    /**
     * The bindings class attaches these three handlers to the close, next and previous buttons by
     * id, and each one only forwards to the presenter.
     */
    @OnClick
    public void onClickedClose() {
        presenter.onCloseClicked();
    }

    @OnClick
    public void onClickedNext() {
        presenter.onNextClicked();
    }

    @OnClick
    public void onClickedPrevious() {
        presenter.onPreviousClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_floating_questions, container, false);
        // Binding must come before the pager is used below, because it fills in pager and the
        // arrow buttons.
        unbinder = ButterKnife.bind(this, rootView);

        // Null when the arguments or the list are missing; it is passed on as it is.
        final ArrayList<CompleteTestQuestion> testQuestions = getTestQuestions();

        // The presenter is given this view, a QuestionTimeAdapter holding the argument values, a
        // navigation helper built from the from value, and the starting page; the fragment holds
        // it only through what setPresenter stores.
        new QuestionPresenterImpl(
                this,
                new QuestionTimeAdapter(getActivity(),
                        testQuestions,
                        getLanguage(),
                        getStartPosition(),
                        getCourseId(),
                        getTestId(),
                        getTestTitle(),
                        getDiffLanguage()
                ),
                new QuestionNavigationHelper(getActivity(), getFrom()),
                getPosition()
        );

        // The adapter gets this fragment as its container, and its views map, keyed by page, is
        // what the reattempt loops walk.
        pagerAdapter = new QuestionPagerAdapter(getActivity(), this);
        pager.setAdapter(pagerAdapter);
        pager.c(new ViewPager.j() {
            @Override
            public void a(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int i) {

            }

            @Override
            public void c(int i) {
                // After the presenter is told, the page before the selected one is redrawn: for i
                // = 3, page 2 is found through the view tagged with its question _id, and for i =
                // 0 nothing is refreshed.
                presenter.onPageSelected(i);

                int previousPosition = i - 1;
                if(previousPosition >= 0){
                    // Each step from the static list down to _id is null-checked, because the id
                    // is the tag used to find the page view.
                    if(questions != null && questions.get(previousPosition) != null
                            && questions.get(previousPosition).getQuestion() != null
                            && questions.get(previousPosition).getQuestion()._id != null){
                        pagerAdapter.refreshPage(previousPosition,
                                pager.findViewWithTag(
                                        questions.get(previousPosition).getQuestion()._id));
                    }
                    if(questions != null && questions.get(previousPosition) != null
                            && questions.get(previousPosition).getQuestion() != null
                            && questions.get(previousPosition).getQuestion()._id != null){
                        pagerAdapter.refreshPage(previousPosition,
                                pager.findViewWithTag(
                                        questions.get(previousPosition).getQuestion()._id));
                    }
                }

            }
        });

        // Built on the included calculator layout; calculatorClicked relies on it existing once
        // the view has been created.
        calculatorView = new CalculatorView(rootView.findViewById(R.id.calculator_include), getContext());

        // Must run here, before onStart enables the helper.
        setupOrientationHelper();

        return rootView;
    }

    @Override
    public void goToPage(int position) {
        pager.N(position, true);
    }

    @Override
    public void setNextVisible(boolean visible) {
        nextButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls pager and the arrow buttons, which is why showTimeDetails checks pager
        // for null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper is enabled before the presenter starts, and onStop disables it again, so
        // orientation changes while the fragment is stopped do not dismiss the dialog.
        orientationHelper.enable();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        orientationHelper.disable();

        presenter.stop();
    }

    @JavascriptInterface
    public void onAnswered(final int position, final String questionId, String[] answers) {
        // Answers are not handled in this dialog.
    }

    @Override
    public void onDismissRequested() {
        P4();
    }

    @JavascriptInterface
    public void onTipsVideoClicked(String videoId, String topic, String url, String imageUrl, String subject, String language) {
        // Only topic, imageUrl, subject and language go into the player bundle; videoId is used
        // only in the analytics event below.
        VideoPlayerBundle videoPlayerBundle = new VideoPlayerBundle(topic, imageUrl, subject, language);
        CommonVideoActivity.Companion.start(getContext(), videoPlayerBundle);

        String testId = getTestId();

        // Apart from the video id and the test id read from the arguments, every attribute is set
        // to an empty string.
        TipsTricksViewedEventAttributes eventAttributes = new TipsTricksViewedEventAttributes();
        eventAttributes.setVideoId(videoId);
        eventAttributes.setVideoName("");
        eventAttributes.setQuestionId("");
        eventAttributes.setQuestionType("");
        eventAttributes.setTestId(testId);
        eventAttributes.setParentProductCategory("");
        eventAttributes.setParentProductType("");
        eventAttributes.setParentProductName("");
        eventAttributes.setParentProductId("");
        eventAttributes.setParentFree("");
        eventAttributes.setModule("");
        eventAttributes.setScreen("");
        eventAttributes.setSubject("");
        eventAttributes.setTarget("");
        eventAttributes.setGroup("");
        eventAttributes.setSuperGroup("");

        /**
         * Tips & Tricks Viewed
         */
        TipsTricksViewedEvent tipsTricksViewedEvent = new TipsTricksViewedEvent(eventAttributes);
        Analytics.logEvent(tipsTricksViewedEvent, getContext());

    }

    @JavascriptInterface
    public void reportQuestion(final int position) {
        if(getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The question at the reported position is looked up in the pager adapter on the
                // UI thread, and only its _id is passed to the presenter.
                presenter.onReportQuestion(pagerAdapter.getQuestion(position).getQuestion()._id);
            }
        });
    }


    @JavascriptInterface
    public void setBookmark(int position, boolean push) {
        // The question comes from the pager adapter by position, and the push flag is passed to
        // the presenter unchanged.
        presenter.setBookmark(pagerAdapter.getQuestion(position), push);
    }

    @JavascriptInterface
    public void showDetailedTimeIndicatorDialog() {
        if(getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, because this method is entered from page script.
                presenter.onTimeIndicatorClicked();
            }
        });
    }

    @JavascriptInterface
    public void stopParentScroll() {
        // Stops the pager from taking the current touch gesture as a swipe, so the page content
        // keeps it; Android clears this request when the next gesture begins.
        pager.requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void turnReattemptOff() {
        if(getActivity() == null) return;
        // The steps run in this order: the other cached pages are switched off, then the shared
        // ReattemptModeManager state is updated, then an Intent with action reattempt-mode-changed
        // and state false is sent through e.n.a.a.b.
        turnOffOtherReattempts();
        ReattemptModeManager.getInstance(getActivity()).turnOff();
        Intent intent = new Intent("reattempt-mode-changed");
        intent.putExtra("state", false);
        e.n.a.a.b(getActivity()).d(intent);
    }

    @JavascriptInterface
    public void turnReattemptOn() {
        if(getActivity() == null) return;
        // Same steps as turnReattemptOff, with the state set to true.
        turnOnOtherReattempts();
        ReattemptModeManager.getInstance(getActivity()).turnOn();
        Intent intent = new Intent("reattempt-mode-changed");
        intent.putExtra("state", true);
        e.n.a.a.b(getActivity()).d(intent);
    }

    @JavascriptInterface
    public void reattemptCorrect() {
        // The three reattempt toasts differ only in message and background colour. Each is placed
        // 400 px above the bottom edge, and each is skipped without an attached activity.
        if(getActivity() == null) return;
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.you_got_it_right), Toast.LENGTH_SHORT);
        View toastView = toast.getView();

        // Horizontal padding is padding_medium and vertical padding is padding_small_medium;
        // getDimensionPixelOffset truncates each of them to whole pixels.
        final int paddingMedium = getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        final int paddingSmallMedium = getResources().getDimensionPixelOffset(R.dimen.padding_small_medium);
        toastView.setPadding(paddingMedium, paddingSmallMedium, paddingMedium, paddingSmallMedium);
        toastView.setBackgroundResource(R.drawable.bg_round_corner_green);

        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 400);
        toast.show();
    }

    @JavascriptInterface
    public void reattemptIncorrect() {
        if(getActivity() == null) return;
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.you_got_it_wrong), Toast.LENGTH_SHORT);
        View toastView = toast.getView();
        toastView.setBackgroundResource(R.drawable.bg_round_corner_red);

        final int paddingMedium = getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        final int paddingSmallMedium = getResources().getDimensionPixelOffset(R.dimen.padding_small_medium);
        toastView.setPadding(paddingMedium, paddingSmallMedium, paddingMedium, paddingSmallMedium);

        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 400);
        toast.show();
    }

    @JavascriptInterface
    public void reattemptPartialCorrect() {
        if(getActivity() == null) return;
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.you_got_it_partially_correct), Toast.LENGTH_SHORT);
        View toastView = toast.getView();

        final int paddingMedium = getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        final int paddingSmallMedium = getResources().getDimensionPixelOffset(R.dimen.padding_small_medium);
        toastView.setPadding(paddingMedium, paddingSmallMedium, paddingMedium, paddingSmallMedium);

        toastView.setBackgroundResource(R.drawable.bg_round_corner_yellow);

        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 400);
        toast.show();
    }


}
