/*
 * Lists the user's reported questions in a paged RecyclerView and opens them in
 * CalneLinPagerActivity. Each load is a VaultApi request whose reply comes back as an EventBus
 * event to an onEventMainThread handler, and replies are received only between onStart and onStop.
 * calneLin, keyed by qid in insertion order, is the shared source for the adapter, the subtitle
 * count and the pager, and questionDetails holds chapter or test data per qid. When the intent
 * carries a qid, the full qid list is fetched first, placeholder slots are reserved, a start
 * offset near the target is chosen, and the pager opens at the target once its page arrives. When
 * the pager holds a static question list, that list replaces calneLin on resume.
 */
package com.dornerio.tbapp.android.vault.reported_questions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.ScreenViewEvent;

import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.events.EventCalneLin;
import com.dornerio.tbapp.events.reported_questions.EventOpenCalneLinPagerActivity;
import com.dornerio.tbapp.events.reported_questions.EventCalneLinList;
import com.dornerio.tbapp.model.Questions.Question;
import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.models.vault.GenericQuestionDetails;
import com.dornerio.tbapp.volley.VaultApi;

import app.calnelin.ReportedQuestionAdapter;
import app.ixderia.ReportedQuestionItem;
import app.errors.NetworkUtils;
import app.config.AppPreferences;
import app.ui.dimens.AppViewUtils;
import androidx.core.content.ContextCompat;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CalneLinActivity extends BaseActivity {
    /**
     * Entries may be null placeholders reserved from the qid list before their questions load;
     * toQuestionList skips them, but size() counts them.
     */
    public LinkedHashMap<String, ReportedQuestion> calneLin;
    public ReportedQuestionAdapter adapter;

    /**
     * Intent extra key for a qid to open directly in the pager.
     */
    public static String EXTRA_QUES_ID = "ques_id";

    public SwipeRefreshLayout swipeRefresh;
    public Toolbar toolbar;
    /**
     * Set by a load-more click and cleared when an empty page arrives, so "No more questions" is
     * shown at most once per click.
     */
    public boolean hasMorePages;
    public VaultApi vaultApi;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView readMoreTv;

    public String quesId;

    /**
     * True when the intent carried a non-empty qid; cleared if the fetched qid list does not
     * contain it.
     */
    public boolean hasTargetQid;
    /**
     * Makes the automatic opening of the pager happen once, not on every later page.
     */
    public boolean pagerOpened;
    public View emptyStateView;
    /**
     * A scroll-end request goes out only while this is 0, and the value then cycles 0, 1, 2, 0, so
     * one in three end-of-list scroll callbacks loads. An empty or failed reply resets it to 0.
     */
    public int loadCounter;
    /**
     * Full ordered qid list from EventCalneLinList; set only when it contains the target qid.
     */
    public ArrayList<String> qidList;

    public HashMap<String, GenericQuestionDetails> questionDetails;
    public NorraRioSharedViewModel viewModel;

    /**
     * Keeps only the ReportedQuestion entries, in list order. A repeated qid keeps its first
     * position but takes the last value, and null input gives an empty map.
     */
    public final LinkedHashMap<String, ReportedQuestion> toReportedMap(ArrayList<Question> questions) {
        LinkedHashMap<String, ReportedQuestion> map = new LinkedHashMap<>();
        if (questions != null) {
            for (Question question : questions) {
                if (question instanceof ReportedQuestion) {
                    ReportedQuestion q = (ReportedQuestion) question;
                    map.put(q.qid, q);
                }
            }
        }
        return map;
    }

    /**
     * Returns the values in map iteration order and drops null placeholders; a null map gives an
     * empty list.
     */
    public final ArrayList<Question> toQuestionList(HashMap<String, ReportedQuestion> map) {
        ArrayList<Question> questions = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, ReportedQuestion> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    questions.add(entry.getValue());
                }
            }
        }
        return questions;
    }

    public final void openPager(ArrayList<Question> questions, int position) {
        // The questions go through the pager's static setter rather than the Intent, and position
        // indexes into that same list.
        CalneLinPagerActivity.setQuestions(questions);
        Intent intent = new Intent(
                CalneLinActivity.this, CalneLinPagerActivity.class);
        intent.putExtra(CalneLinPagerActivity.tagTitleKey, "Reported Questions");
        intent.putExtra(CalneLinPagerActivity.questionsUpdateKey,
                true);
        intent.putExtra(CalneLinPagerActivity.positionKey,
                position);
        startActivity(intent);
        overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right,
                com.dornerio.tbapp.resource_module.R.anim.slide_out_left);

        // In the target-qid path this is where swipe refresh first becomes visible and its spinner
        // stops.
        swipeRefresh.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Replaces the list with the empty-state layout, showing no-network text and a retry button.
     */
    public void showNoInternetState() {
        progressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        Common.showErrorMessage(this,getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection));
        TextView infoTxt1 = findViewById(com.dornerio.tbapp.select.R.id.text_status_1);
        TextView infoTxt2 =  findViewById(com.dornerio.tbapp.select.R.id.text_status_2);
        // The view with id go_to_practice acts as the retry button here, and the view with id
        // retry is hidden.
        TextView retryBtn = findViewById(com.dornerio.tbapp.base_question.R.id.go_to_practice);
        TextView goToExploreBtn = findViewById(R.id.retry);
        ImageView imgNoInternet = findViewById(R.id.empty_status_image);

        infoTxt1.setText(getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection));
        infoTxt2.setText(getString(com.dornerio.tbapp.resource_module.R.string.please_turn_on_your_mobile_data_or_connect_to_wifi));
        imgNoInternet.setImageDrawable(ContextCompat.getDrawable(this,com.dornerio.tbapp.resource_module.R.drawable.ic_empty_states_no_network));
        goToExploreBtn.setVisibility(View.GONE);
        retryBtn.setVisibility(View.VISIBLE);
        retryBtn.setText(getString(com.dornerio.tbapp.resource_module.R.string.retry_caps));
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isOnline(CalneLinActivity.this)) {
                    progressBar = findViewById(R.id.progress_review);
                    progressBar.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(true);
                    emptyStateView.setVisibility(View.GONE);
                    // Requests 60 items from offset calneLin.size(), which includes any null
                    // placeholders.
                    vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), calneLin.size(),60);
                } else {
                    Common.showErrorMessage(CalneLinActivity.this,getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection));
                }
            }
        });

    }

    /**
     * Uses the same empty-state layout with the no-reported-questions text and image, and hides
     * both buttons.
     */
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        TextView infoTxt1 = findViewById(com.dornerio.tbapp.select.R.id.text_status_1);
        TextView infoTxt2 =  findViewById(com.dornerio.tbapp.select.R.id.text_status_2);
        TextView retryBtn = findViewById(com.dornerio.tbapp.base_question.R.id.go_to_practice);
        TextView goToExploreBtn = findViewById(R.id.retry);
        ImageView imgNoInternet = findViewById(R.id.empty_status_image);

        infoTxt1.setText(getString(com.dornerio.tbapp.resource_module.R.string.report_you_havent_found_mistakes));
        infoTxt2.setText(getString(com.dornerio.tbapp.resource_module.R.string.report_you_can_report_errors));
        imgNoInternet.setImageDrawable(ContextCompat.getDrawable(this,com.dornerio.tbapp.resource_module.R.drawable.ic_empty_states_no_reported_question));
        goToExploreBtn.setVisibility(View.GONE);
        retryBtn.setVisibility(View.GONE);
    }

    public final void initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(NorraRioSharedViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Returns result code 301 to the caller before closing with a reverse slide.
        setResult(301);
        finish();
        overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left,
                com.dornerio.tbapp.resource_module.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault_tests_questions);
        initViewModel();

        quesId = getIntent().getStringExtra(EXTRA_QUES_ID);
        // Decides below whether loading starts from the qid list or from offset 0.
        hasTargetQid = !TextUtils.isEmpty(quesId);

        calneLin = new LinkedHashMap<>();
        questionDetails = new HashMap<>();
        emptyStateView = findViewById(R.id.layout_empty_state);
        recyclerView = findViewById(R.id.questions_recycler_view);
        recyclerView.setPadding(0, 0, 0, 0);
        progressBar = findViewById(R.id.progress_review);
        progressBar.setVisibility(View.VISIBLE);
        // The adapter starts empty because calneLin was just created. loadMoreListener is a field
        // initializer, so it already exists here.
        adapter = new ReportedQuestionAdapter(this,
                ReportedQuestionItem.filterReported(
                        toQuestionList(calneLin)
                ), recyclerView, loadMoreListener);

        swipeRefresh = findViewById(R.id.blog_list_pull_to_refresh);
        // Stays hidden until a page arrives or the pager opens.
        swipeRefresh.setVisibility(View.GONE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh requests 20 more items, starting after the adapter's current
                // item count.
                vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), adapter.getItemCount(), 20);
            }
        });

        final SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The end is reached when the visible rows cover the last item. Example: total 20,
                // 8 rows visible, first visible 12 gives 20 - 8 = 12 <= 12, so a load is
                // considered; lists of 7 or fewer never trigger it.
                if (totalItemCount > 7 &&
                        totalItemCount - visibleItemCount <= firstVisibleItem) {
                    // End has been reached
                    if(loadCounter == 0){
                        vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), adapter.getItemCount(), 20);
                    }
                    loadCounter++;
                    if(loadCounter == 3) {
                        loadCounter = 0;
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The listeners above use vaultApi only from callbacks that run after onCreate returns, so
        // it is set before any of them fires.
        vaultApi = new VaultApi(false);

        swipeRefresh.setRefreshing(false);
        swipeRefresh.setRefreshing(true);

        toolbar = findViewById(R.id.toolbar_actionbar);
        // With no target, the first 60 are loaded if online. With a target, the qid list is
        // fetched first and its reply arrives as EventCalneLinList.
        if (TextUtils.isEmpty(quesId)) {
            if (!NetworkUtils.isOnline(CalneLinActivity.this)) {
                showNoInternetState();
            } else {
                vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), 0,60);
            }
        } else {
            loadQuestionsByQid();
        }
        AppViewUtils.setupTitleToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.reported_questions), "")
                .setOnClickListener(backClickListener);
    }

    /**
     * Opens the pager for a tapped item. The details map and the full non-null list go through
     * static setters, and the title, update flag and position come from the event.
     */
    public void onEventMainThread(EventOpenCalneLinPagerActivity event) {
        Analytics.trackEvent(new AnalyticsEvent("Reported Question", "", "Question", ""), this);
        CalneLinPagerActivity.setQuestionDetails(this.questionDetails);
        CalneLinPagerActivity.setQuestions(toQuestionList(calneLin));
        Intent intent = new Intent(CalneLinActivity.this, CalneLinPagerActivity.class);
        intent.putExtra(CalneLinPagerActivity.tagTitleKey, event.activityTitle);
        intent.putExtra(CalneLinPagerActivity.questionsUpdateKey, event.shouldUpdatePager);
        intent.putExtra(CalneLinPagerActivity.positionKey, event.openPos);
        startActivity(intent);
        overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right,
                com.dornerio.tbapp.resource_module.R.anim.slide_out_left);
    }

    @Override
    public void onResume() {
        // The pager's static list, when present, becomes calneLin. The adapter is refreshed here
        // only in target mode, and its flag is whether the first qid of qidList is now absent from
        // the map.
        if(CalneLinPagerActivity.getQuestions() != null){
            calneLin = new LinkedHashMap<>();
            calneLin = toReportedMap(CalneLinPagerActivity.getQuestions());
            if(hasTargetQid){
                if(qidList != null) {
                    adapter.updateItems(ReportedQuestionItem.filterReported
                                    (CalneLinPagerActivity.getQuestions()),
                            calneLin.get(qidList.get(0)) == null);
                } else {
                    adapter.updateItems(ReportedQuestionItem.filterReported
                            (CalneLinPagerActivity.getQuestions()),false);
                }
            }
            String subtitle = "";
            // Example: 1 question shows the one_question string, and 12 questions show "12"
            // followed by the space_questions string.
            if (calneLin.size() == 1) {
                subtitle = this.getString(com.dornerio.tbapp.resource_module.R.string.one_question);
            } else {
                subtitle = calneLin.size() + this.getString(com.dornerio.tbapp.resource_module.R.string.space_questions);
            }

            AppViewUtils.setupTitleToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.reported_questions), subtitle)
                    .setOnClickListener(backClickListener);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackScreen(new ScreenViewEvent("Reported Questions", "", false), this);
        // Registration is balanced by the unregister in onStop, so page replies are dropped while
        // the screen is stopped.
        EventBus.getDefault().register(this);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Merges one page of reported questions into calneLin and updates the list, subtitle and
     * loading views.
     */
    public void onEventMainThread(EventCalneLin data) {
        if(readMoreTv != null){
            readMoreTv.setText(getString(com.dornerio.tbapp.resource_module.R.string.load_more_arrow));
        }

        // An empty or missing page after a load-more click tells the user once and clears the
        // flag.
        if (data.data == null || data.getCalneLin() == null || data.getCalneLin().size() == 0) {
            if (hasMorePages) {
                hasMorePages = false;
                Common.showErrorMessage(this, "No more questions to load");
            }

        }
        // put replaces a reserved null slot in place, so questions from the qid list keep that
        // list's order, and unknown qids are appended.
        if (data.success && data.data != null && data.getCalneLin() != null && data.getCalneLin().size() > 0) {
            for (int i = 0; i < data.getCalneLin().size(); i++) {
                // Questions and questionDetails are both keyed by qid. Type 0 stores
                // chapter data and type 1 stores test data. Other types get no details.
                calneLin.put(data.getCalneLin().get(i).qid, data.getCalneLin().get(i));
                switch (data.getCalneLin().get(i).getQuestionType()) {
                    case 0:
                        questionDetails.put(data.getCalneLin().get(i).qid, new GenericQuestionDetails(data.getCalneLin().get(i).chapterId, data.getCalneLin().get(i).chapterName, data.getCalneLin().get(i).courseId, data.getCalneLin().get(i).qid, 0));
                        break;
                    case 1:
                        questionDetails.put(data.getCalneLin().get(i).qid, new GenericQuestionDetails(data.getCalneLin().get(i).tid, data.getCalneLin().get(i).testName, data.getCalneLin().get(i).courseId, data.getCalneLin().get(i).qid, 1));
                        break;
                }
            }
            if (calneLin.size() == 0) {
                showEmptyState();
            } else {
                if (hasTargetQid) {
                    // startIndex becomes the smaller of its current value and this page's first
                    // qid position in qidList. Example: startIndex 40 and a page beginning at qid
                    // index 40 leaves it at 40.
                    int index = qidList.indexOf(data.getCalneLin().get(0).qid);
                    startIndex = startIndex < index ? startIndex : index;
                } else {
                    startIndex = 0;
                }
                String subtitle = "";

                adapter.updateItems(ReportedQuestionItem.
                        filterReported(toQuestionList(calneLin)), startIndex != 0);
                if (calneLin.size() == 1) {
                    subtitle = this.getString(com.dornerio.tbapp.resource_module.R.string.one_question);
                } else {
                    subtitle = calneLin.size() + this.getString(com.dornerio.tbapp.resource_module.R.string.space_questions);
                }
                AppViewUtils.setupTitleToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.reported_questions), subtitle)
                        .setOnClickListener(backClickListener);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // With a target question, the pager opens once, at the target's position in the
                // loaded list. pagerOpened stops later pages from opening it again.
                if (hasTargetQid) {
                    if (!pagerOpened) {
                        // The position is the target's index among non-null entries only. Example:
                        // slots a to z are reserved, j to m are loaded, and the target is l, so
                        // the list is j, k, l, m and the position is 2.
                        openPager(toQuestionList(calneLin), new ArrayList<>(toReportedMap(toQuestionList(calneLin)).keySet()).indexOf(quesId));
                        pagerOpened = true;
                    }
                } else {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                }
            }
        } else {
            // On an empty or failed reply, the scroll counter resets, the loading views stop, and
            // the empty state appears only if nothing is loaded.
            if (calneLin.size() == 0) {
                showEmptyState();
            }
            loadCounter = 0;
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);

            if (calneLin.size() == 0) {
                showEmptyState();
            }
        }
    }

    /**
     * Handles the reply to loadQuestionsByQid.
     */
    public void onEventMainThread(EventCalneLinList data) {
        if (data != null) {
            // If the list holds the target, null slots are reserved in list order so later pages
            // fill in place, and 60 items are requested from a start offset near the target.
            // Otherwise the user sees "not found", target mode ends, and loading starts at 0.
            if (data.data.qids != null && data.data.qids.contains(quesId)) {

                qidList = data.data.qids;
                for (int i = 0; i < data.data.qids.size(); i++) {
                    calneLin.put(data.data.qids.get(i), null);
                }
                startIndex = computeStartIndex(data.data.qids.indexOf(quesId), data.data.qids.size());
                vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), startIndex,60);
            } else {
                Common.showErrorMessage(this, getString(com.dornerio.tbapp.resource_module.R.string.question_not_found));
                hasTargetQid = false;
                vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), 0,60);
            }


        }

    }

    /**
     * Offset where targeted loading began; lowered as pages from earlier positions arrive.
     */
    public int startIndex;

    public CalneLinActivity() {
        startIndex = 0;
    }

    public View.OnClickListener loadMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Keeps the tapped footer's text view so the page handler can reset its label.
            readMoreTv = v.findViewById(R.id.read_more);

            if (!NetworkUtils.isOnline(CalneLinActivity.this)) {
                Common.showErrorMessage(CalneLinActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection));
            } else {
                hasMorePages = true;
                readMoreTv.setText(getString(com.dornerio.tbapp.resource_module.R.string.loading));
                swipeRefresh.setRefreshing(true);
                // Offset calneLin.size() counts loaded entries and reserved placeholders.
                vaultApi.getCalneLin(CalneLinActivity.this, AppPreferences.getUserId(), calneLin.size(),60);
            }
        }
    };

    // Offset to start loading from: some questions before the target, aligned to 10
    public final int computeStartIndex(int index, int size) {
        // Example: size 100 and index 90 leave 10 < 20 after it, so start is 60. Size 50 and index
        // 45 give 10, below 20, so start is 0. Size 200 and index 57 give 17, rounded down to 10.
        if (size - index < 20) {
            int start = size - 40;
            return start >= 20 ? start : 0;
        } else {
            int start = index - 40;
            return start >= 0 ? start - (start % 10) : 0;
        }
    }

    public final void loadQuestionsByQid(){
        // The reply comes back as EventCalneLinList.
        vaultApi.getReportedQuestionIds(CalneLinActivity.this, AppPreferences.getUserId());
    }
}
