/*
 * Pager adapter that shows one question per page in a WebView and keeps the per-page header views
 * that carry the bookmark icon and the timer. Pager positions are mapped through visiblePositions
 * into questionIds, so a filter can hide pages without changing the id list, and questions are
 * read from questionCache by id. bindView either posts an EventGetQuestion for a question that has
 * no content yet or renders it through WebviewSettings and stores a QuestionTimerHeader for that
 * position in pageViews. The timer, bookmark, vote and report methods find a page's view by its
 * tag and re-render it after changing the cached question. JavaScript in the page calls back
 * through the bridge methods, which forward to listeners or EventBus; the constructor registers
 * tracker events that releaseResources unregisters.
 */
package com.dornerio.tbapp.android.practise;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.baseui.AnalyticsTracker;
import app.common.TaggedHandler;
import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base.TestUtil;
import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.base_question.QuestionJsBridge;
import com.dornerio.tbapp.base_question.WebviewSettings;
import com.dornerio.tbapp.base_question.reportQuestion.fragment.ReportQuestionDialogFragment;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UpdatablePagerAdapter;
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel;
import com.dornerio.tbapp.events.EventAskAFriend;
import com.dornerio.tbapp.events.EventGeneral;
import com.dornerio.tbapp.events.EventGetQuestion;
import com.dornerio.tbapp.models.events.EventQuestionBookmarked;
import com.dornerio.tbapp.models.events.EventQuestionReported;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.models.questions.ReportQuestionModel;
import com.dornerio.tbapp.test.QuestionTimerHeader;
import com.dornerio.tbapp.test.QuestionTypeConstants;
import com.dornerio.tbapp.test.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionPagerAdapter extends UpdatablePagerAdapter implements QuestionJsBridge {
    /**
     * Language flag handed to WebviewSettings; renderQuestion may pass its inverse for a question
     * that lacks content in this language.
     */
    public boolean languageEnabled = true;
    public AppCompatActivity activity;
    public ArrayList<String> questionIds;
    public final String chapterId;
    public final String sectionId;
    /**
     * Indexes into questionIds: pager position p shows questionIds[visiblePositions[p]]. The
     * constructor and updateQuestions fill it with 0..n-1, and setVisiblePositions replaces it
     * with filter output.
     */
    public ArrayList<Integer> visiblePositions;
    public LayoutInflater inflater;
    /**
     * Questions keyed by id, using qid for ReportedQuestion and _id for all others, filled by
     * mergeQuestions.
     */
    public HashMap<String, Questions.Question> questionCache;
    public WebviewSettings webviewSettings;
    public boolean testMode;
    public QuestionTypeConstants.QuestionType questionType;
    public SolutionVoteListener solutionListener;
    public ImageClickListener imageListener;
    public ExpertReplyListener expertReplyListener;
    public ReportListener reportListener;
    public int askFriendTextId;
    public boolean dialogShown = false;
    public boolean changeReportToDoubt = true;
    public String source;
    public boolean showAnswerMode = true;
    public DoubtOneToOneEnableModel doubtEnableModel = null;


    public interface SolutionVoteListener {
        void onSolutionVoted(String solutionId, String vote);
    }

    public interface ReportListener {
        void onReportQuestion(ReportQuestionModel reportQuestionModel);
    }

    public interface ImageClickListener {
        void onImageClicked(int position);
    }

    public interface ExpertReplyListener {
        void onExpertReply(String replyId, String reaction, String questionId);
    }

    /**
     * Header for each pager position, replaced on every bind by setupPageView and set to null by
     * releaseResources.
     */
    public Map<Integer, QuestionTimerHeader> pageViews = new HashMap<>();

    public QuestionPagerAdapter(AppCompatActivity activity, ArrayList<String> questionIds, String chapterId,
                                String sectionId, boolean testMode, QuestionTypeConstants.QuestionType type, SolutionVoteListener solutionListener,
                                ImageClickListener imageListener, String source, ExpertReplyListener expertReplyListener, ReportListener reportListener) {
        this.activity = activity;
        this.questionIds = questionIds;
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.source = source;
        this.expertReplyListener = expertReplyListener;
        this.reportListener = reportListener;
        this.visiblePositions = new ArrayList<>();
        for (int i = 0; i < questionIds.size(); i++) {
            visiblePositions.add(i);
        }
        this.questionCache = new HashMap<>();
        this.webviewSettings = new WebviewSettings();
        doubtEnableModel = RemoteConfigManager2.getInstance().getDoubtOneToOneEnableModel();
        if (doubtEnableModel != null) {
            // The resolved-by setting comes from remote config; without a model, WebviewSettings
            // keeps its own default.
            this.webviewSettings.showResolvedBy = doubtEnableModel.getChangeReportToDoubt();
        }
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.testMode = testMode;
        questionType = type;
        this.imageListener = imageListener;
        this.solutionListener = solutionListener;
        registerEvents();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An object counts as a page's view only when it is that same View instance.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE, ViewPager treats every page as changed on notifyDataSetChanged, so
        // pages are rebuilt and rebound after filtering or data updates.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + getDisplayPage(position);
    }

    @Override
    public int getCount() {
        if (visiblePositions == null)
            return 0;
        return visiblePositions.size();
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.pager_question;
    }

    @Override
    public Object getItemTag(int position) {
        // Tag used with findViewWithTag to find a page's view; pager position 3 gives
        // "QuestionPageAdapter3", so tags follow pager positions and not question indexes.
        return "QuestionPageAdapter" + position;
    }

    public void releaseResources() {
        if (pageViews != null) {
            pageViews.clear();
            pageViews = null;
        }
        // Undoes the registrations made by registerEvents for this context.
        AnalyticsTracker.INSTANCE.unregister(activity.getBaseContext());
    }

    public final void registerEvents() {
        // The report payload goes to the static handler, which reposts it on EventBus, while the
        // bookmark payload is applied to this adapter through setBookmark.
        AnalyticsTracker.INSTANCE.register("report_question_event", activity.getBaseContext(), event -> QuestionPagerAdapter.onReportEvent(event));
        AnalyticsTracker.INSTANCE.register("bookmark_question_event", activity.getBaseContext(), event -> QuestionPagerAdapter.this.onBookmarkEvent(event));
    }

    public boolean isLanguageEnabled() {
        return languageEnabled;
    }

    public final void setupPageView(final View itemView, Questions.Question question, int position, boolean testMode) {
        // The header is numbered from 1, so position 0 shows as question 1; a new header replaces
        // any earlier one stored for this position.
        QuestionTimerHeader page = new QuestionTimerHeader(itemView, activity, position + 1, position + 1, 0L, 0.0, 0.0, question.isBookmarked);
        // Test mode binds the whole question; otherwise only the question type, state and title
        // are bound.
        if (testMode) {
            page.bindQuestion(question, getQuestionState2(position));
            pageViews.put(position, page);
        } else {
            page.bind(questionType, getQuestionState2(position), question.getQuestionTitle());
            pageViews.put(position, page);
        }
    }

    public final void setupLayout(ObservableWebView webview, RelativeLayout layout) {
    }

    /**
     * Does nothing when resources are released or the page has no header yet.
     */
    public void pausePage(int position) {
        if (pageViews != null) {
            if (pageViews.get(position) != null)
                pageViews.get(position).stopTimer();
        }
    }

    public void resetPage(int position) {
        if (pageViews != null) {
            if (pageViews.get(position) != null)
                pageViews.get(position).startTimer(-1L);
        }
    }

    public void showReportDialog(int position, String chapId, String sectionId) {
        TestUtil.Companion companion = TestUtil.companion;
        // The dialog receives the source converted to a language code; the question id is null
        // when the position lies outside the visible list.
        String transformedSource = companion.toLanguageCode(source);
        String questionId = getQuestionId(position);
        final ReportQuestionDialogFragment fragment=ReportQuestionDialogFragment.Companion.newInstance(questionId,chapId,sectionId,transformedSource,0);
        fragment.show(activity.getSupportFragmentManager(), "ReportQuestionDialogFragment");
    }

    /**
     * Passed to Common.showReportDialog as a method reference and forwards the submitted report to
     * reportListener.
     */
    private void onReportSubmitted(ReportQuestionModel reportQuestionModel) {
        reportListener.onReportQuestion(reportQuestionModel);
    }

    public void showCommentDialog(int position, ViewPager viewPager, String chapId, String sectionId) {
        TestUtil.Companion companion = TestUtil.companion;
        String transformedSource = companion.toLanguageCode(source);
        // Submission results arrive in a ReportSubmitTask tagged "commentPost" for this pager and
        // position, and the dialog is kept so that dismissDialog can close it.
        dialog = Common.showReportDialog(activity, getQuestionId(position), dialogShown, AppPreferences.getServerToken(), new ReportSubmitTask("commentPost", null, viewPager, position), transformedSource, chapId, sectionId,this::onReportSubmitted);

    }
    public Dialog dialog= null;
    public void dismissDialog(){
        dialog.dismiss();
    }



    /**
     * Handles a report submission result: a map with a "types" list and a "value" string is
     * written as new reports onto the cached ReportedQuestion at its position, and the page is
     * then redrawn.
     */
    public class ReportSubmitTask extends TaggedHandler<HashMap<String, ?>, Boolean> {
        private final ViewPager pager;
        private final int position;

        public ReportSubmitTask(String tag, Boolean payload, ViewPager pager, int position) {
            super(tag, payload);
            this.pager = pager;
            this.position = position;
        }

        @Override
        public void handle(HashMap<String, ?> result) {
            ArrayList<String> types = (ArrayList<String>) result.get("types");
            String value = (String) result.get("value");
            // The page may already be off-screen and destroyed; in that case nothing is updated.
            View view = pager.findViewWithTag(getItemTag(position));
            if (view == null) {
                return;
            }
            ObservableWebView webview = (ObservableWebView) view.findViewById(R.id.complete_webview);
            if (types != null && value != null && getQuestion(position) != null && getQuestion(position) instanceof ReportedQuestion) {
                // Adds one report per returned type at index 0, and each copies addedOn from the
                // current first report when there is one.
                for (int i = 0; i < types.size(); i++) {
                    ReportedQuestion question = (ReportedQuestion) getQuestion(position);
                    ReportedQuestion.Report report = new ReportedQuestion.Report();
                    report.type = types.get(i);
                    report.value = value;
                    report.stage = "reported";
                    if (!question.reports.isEmpty()) {
                        report.addedOn = question.reports.get(0).addedOn;
                    }
                    // Inserting at index 0 keeps the newest report first, so after the first pass
                    // later types copy the addedOn of the report just added. With types ["a","b"]
                    // and an old first report dated X, both new reports get X.
                    question.reports.add(0, report);
                    questionCache.put(getQuestionId(position), question);
                }
                // Rendering is posted to the WebView's thread so it runs after this handler
                // returns.
                webview.post(new RefreshWebViewTask(webview));
            }
        }

        public class RefreshWebViewTask implements Runnable {
            private final ObservableWebView view;

            public RefreshWebViewTask(ObservableWebView view) {
                this.view = view;
            }

            @Override
            public void run() {
                // The question is read again at run time, so any cache change made before the post
                // runs is rendered.
                renderQuestion(getQuestion(position), view, position);
            }
        }
    }

    /**
     * A null list is ignored, and the given list is kept by reference rather than copied.
     */
    public void setVisiblePositions(ArrayList<Integer> positions) {
        if (positions == null) {
            return;
        }
        visiblePositions = positions;
        notifyDataSetChanged();
    }

    /**
     * The ids are copied and every page is made visible again; questionCache is left as it is.
     */
    public void updateQuestions(ArrayList<String> questions) {
        this.questionIds = new ArrayList<>(questions);
        this.visiblePositions = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            visiblePositions.add(i);
        }
        notifyDataSetChanged();
    }

    /**
     * Answered questions (CORRECT, PARTIAL or WRONG) only show their saved time spent. Any other
     * state starts the page's JavaScript timer from the saved time and restarts the header
     * stopwatch.
     */
    public void startTimer2(final ViewPager visiblePager, final int position) {
        Questions.QuestionState state = getQuestionState2(position);
        Questions.Question question = getQuestion(position);
        int timeSpent = (question == null) ? 0 : question.getTimeSpent();
        if (state == Questions.QuestionState.CORRECT || state == Questions.QuestionState.PARTIAL || state == Questions.QuestionState.WRONG) {
            if (pageViews.get(position) != null) {
                pageViews.get(position).setTimerValue(timeSpent);
            }
        } else {

            View view = visiblePager.findViewWithTag(getItemTag(position));
            if (view != null) {
                WebView webview = (WebView) view.findViewById(R.id.complete_webview);
                final int timeSpentFinal = timeSpent;
                // Restart the timer again once the page has finished loading
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        webview.loadUrl("javascript:startTimer(" + timeSpentFinal + ")");
                    }
                });
                webview.loadUrl("javascript:startTimer(" + timeSpent + ")");
            }
            updatePageTimer(position);
        }

    }

    /**
     * Stops the timers of the pages at position-1 and position+1, which ViewPager keeps alive next
     * to the current page, then restarts this page's stopwatch from the saved time spent.
     */
    public void updatePageTimer(int position) {
        Questions.Question question = getQuestion(position);
        int timeSpent = (question == null) ? 0 : question.getTimeSpent();

        if (pageViews.get(position - 1) != null && pageViews.get(position - 1).isTimerRunning()) {
            pageViews.get(position - 1).stopTimer();
        }

        if (pageViews.get(position + 1) != null && pageViews.get(position + 1).isTimerRunning()) {
            pageViews.get(position + 1).stopTimer();
        }

        if (pageViews.get(position) != null) {
            pageViews.get(position).stopTimer();
            pageViews.get(position).startStopwatch(timeSpent);
        }
    }

    @Override
    public void bindView(final View itemView, int position) {

        Questions.Question question = getQuestion(position);
        final ObservableWebView webview = (ObservableWebView) itemView.findViewById(R.id.complete_webview);
        RelativeLayout layout = (RelativeLayout) itemView.findViewById(com.dornerio.tbapp.R.id.layout_property);
        setupLayout(webview, layout);

        // A question that is missing, or has neither en nor hn content, is requested over
        // EventBus. The LoadingInterface shows the progress bar while it loads, and the method
        // returns before any header is created.
        if (question == null || (question.en == null && question.hn == null)) {
            EventGetQuestion event = new EventGetQuestion(position, new LoadingInterface() {
                @Override
                public void show() {

                }

                @Override
                public void startLoading(String text) {
                    itemView.findViewById(com.dornerio.tbapp.R.id.progress_bar).setVisibility(View.VISIBLE);
                    webview.setVisibility(View.GONE);
                }

                @Override
                public void endLoading() {
                    itemView.findViewById(com.dornerio.tbapp.R.id.progress_bar).setVisibility(View.GONE);
                }

                @Override
                public void setMessage(String message) {

                }
            });
            EventBus.getDefault().post(event);
            return;
        }
        webview.setVisibility(View.VISIBLE);
        itemView.findViewById(com.dornerio.tbapp.R.id.progress_bar).setVisibility(View.GONE);
        renderQuestion(question, webview, position);
        renderQuestion(question, webview, position);

        if (pageViews != null) {
            // Updates the header left by an earlier bind before setupPageView replaces it.
            if (pageViews.get(position) != null) {
                pageViews.get(position).updateBookmarkIcon(question.isBookmarked);
            }
        }
        setupPageView(itemView, question, position, testMode);
        // Every 30th practised question updates the session state
        AppPreferences.saveQuestionPracticedCount(AppPreferences.getQuestionPracticedCount() + 1);
        if (AppPreferences.getQuestionPracticedCount() % 30 == 0) {
            if (this.activity instanceof PracticeActivity) {
                ((PracticeActivity) this.activity).updateSessionState();
            }
        }
    }

    public void renderQuestion(Questions.Question q, WebView webview, int position) {
        // When languageEnabled is true, true is passed. When it is false, false is passed only if
        // the question contains that language; otherwise true is passed, so a question without
        // that content is shown in the other language.
        if (languageEnabled || q.containsLanguage(languageEnabled)) {
            webviewSettings.loadQuestion(this, q, webview, position, this.languageEnabled, showAnswerMode, changeReportToDoubt, testMode, source);
        } else {
            webviewSettings.loadQuestion(this, q, webview, position, !this.languageEnabled, showAnswerMode, changeReportToDoubt, testMode, source);
        }
    }

    /**
     * Each incoming question first merges the cached copy with the same id and then replaces it in
     * the cache. If a list holds the same id twice, the second entry merges the first.
     */
    public void mergeQuestions(ArrayList<? extends Questions.Question> questions) {
        for (Questions.Question q : questions) {
            Questions.Question standard = questionCache.get(q instanceof ReportedQuestion ? ((ReportedQuestion) q).qid : q._id);
            if (standard != null) {
                q.merge(standard);
            }
            if (q instanceof ReportedQuestion) {
                questionCache.put(((ReportedQuestion) q).qid, q);
            } else {
                questionCache.put(q._id, q);
            }
        }
    }

    public void showAskFriend(int position, ViewPager pager) {
        // Any state other than CORRECT, UNSEEN included, uses the incorrect-answer text; the {qid}
        // and {chapid} placeholders in the text are then filled in before the page is shared as an
        // image.
        askFriendTextId = getQuestionState2(position) == Questions.QuestionState.CORRECT ? com.dornerio.tbapp.resource_module.R.string.ask_friend_correct_text : com.dornerio.tbapp.resource_module.R.string.ask_friend_incorrect_text;
        View view = pager.findViewWithTag(getItemTag(position));
        if (view != null) {
            WebView webview = (WebView) view.findViewById(R.id.complete_webview);
            Common.shareViewAsImage(activity, webview, activity.getString(askFriendTextId).concat("http://short.example/app")
                    .replace("{qid}", getQuestionId(position)).replace("{chapid}", chapterId));
        }
    }

    /**
     * The id is null when the position is outside the visible list. The cached question is updated
     * first, and the page is redrawn only when its view exists.
     */
    public void updateBookmark(ViewPager pager, int position, boolean bookmarked) {
        String id = getQuestionId(position);
        if (id == null)
            return;
        Questions.Question question = questionCache.get(id);
        if (question == null) {
            return;
        }
        question.isBookmarked = bookmarked;
        View view = pager.findViewWithTag(getItemTag(position));
        if (view != null) {
            WebView webview = (WebView) view.findViewById(R.id.complete_webview);
            Questions.Question q = getQuestion(position);
            renderQuestion(q, webview, position);

        }
    }

    public void updateReplyReaction(ViewPager pager, int position, int reaction) {
        Questions.Question question = questionCache.get(getQuestionId(position));
        ((ReportedQuestion) question).reports.get(0).replyReaction = reaction;
        View view = pager.findViewWithTag(getItemTag(position));
        if (view != null) {
            WebView webview = (WebView) view.findViewById(R.id.complete_webview);
            Questions.Question q = getQuestion(position);
            renderQuestion(q, webview, position);

        }
    }

    @Override
    @JavascriptInterface
    public void onImageClicked(int position) {
        if (imageListener != null)
            imageListener.onImageClicked(position);
    }

    @Override
    @JavascriptInterface
    public void onLikeSolution(String solutionID) {
        // A vote is sent as a string: "1" for like, "-1" for dislike and "0" for neither.
        solutionListener.onSolutionVoted(solutionID, "1");
    }

    @Override
    @JavascriptInterface
    public void onDislikeSolution(String solutionID) {
        solutionListener.onSolutionVoted(solutionID, "-1");
    }

    @Override
    @JavascriptInterface
    public void onInactiveLikeDislikeSolution(String solutionID) {
        solutionListener.onSolutionVoted(solutionID, "0");
    }

    @Override
    @JavascriptInterface
    public void onLikeExpertReply(String replyID, String questionId) {
        if (expertReplyListener != null) {
            expertReplyListener.onExpertReply(replyID, "1", questionId);
        }
    }

    @Override
    @JavascriptInterface
    public void onDislikeExpertReply(String replyID, String questionId) {
        if (expertReplyListener != null) {
            expertReplyListener.onExpertReply(replyID, "-1", questionId);
        }
    }

    public void updateVotes(ViewPager pager, int position, int posLevel) {
        Questions.Question question = questionCache.get(getQuestionId(position));
        // The new vote level is stored on the cached question before the page is redrawn so that
        // the render shows it.
        question.setVotes(posLevel);
        View view = pager.findViewWithTag(getItemTag(position));
        if (view != null) {
            WebView webview = (WebView) view.findViewById(R.id.complete_webview);
            Questions.Question q = getQuestion(position);
            renderQuestion(q, webview, position);
        }

    }

    @Override
    @JavascriptInterface
    public void stopParentScroll() {
        ViewPager pager = activity.findViewById(com.dornerio.tbapp.R.id.view_pager);
        // Stops the ViewPager from taking touch events, so scrolling inside page content does not
        // swipe to another page.
        pager.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    @JavascriptInterface
    public void reportQuestion(int position) {
    }

    @Override
    @JavascriptInterface
    public void askAFriend(int position) {
        EventBus.getDefault().post(new EventAskAFriend(position));
    }

    /**
     * Returns null when the position is past the visible list or maps to an index past
     * questionIds. With visiblePositions [2,5] and four ids, position 0 gives the third id, and
     * positions 1 and 2 give null. The position must not be negative.
     */
    public String getQuestionId(int position) {
        if (visiblePositions.size() > position) {
            int index = visiblePositions.get(position);
            if (index < questionIds.size()) {
                return this.questionIds.get(index);
            }
        }

        return null;
    }

    public Questions.Question getQuestion(int position) {
        if (questionIds != null && questionIds.size() > 0 && questionCache != null) {
            String qId = getQuestionId(position);
            return questionCache.get(qId);
        }
        return null;
    }

    public void setQuestionState(int position, Questions.QuestionState state) {
        if (pageViews.get(position) != null) {
            pageViews.get(position).applyQuestionState(state);
        }
    }

    public Questions.QuestionState getQuestionState2(int position) {
        // Without a cached question the state is UNSEEN, so the page is treated as unattempted.
        return questionIds != null && getQuestion(position) != null ? getQuestion(position).getQuestionState() : Questions.QuestionState.UNSEEN;
    }

    public int getDisplayPage(int position) {
        Questions.Question question = getQuestion(position);
        int page = question != null ? question.getPageNumber() : -1;
        // Uses the question's own page number when it has one. Otherwise it falls back to the
        // 1-based position, so position 4 with no page number gives 5. A question read from the
        // server's JSON without the field has 0 (Gson skips the field's initialiser), not -1.
        return page <= 0 ? position + 1 : page;
    }

    @Override
    @JavascriptInterface
    public void setBookmark(int position, boolean bookmarked) {
        // Posts UPDATE_FILTERS first, so that active filters can re-run on the new flag, and then
        // announces the bookmark with its position and question.
        Questions.Question question = getQuestion(position);
        question.isBookmarked = bookmarked;
        EventBus.getDefault().post(new EventGeneral(EventGeneral.Type.UPDATE_FILTERS));
        EventBus.getDefault().post(new EventQuestionBookmarked(position, bookmarked, question));
    }

    public void setSource(String source) {
        this.source = source;

    }

    /**
     * Changes only the cached flag: the page is not redrawn and no event is posted.
     */
    public void setBookmarkById(String id, boolean state) {
        Questions.Question question = questionCache.get(id);
        question.isBookmarked = state;
    }

    /**
     * The tracker payload must be an EventQuestionBookmarked, and its position and flag are
     * applied through setBookmark.
     */
    private void onBookmarkEvent(Object event) throws Exception {
        EventQuestionBookmarked bookmarked = (EventQuestionBookmarked) event;
        setBookmark(bookmarked.position, bookmarked.bookmarked);
    }

    /**
     * The tracker payload must be an Integer, which is wrapped in an EventQuestionReported and
     * reposted on the default EventBus.
     */
    public static void onReportEvent(Object obj) throws Exception {
        EventQuestionReported reportedEvent = new EventQuestionReported((Integer) obj);
        EventBus.getDefault().post(reportedEvent);
    }
}
