/*
 * Shows a test's questions with their solutions: a horizontal pager of single questions, an
 * expandable list or grid of all questions in a side drawer, and section tabs when the test has
 * more than one section. A WelnoNexPresenter is created in onCreate. Button clicks, menu items,
 * language choices, tab taps, page changes and EventBus events are forwarded to it, and it calls
 * back into the screen methods to show loading, errors or the questions. showQuestions must run
 * first, because it builds the adapters that refreshAdapters, setGridMode and selectSection use.
 */
package com.dornerio.tbapp.android.test.welnonex;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.android.common.report_question.ReportQuestionDialog;
import com.dornerio.tbapp.android.test.QuestionsListAdapter;
import com.dornerio.tbapp.android.test.SectionTabsAdapter;
import com.dornerio.tbapp.android.test.TestQuestionsScreen;
import com.dornerio.tbapp.android.test.helpers.QuestionHelper;
import com.dornerio.tbapp.android.test.testquestions.QuestionsPagerAdapter;
import com.dornerio.tbapp.events.EventGoToQuestion;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.model.Section;
import com.dornerio.tbapp.model.TestAnswer;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.model.TestResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WelnoNexActivity extends BaseActivity implements SolutionsScreen, View.OnClickListener, RadioGroup.OnCheckedChangeListener, TestQuestionsScreen {
    @BindView
    View drawer;

    @BindView
    View gridViewButton;

    @BindView
    View noNetworkError;

    @BindView
    View serverError;

    @BindView
    RecyclerView titleTabs;

    @BindView
    View transparentOverlay;

    @BindView
    View listViewButton;

    @BindView
    ExpandableListView questionsList;

    @BindView
    ViewPager questionsPager;

    @BindView
    View loadingView;

    @BindView
    RadioGroup languageRadioGroup;

    /**
     * Set through setPresenter by the WelnoNexPresenter built in onCreate; every click
     * handler assumes it is already set.
     */
    private BookmarkAdapter presenter;
    /**
     * True between openDrawer and closeDrawer; onBackPressed reads it to close the drawer instead
     * of leaving the screen.
     */
    private boolean drawerOpen;
    /**
     * Flat list of every section's questions in section order, set by showQuestions;
     * reportQuestion looks positions up in it.
     */
    private ArrayList<TestQuestion> questions;

    private QuestionsListAdapter questionsListAdapter;
    private QuestionsPagerAdapter questionPagerAdapter;
    private SectionTabsAdapter sectionTabsAdapter;

    private Animation drawerShowAnimation;
    private Animation drawerHideAnimation;

    /**
     * Returns an empty string when there is no intent or no test_id extra.
     */
    private String getTestId() {
        if (getIntent() == null) return "";
        return getIntent().getExtras().getString("test_id", "");
    }

    /**
     * Makes the overlay visible before sliding the drawer in, so a tap on the overlay calls
     * transparentOverlayClicked and closes the drawer.
     */
    @Override
    public void openDrawer() {
        drawerOpen = true;
        transparentOverlay.setVisibility(View.VISIBLE);
        AnimUtils.animateShow(transparentOverlay);
        drawer.startAnimation(drawerShowAnimation);
        drawer.setVisibility(View.VISIBLE);
    }

    public void closeDrawer() {
        drawerOpen = false;
        transparentOverlay.setVisibility(View.GONE);
        AnimUtils.animateHide(transparentOverlay);
        drawer.startAnimation(drawerHideAnimation);
        // The drawer is hidden only when the slide-out animation ends, so it stays on screen while
        // it slides away.
        drawerHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                drawer.setVisibility(View.GONE);
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });

    }

    @Override
    public void setPresenter(BookmarkAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showServerError() {
        loadingView.setVisibility(View.GONE);
        noNetworkError.setVisibility(View.GONE);
        serverError.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the pager adapter again would lose the page being viewed, so the current item is
     * read first and restored afterwards. Needs the adapters from showQuestions.
     */
    @Override
    public void refreshAdapters(boolean showAnalytics) {
        questionPagerAdapter.setShowAnalytics(showAnalytics);
        int currItem = questionsPager.getCurrentItem();
        questionsPager.setAdapter(questionPagerAdapter);
        questionsPager.setCurrentItem(currItem);

        questionsListAdapter.setShowAnalytics(showAnalytics);
        questionsList.setAdapter(questionsListAdapter);
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.toolbar_navigation_iv).setVisibility(View.VISIBLE);
        Common.setToolbarTitle(toolbar, getString(R.string.test_question_title), "").setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void selectSection(int index) {
        sectionTabsAdapter.selectSection(index);
        titleTabs.t1(index);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Starting a load hides both error views; finishing one hides only the loading view and leaves
     * any error view as it was.
     */
    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
            noNetworkError.setVisibility(View.GONE);
            serverError.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void drawerButtonClicked() {
        presenter.onDrawerButtonClicked();
    }

    @Override
    public void setGridMode(boolean gridMode) {
        // Returns early when the grid button's selection already equals gridMode. With the button
        // selected and gridMode true, !true ^ true is true, so nothing changes; with gridMode
        // false, false ^ false is false and the mode switches.
        if (!gridViewButton.isSelected() ^ gridMode) return;
        questionsListAdapter.setGridMode(gridMode);
        gridViewButton.setSelected(gridMode);
        listViewButton.setSelected(!gridMode);
    }

    @OnClick
    public void gridButtonClicked() {
        presenter.onGridButtonClicked();
    }

    @OnClick
    public void listButtonClicked() {
        presenter.onListButtonClicked();
    }

    @Override
    public void showMessage(String message) {
        Common.showMessage(this, message);
    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does the activity go back,
     * using the slide-in-left and slide-out-right transition.
     */
    @Override
    public void onBackPressed() {
        if (drawerOpen) {
            closeDrawer();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * The Hindi option passes false and the English option passes true to the presenter; any other
     * id is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.test_side_pane_hindi:
                presenter.onLanguageSelected(false);
                break;
            case R.id.test_side_pane_english:
                presenter.onLanguageSelected(true);
                break;
        }
    }

    /**
     * The retry buttons of both error views share this listener, which is registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.retry) {
            presenter.retry();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_solution);
        // Views must be bound before the listeners below are attached to them.
        ButterKnife.bind(this);

        noNetworkError.findViewById(R.id.retry).setOnClickListener(this);
        serverError.findViewById(R.id.retry).setOnClickListener(this);
        languageRadioGroup.setOnCheckedChangeListener(this);
        setupToolbar();

        String testId = getTestId();
        // The test id from getTestId goes to both the presenter and its data callback; an empty id
        // is passed on as it is.
        new WelnoNexPresenter(this, testId, new SolutionsCallback(this), new SolutionsDataCallback(this, testId));
        drawerShowAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        drawerHideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.D2(LinearLayoutManager.HORIZONTAL);
        titleTabs.setLayoutManager(linearLayoutManager);

        // The grid button starts selected, matching the grid mode that showQuestions applies to
        // the list adapter, so setGridMode(true) returns early until the mode changes.
        gridViewButton.setSelected(true);

        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test_questions_attempted, menu);
        return true;
    }

    /**
     * EventBus calls this on the main thread for each EventGoToQuestion posted while the activity
     * is registered, between onStart and onStop.
     */
    public void onEventMainThread(EventGoToQuestion event) {
        presenter.goToQuestion(event.position, event.section);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item runs onBackPressed and then continues to the superclass call below, while
        // the analytics item returns true at once.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_analytics:
                presenter.onAnalyticsClicked();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Registration mirrors onStop, so presenter.start and EventBus delivery are active only while
     * the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
        EventBus.getDefault().unregister(this);
    }

    @JavascriptInterface
    public void onTipsVideoClicked(final String videosJson, final String onVideoClickedVar, final String onVideosLoadedVar, final String countVarName, final String doneVarName, final String videosLoadingVarName) {
        Log.e("tips", "onTipsVideoClicked: ");
    }

    @Override
    public void showQuestions(List<Section> sections, Map<String, TestResponse> responses, Map<String, TestAnswer> diagnostics, String testName, boolean showAnalytics) {
        ArrayList<TestQuestion> allQuestions = new ArrayList<>();
        // Flattens the sections into one question list and records each section's size. Sections
        // of 3 and 2 questions give five questions and the counts {3, 2}, which the pager adapter
        // receives.
        int[] numQuestionsPerSection = new int[sections.size()];
        int i = 0;
        for (Section section : sections) {
            allQuestions.addAll(Arrays.asList(section.questions));
            numQuestionsPerSection[i++] = section.questions.length;
        }

        questions = allQuestions;

        questionsListAdapter = new QuestionsListAdapter(sections, responses, diagnostics, true, questionsList, showAnalytics);
        questionPagerAdapter = new QuestionsPagerAdapter(this, allQuestions, responses, diagnostics, true, numQuestionsPerSection);
        questionsPager.setAdapter(questionPagerAdapter);

        // With several sections, the tabs show each section's title in order, and a tab tap passes
        // the tab index and the current page to the presenter. With one section, the tabs are
        // hidden and that section takes the test name as its title. An empty sections list reaches
        // sections.get(0) and throws.
        if (sections.size() > 1) {
            sectionTabsAdapter = new SectionTabsAdapter(new ArrayList<CharSequence>() {{
                for (Section section : sections) {
                    add(section.title);
                }
            }});
            titleTabs.setAdapter(sectionTabsAdapter);
            titleTabs.setVisibility(View.VISIBLE);
            sectionTabsAdapter.setOnSectionClickListener(new SectionTabsAdapter.SectionTabListener() {
                @Override
                public void onSectionClicked(int index) {
                    presenter.onSectionClicked(index, questionsPager.getCurrentItem());
                }
            });
        } else {
            sections.get(0).title = testName;
            titleTabs.setVisibility(View.GONE);
        }
        // Page changes are forwarded only for multi-section tests; the listener's c callback
        // passes the new position to presenter.onQuestionPageChanged.
        if (sections.size() > 1) {
            questionsPager.c(new ViewPager.OnPageChangeListener() {
                @Override
                public void a(int arg0, float arg1, int arg2) {

                }

                @Override
                public void b(int position) {

                }

                @Override
                public void c(int position) {
                    presenter.onQuestionPageChanged(position);
                }
            });
        }

        questionsList.setAdapter(questionsListAdapter);
        // Every group of the list is expanded, then grid mode is applied and the first tab
        // selected when tabs exist.
        for (int i1 = 0; i1<questionsListAdapter.getGroupCount(); i1++) {
            questionsList.expandGroup(i1);
        }
        questionsListAdapter.setGridMode(true);
        if (sectionTabsAdapter != null) sectionTabsAdapter.selectSection(0);
    }

    /**
     * Looks the question up by position in the flat list from showQuestions, so that list must
     * already be set.
     */
    @JavascriptInterface
    public void reportQuestion(int position) {
        ReportQuestionDialog.showReportDialog(getSupportFragmentManager(), QuestionHelper.getQuestionAt(questions, position), false, "Solution & Analysis - Solutions");
    }

    /**
     * Asks the question pager and its parents to stop intercepting the current touch stream, so a
     * gesture inside the question content is not taken as a page swipe.
     */
    @JavascriptInterface
    public void stopParentScroll() {
        ((ViewPager)findViewById(R.id.test_questions_pager)).requestDisallowInterceptTouchEvent(true);
    }

    @OnClick
    public void transparentOverlayClicked() {
        closeDrawer();
    }

    /**
     * Returns the position it was given.
     */
    @Override
    public int scrollToQuestion(int position) {
        questionsPager.N(position, true);
        return position;
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Shows only the no-network view and hides loading and the server error, the reverse of
     * showServerError.
     */
    @Override
    public void showNoNetworkError() {
        loadingView.setVisibility(View.GONE);
        noNetworkError.setVisibility(View.VISIBLE);
        serverError.setVisibility(View.GONE);
    }

    @JavascriptInterface
    public void onAnswered(final int position, final String answer, final String[] unattemptableQuestions) {
    }

    @JavascriptInterface
    public void setBookmark(int position, boolean bookmarked) {
    }

    @JavascriptInterface
    public void showDetailedTimeIndicatorDialog() {
    }
}
