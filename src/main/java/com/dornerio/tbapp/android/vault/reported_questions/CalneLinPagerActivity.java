/*
 * Shows reported questions one per page in a ViewPager, built from the static questions list that
 * a caller fills through setQuestions and setQuestionDetails before the activity is created.
 * onCreate turns that list into question ids and wraps them in a PracticeQuestionBridge adapter.
 * It then either shows coloured number tabs or a "current/total" title, depending on the
 * questionsUpdate extra. Near the last page, onPageSelected asks VaultApi for more, and the
 * EventCalneLin handler appends the items it delivers and rebuilds the adapter at the same
 * position. Bookmark, reaction and report outcomes come back through the shared view model's
 * LiveData; EventBus events reach the activity only between onStart and onStop.
 */
package com.dornerio.tbapp.android.vault.reported_questions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.analytics.events.ScreenViewEvent;

import kotlin.Pair;

import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.practise.PracticeQuestionBridge;
import com.dornerio.tbapp.android.practise.QuestionPagerAdapter;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.customviews.CustomDurationViewPager;
import com.dornerio.tbapp.customviews.RecyclableTabs;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.events.EventAskAFriend;
import com.dornerio.tbapp.models.events.EventGsonLikeDislikePostResponse;
import com.dornerio.tbapp.models.events.EventQuestionBookmarked;
import com.dornerio.tbapp.models.events.EventQuestionReported;
import com.dornerio.tbapp.models.events.EventCalneLin;
import com.dornerio.tbapp.models.misc.QuestionResponse;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.models.questions.ReportQuestionModel;
import com.dornerio.tbapp.models.vault.GenericQuestionDetails;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.test.QuestionTypeConstants;
import com.dornerio.tbapp.volley.VaultApi;
import com.dornerio.testapp.mobileverification.MobileVerificationUtil;

import de.greenrobot.event.EventBus;

import app.baseui.AnalyticsTracker;

import app.ui.dimens.AppViewUtils;

import app.config.AppPreferences;

import app.api.PracticeApi;

import app.practice.adapter.QuestionActionListener;

import com.dornerio.tbapp.general.SoundPlayer;

import de.greenrobot.event.SubscriberExceptionEvent;

import crash.CrashReporter;

import java.util.ArrayList;
import java.util.HashMap;

public class CalneLinPagerActivity extends BaseActivity implements QuestionActionListener, QuestionPagerAdapter.SolutionVoteListener, QuestionPagerAdapter.ExpertReplyListener, QuestionPagerAdapter.ReportListener {

    /**
     * Shared static list: onDestroy sets it to null, and onEventMainThread(EventCalneLin)
     * appends to it, so the adapter always gets rebuilt from this same list.
     */
    public static ArrayList<Questions.Question> questions;
    /**
     * Pager whose adapter is replaced on every successful EventCalneLin, so the current item must
     * be saved and restored around each rebuild.
     */
    public CustomDurationViewPager viewPager;
    public VaultApi vaultApi;
    /**
     * Recreated on each successful EventCalneLin, so any reference taken before a load still
     * points at the old adapter and its old count.
     */
    public QuestionPagerAdapter pagerAdapter;
    public RecyclableTabs tabs;
    public Toolbar toolbar;
    public SoundPlayer soundPlayer;
    /**
     * Starting page read from the positionKey extra (default 0); only initPager uses it.
     */
    public int initialPosition;
    public String language;
    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    public static String tagTitleKey = "tagTitle";
    public static String questionsUpdateKey = "questionsUpdate";
    public static String positionKey = "questionsPos";
    public PracticeApi tracker;
    /**
     * True hides the tabs and uses initPager's counter title; false shows the coloured tabs from
     * setupTabs.
     */
    public boolean questionsUpdated;
    /**
     * Guard so that only one next-page request goes out while the user stays at the end; it is
     * cleared once the user moves back before the last two pages.
     */
    public boolean loadingMore;
    /**
     * Keyed by question _id and read by the bookmark handler, whose question type picks "Practice"
     * or "Test" as the save source.
     */
    public static HashMap<String, GenericQuestionDetails> questionDetails;
    public NorraRioSharedViewModel viewModel;

    /**
     * Kept in a final field so the same listener can be reattached after each adapter rebuild and
     * also called directly.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Request the next page once the user nears the end of the loaded questions
            if (position > pagerAdapter.getCount() - 2 && !loadingMore) {
                // With 20 loaded questions the threshold is 18, so only index 19 sends the
                // request, passing the loaded count 20 and 20; index 18 leaves loadingMore
                // unchanged, and indexes up to 17 clear it.
                vaultApi.getCalneLin(CalneLinPagerActivity.this, AppPreferences.getUserId(), pagerAdapter.getCount(), 20);
                loadingMore = true;
            } else if (position < pagerAdapter.getCount() - 2) {
                loadingMore = false;
            }
            // The counter is 1-based over the whole list, e.g. index 4 of 25 questions shows
            // "5/25".
            AppViewUtils.setupTitleToolbar(toolbar, getString(R.string.reported_questions), (position + 1) + "/" + questions.size())
                    .setOnClickListener(view -> goBack(view));
        }

        private void goBack(View view) {
            onBackPressed();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Marks whichever page is current when the LiveData fires as bookmarked; the posted id is not
     * used to find the page.
     */
    private void onQuestionSaved(String postedQuestionId) {
        pagerAdapter.updateBookmark(viewPager, viewPager.getCurrentItem(), true);
        ToastUtil.showToast(getBaseContext(), "Question Saved");
    }

    private void onQuestionRemoved(RequestResult result) {
        pagerAdapter.updateBookmark(viewPager, viewPager.getCurrentItem(), false);
        ToastUtil.showToast(getBaseContext(), "Question Removed");
    }

    /**
     * Reads the first report of the current page, so that page must be a ReportedQuestion with at
     * least one report; e.g. stored 1 and incoming 1 sets 0, and stored -1 and incoming 1 sets 1.
     */
    private void onReactionChanged(Integer reaction) {
        int reportedQuestionReplyReaction = ((ReportedQuestion) questions.get(viewPager.getCurrentItem())).reports.get(0).replyReaction;
        // Selecting the reaction that is already set clears it
        if (reaction == 1) {
            if (reportedQuestionReplyReaction == 1) {
                pagerAdapter.updateReplyReaction(viewPager, viewPager.getCurrentItem(), 0);
            } else {
                pagerAdapter.updateReplyReaction(viewPager, viewPager.getCurrentItem(), 1);
            }
        } else if (reaction == -1) {
            if (reportedQuestionReplyReaction == -1) {
                pagerAdapter.updateReplyReaction(viewPager, viewPager.getCurrentItem(), 0);

            } else {
                pagerAdapter.updateReplyReaction(viewPager, viewPager.getCurrentItem(), -1);
            }
        } else {
            ToastUtil.showToast(getBaseContext(), getString(R.string.something_went_wrong));
        }
    }

    /**
     * The first value of the pair means success: the report dialog is closed, and otherwise the
     * second value goes to showError as text or a string resource id.
     */
    private void onReportResult(Pair<Boolean, Object> event) {
        if (event.getFirst()) {
            ToastUtil.showSuccessToast(this, getString(R.string.report_successful_message));
            pagerAdapter.dismissDialog();
        } else {
            showError(event.getSecond());
        }
    }

    /**
     * Prompts for verification only when no mobile number is stored; the bookmark handler calls it
     * after a removal.
     */
    public final void checkMobileVerification() {
        if (TextUtils.isEmpty(AppPreferences.getMobile()))
            MobileVerificationUtil.companion.createDialog(this, getLifecycle(), getClass().getSimpleName());
    }

    /**
     * Creates the VaultApi that onPageSelected uses for paging, sets the counter title for
     * initialPosition, and attaches the page listener before moving to that page, so later swipes
     * update the title and the paging.
     */
    public void initPager() {
        vaultApi = new VaultApi(false);
        AppViewUtils.setupTitleToolbar(toolbar, getString(R.string.reported_questions), (initialPosition + 1) + "/" + questions.size())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(initialPosition);
    }

    /**
     * All four observers use this activity as the lifecycle owner, so they deliver only while it
     * is started and are removed when it is destroyed.
     */
    public void observeViewModel() {
        viewModel.getPostedQuestionIds().observe(this, this::onQuestionSaved);
        viewModel.getRemoveQuestionResult().observe(this, this::onQuestionRemoved);
        viewModel.getFeedbackStatus().observe(this, this::onReactionChanged);
        viewModel.getReportResult().observe(this, this::onReportResult);
    }

    /**
     * An empty String falls back to the generic server error, an Integer is treated as a string
     * resource id, and any other type shows nothing; exceptions such as an unknown resource id are
     * only printed.
     */
    public final void showError(Object errorData) {
        try {
            String error = "";
            if (errorData instanceof String) {
                error = TextUtils.isEmpty((String) errorData) ? getString(R.string.server_error_occurred) : ((String) errorData);
            } else if (errorData instanceof Integer) {
                error = getString((Integer) errorData);
            }
            if (!TextUtils.isEmpty(error)) {
                com.dornerio.tbapp.general.Common.showErrorMessage(this, error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any stored preference other than exactly "hindi" gives "English"; the label is passed to the
     * adapter, the vote tracker and the save calls.
     */
    public final void initLanguage() {
        if (AppPreferences.getPrefLanguage().equals("hindi"))
            language = "Hindi";
        else
            language = "English";
    }

    /**
     * Binds each tab to the adapter's page title and colours it by that page's state: correct,
     * partial and wrong use fixed drawables with white text, skipped uses a theme drawable, and
     * any other state uses the unseen drawable with the secondary text colour.
     */
    public final void setupTabs() {
        tabs.setCustomLayout(new RecyclableTabs.CustomTabLayout() {
            @Override
            public boolean bindCustomView(View item, int position) {
                TextView title;
                int color;
                Drawable background;
                title = item.findViewById(com.dornerio.tbapp.R.id.textTabs);

                title.setText(pagerAdapter.getPageTitle(position));
                switch (pagerAdapter.getQuestionState2(position)) {
                    case CORRECT:
                        background = ContextCompat.getDrawable(CalneLinPagerActivity.this, R.drawable.circle_correct_drawable);
                        color = Color.WHITE;
                        break;
                    case PARTIAL:
                        background = ContextCompat.getDrawable(CalneLinPagerActivity.this, R.drawable.circle_partial_drawable);
                        color = Color.WHITE;
                        break;
                    case WRONG:
                        background = ContextCompat.getDrawable(CalneLinPagerActivity.this, R.drawable.circle_wrong_drawable);
                        color = Color.WHITE;
                        break;
                    case SKIPPED:
                        background = ContextCompat.getDrawable(CalneLinPagerActivity.this, ThemeAttributeUtils.resolveThemeResourceId(CalneLinPagerActivity.this, R.attr.circle_skip_drawable));
                        color = Color.WHITE;
                        break;
                    default:
                        background = ContextCompat.getDrawable(CalneLinPagerActivity.this, ThemeAttributeUtils.resolveThemeResourceId(CalneLinPagerActivity.this, R.attr.circle_unseen_drawable));
                        color = ThemeAttributeUtils.resolveThemeData(CalneLinPagerActivity.this, R.attr.color_textSecondary);
                        break;
                }
                title.setBackground(background);
                title.setTextColor(color);
                return true;
            }

            @Override
            public int getCustomLayoutRes() {
                return com.dornerio.tbapp.R.layout.tabs_custom_layout;
            }
        });

        // The pager is attached after the custom layout is set, so tabs are bound with that
        // layout.
        tabs.setViewPager(viewPager);
    }

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same instance survives
     * configuration changes.
     */
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(NorraRioSharedViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide animation after the normal back handling finishes the activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dornerio.tbapp.R.layout.activity_practise);
        toolbar = findViewById(com.dornerio.tbapp.R.id.toolbar_actionbar);
        initLanguage();
        initViewModel();
        observeViewModel();
        if (getIntent() != null && getIntent().getExtras() != null) {
            String tagTitle = getIntent().getStringExtra(tagTitleKey);
            // Falls back to "Questions" when the intent has no tagName extra.
            String tagName = getIntent().getExtras().getString("tagName") != null ? getIntent().getExtras().getString("tagName") : "Questions";
            AppViewUtils.setupTitleToolbar(toolbar, tagTitle, tagName)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });

            questionsUpdated = getIntent().getBooleanExtra(questionsUpdateKey, false);
            initialPosition = getIntent().getIntExtra(positionKey, 0);
            loadingMore = false;
        } else {
            AppViewUtils.setupTitleToolbar(toolbar, "Questions", "")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
        }

        viewPager = findViewById(com.dornerio.tbapp.R.id.view_pager);
        tabs = findViewById(com.dornerio.tbapp.R.id.tabs);
        tracker = new PracticeApi(AppPreferences.getUserId());
        viewPager.setVisibility(View.VISIBLE);
        findViewById(com.dornerio.tbapp.R.id.practise_progress_bar).setVisibility(View.GONE);
        // Stops here when no list was set, for example after a previous instance's onDestroy
        // cleared the static list; the pager is then visible but has no adapter.
        if (questions == null)
            return;

        // A ReportedQuestion is identified by its qid field and anything else by _id; ids keep
        // list order, so adapter index i matches questions index i.
        ArrayList<String> qids = new ArrayList<>();
        for (Questions.Question q : questions) {
            if (q instanceof ReportedQuestion)
                qids.add(((ReportedQuestion) q).qid);
            else
                qids.add(q._id);
        }
        pagerAdapter = new PracticeQuestionBridge(this, qids, "", "", QuestionTypeConstants.QuestionType.REPORTED_QUESTION, this, language, this, this);
        pagerAdapter.mergeQuestions(questions);
        viewPager.setAdapter(pagerAdapter);

        // Choosing the branch here means the page listener is attached only in the counter-title
        // mode.
        if (questionsUpdated) {
            tabs.setVisibility(View.INVISIBLE);
            initPager();
        } else {
            tabs.setVisibility(View.VISIBLE);
            setupTabs();
        }
    }

    @Override
    public void onDestroy() {
        AnalyticsTracker.INSTANCE.release(this);
        super.onDestroy();
        Analytics.startWebEngageActivity(Analytics.AnalyticsProvider.WEB_ENGAGE, this);
        questions = null;
    }

    public void onEventMainThread(EventCalneLin event) {
        // Ignores unsuccessful, empty or missing responses, so a failed load leaves the pager
        // untouched and loadingMore still set.
        if (event == null || !event.success || event.data == null || event.getCalneLin() == null || event.getCalneLin().size() <= 0)
            return;

        // Saved before setAdapter, which moves the pager back to its first page, so the user stays
        // on the same question after the rebuild.
        int currentIndex = viewPager.getCurrentItem();
        if (questions == null) return;
        // Appends to the shared static list in place, then rebuilds ids and the adapter the same
        // way onCreate does.
        questions.addAll(event.getCalneLin());

        ArrayList<String> qids = new ArrayList<>();
        for (Questions.Question q : questions) {
            if (q instanceof ReportedQuestion)
                qids.add(((ReportedQuestion) q).qid);
            else
                qids.add(q._id);
        }
        pagerAdapter = new PracticeQuestionBridge(this, qids, "", "", QuestionTypeConstants.QuestionType.REPORTED_QUESTION, this, language, this, this);
        pagerAdapter.mergeQuestions(questions);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex, false);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // A direct call re-runs the paging check against the new count; e.g. at index 19 with 40
        // questions, 19 is below 38, so loadingMore is cleared for the next page.
        pageChangeListener.onPageSelected(currentIndex);
        AppViewUtils.setupTitleToolbar(toolbar, getString(R.string.reported_questions), (viewPager.getCurrentItem() + 1) + "/" + questions.size())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }


    @Override
    public void onPause() {
        if (null != soundPlayer) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume creates a fresh player and preloads both answer sounds before
        // onQuestionChanged can play them.
        soundPlayer = new SoundPlayer(this, 3);
        soundPlayer.start();
        soundPlayer.load(com.dornerio.tbapp.ui.R.raw.correct_answer);
        soundPlayer.load(com.dornerio.tbapp.ui.R.raw.wrong_answer);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackScreen(new ScreenViewEvent("Question - Reported", "", false), this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onQuestionChanged(int state) {
        if (!AppPreferences.isSoundEnabled()) {
            return;
        }
        // State 1 plays the correct-answer sound, state 2 the wrong-answer sound
        if (null != soundPlayer) {
            if (state == 1)
                soundPlayer.play(com.dornerio.tbapp.ui.R.raw.correct_answer);
            else if (state == 2)
                soundPlayer.play(com.dornerio.tbapp.ui.R.raw.wrong_answer);
        }
    }

    @Override
    public void onImageClicked(int position) {
    }

    /**
     * Forwards exceptions thrown by this activity's EventBus handlers to the crash reporter.
     */
    public void onEvent(SubscriberExceptionEvent event) {
        CrashReporter.getInstance().logException(event.throwable);
    }

    @Override
    public void onReset() {

    }

    /**
     * Answer hooks from QuestionActionListener: both queries return false and the empty callbacks
     * take no action for reported questions.
     */
    @Override
    public boolean shouldMarkCorrect() {
        return false;
    }

    @Override
    public void onAnswerSelected(int state) {

    }

    @Override
    public boolean isSubmitEnabled() {
        return false;
    }

    @Override
    public void onResponseReceived(QuestionResponse questionResponse) {

    }

    /**
     * Uses the position carried by the event, not the pager's current item.
     */
    public void onEventMainThread(EventAskAFriend event) {
        pagerAdapter.showAskFriend(event.position, viewPager);
    }

    public void onEventMainThread(EventQuestionReported event) {
        pagerAdapter.showCommentDialog(event.position, viewPager, "", "");
    }

    /**
     * Looks up details by the bookmarked question's _id; type 0 saves with the "Practice" source,
     * type 1 with "Test", and other types do nothing; unbookmarking posts the id for removal and
     * then checks mobile verification.
     */
    public void onEventMainThread(EventQuestionBookmarked event) {
        GenericQuestionDetails questionDetail = questionDetails.get(event.question._id);
        switch (questionDetail.getQuestionType()) {
            case 0:
                if (event.bookmarked) {
                    viewModel.saveQuestionResponse(event.question._id, true, language, "Practice", questionDetail.testOrChapterName, questionDetail.testOrChapterId);

                } else {
                    viewModel.postRemovedQuestionId(event.question._id);
                    checkMobileVerification();
                }
                break;
            case 1:
                if (event.bookmarked) {
                    viewModel.saveQuestionResponse(event.question._id, true, language, "Test", questionDetail.testOrChapterName, questionDetail.testOrChapterId);

                } else {
                    viewModel.postRemovedQuestionId(event.question._id);
                    checkMobileVerification();
                }
                break;
        }
    }

    public void onEventMainThread(EventGsonLikeDislikePostResponse event) {
        // The state string must be an integer, with 1 for like and -1 for dislike; any other
        // number resets the like and dislike buttons to inactive.
        final int likeState = Integer.parseInt(event.state);
        final int currentViewPosition = viewPager.getCurrentItem();
        final int pos = currentViewPosition;
        // Finds the current page's view through the adapter's tag; if that page is not laid out,
        // neither the web view nor the vote count is updated.
        final View view = viewPager.findViewWithTag(pagerAdapter.getItemTag(pos));
        {
            if (view != null) {
                final WebView webView = view.findViewById(com.dornerio.tbapp.test.R.id.complete_webview);

                // The JavaScript call is posted to the web view's queue so it runs on that view's
                // thread after any pending work.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (likeState == 1) {
                            webView.loadUrl("javascript:showLikeOnSolution()");
                            ToastUtil.showToast(getBaseContext(), "Liked this Solution");
                        } else if (likeState == -1) {
                            webView.loadUrl("javascript:showDislikeOnSolution()");
                            ToastUtil.showToast(getBaseContext(), "Disliked this Solution");
                        } else {
                            webView.loadUrl("javascript:showInactiveLikeDislikeOnSolution()");
                        }
                    }
                });

                pagerAdapter.updateVotes(viewPager, pos, likeState);
            }
        }
    }

    /**
     * Static accessors for the shared list and the details map; callers set both before starting
     * the activity.
     */
    public static ArrayList<Questions.Question> getQuestions() {
        return questions;
    }

    public static void setQuestions(ArrayList<Questions.Question> questions) {
        CalneLinPagerActivity.questions = questions;
    }

    public static void setQuestionDetails(HashMap<String, GenericQuestionDetails> questionDetails) {
        CalneLinPagerActivity.questionDetails = questionDetails;
    }

    @Override
    public void onSolutionVoted(String questionId, String voteState) {
        tracker.voteQuestion(getBaseContext(), questionId, voteState, language);
    }

    @Override
    public void onExpertReply(String replyId, String questionId, String text) {
        viewModel.postExpertReplyFeedback(text, questionId, replyId);

    }

    @Override
    public void onReportQuestion(ReportQuestionModel reportQuestionModel) {
        viewModel.reportQuestion(reportQuestionModel);
    }
}
