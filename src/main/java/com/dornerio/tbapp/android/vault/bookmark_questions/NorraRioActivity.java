/*
 * Shows the user's saved questions by merging two asynchronous local loads, one of practice
 * bookmarks and one of test bookmarks, into shared maps and lists. Once both loads have reported,
 * it sorts the questions newest first and hands them to the adapter. Server fetches and bookmark
 * syncs run through the two repositories. Their results arrive as EventBus events, which are
 * received only between onStart and onStop and start a fresh local load when they carry data. A
 * generation counter makes each new load discard callbacks from earlier ones, and opening a
 * question hands the same collections to the pager activity through its static setters.
 */
package com.dornerio.tbapp.android.vault.bookmark_questions;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.android.bookmarks.BookmarkLoader;
import com.dornerio.tbapp.android.bookmarks.BookmarkManager;
import com.dornerio.tbapp.android.helpers.questions.QuestionsConverter;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.api.BookmarkRepository;
import com.dornerio.tbapp.api.QuestionSyncRequest;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.events.EventGeneralVault;
import com.dornerio.tbapp.events.EventGsonBookmarkQuestions;
import com.dornerio.tbapp.events.EventOpenBookmarkPagerActivity;
import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.BookmarkChapter;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.Questions.Question;
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;
import com.dornerio.tbapp.models.vault.GenericQuestionDetails;
import app.errors.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class NorraRioActivity extends BaseActivity {

    RecyclerView recyclerView;
    BookmarkAdapter adapter;
    ProgressBar progressBar;
    Toolbar toolbar;
    View emptyStateView;
    /**
     * Set by each loader callback; refreshList builds the list only once both flags are true.
     */
    boolean testLoaded;
    boolean practiceLoaded;
    /**
     * Insertion order matters: after sortByCreatedOn it holds only bookmarked questions, newest
     * first, and the adapter and pager read it in that order.
     */
    LinkedHashMap<String, Questions.Question> questionsById;
    HashMap<String, GenericQuestionDetails> questionDetails;
    /**
     * Gets every non-null id from both cursors during a load, then is rebuilt by sortByCreatedOn
     * to match the keys of questionsById.
     */
    ArrayList<String> questionIds;
    /**
     * Ids whose createdOn is above zero; they are sent with every server fetch and handed to the
     * pager.
     */
    ArrayList<String> createdIds;
    /**
     * Incremented on each loadBookmarks call; callbacks compare it with the value they captured.
     */
    int loadGeneration;
    /**
     * Cycles 0, 1, 2 while the list is scrolled near its end, so only one of every three
     * qualifying scroll callbacks starts a fetch.
     */
    int loadThrottleCounter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays false until a server reply with id 2 arrives, which keeps an empty list from showing
     * the empty state while online.
     */
    boolean serverDataLoaded;
    /**
     * True only for a fetch started by the load-more button, so that an empty reply then shows the
     * no-more-questions toast.
     */
    boolean loadingMore;
    TextView loadMoreView;
    QuestionSyncRequest questionsRepository;
    BookmarkRepository bookmarkRepository;
    View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Looked up inside the clicked view and kept in the field, so the event handler can
            // restore the label when the reply arrives.
            loadMoreView = (TextView) v.findViewById(R.id.read_more);
            if (!NetworkUtils.isConnected(NorraRioActivity.this)) {
                Common.showToast(NorraRioActivity.this, getString(R.string.no_internet_connection));
                return;
            }
            loadMoreView.setText(getString(R.string.loading));
            loadingMore = true;
            loadMore();
        }
    };

    private HashMap<String, GenericQuestionDetails> getQuestionDetails() {
        return questionDetails;
    }

    /**
     * Replaces all four collections, then starts the practice and test loads. Each callback adds
     * to the shared collections and calls refreshList, and whichever finishes second makes the
     * list appear.
     */
    private void loadBookmarks(final boolean becauseofAction) {
        questionsById = new LinkedHashMap<>();
        questionIds = new ArrayList<>();
        createdIds = new ArrayList<>();
        questionDetails = new HashMap<>();
        Integer defaultValue = 0;
        // Captured per call: if an earlier load is still pending when a new one starts, its
        // callbacks see a different loadGeneration and return without touching the new
        // collections.
        final int generation = ++loadGeneration;
        practiceLoaded = false;
        testLoaded = false;
        BookmarkManager.loadPracticeBookmarks(new BooleanCallback<Cursor, Integer>("Getting Practise Bookmarks", defaultValue) {
            @Override
            public void onResult(Cursor cursor) {
                if (generation != loadGeneration) return;
                practiceLoaded = true;
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Question question = Question.loadFromBookmarkCursor(cursor);
                        BookmarkChapter chapter = Questions.getBookMarkChapter(cursor);
                        // Rows without an id are skipped entirely; rows that are not bookmarked
                        // still count toward questionIds and createdIds.
                        if (question._id != null) {
                            if (question.createdOn > 0L) {
                                createdIds.add(question._id);
                            }
                            questionIds.add(question._id);
                            if (question.isBookmarked) {
                                // practice question
                                question.questionType = 0;
                                GenericQuestionDetails details = new GenericQuestionDetails(chapter, question._id);
                                questionDetails.put(question._id, details);
                                question.setQuestionTitle(details.getTitleString());
                                // A repeated id replaces the earlier entry, so whichever load runs
                                // later wins for that id.
                                questionsById.put(question._id, question);
                            }
                        }
                    }
                }
                refreshList(becauseofAction);
            }
        });
        BookmarkLoader.loadTestBookmarks(new BooleanCallback<Cursor, Integer>("Getting Test Bookmarks", defaultValue) {
            @Override
            public void onResult(Cursor cursor) {
                if (generation != loadGeneration) return;
                testLoaded = true;
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Question question = Question.loadFromBookmarkCursor(cursor);
                        GenericQuestionDetails details = Questions.getTestQuestionsDetails(cursor);
                        if (question._id != null) {
                            if (question.createdOn > 0L) {
                                createdIds.add(question._id);
                            }
                            questionIds.add(question._id);
                            if (question.isBookmarked) {
                                // test question
                                question.questionType = 1;
                                questionDetails.put(question._id, details);
                                question.setQuestionTitle(details.getTitleString());
                                questionsById.put(question._id, question);
                            }
                        }
                    }
                }
                refreshList(becauseofAction);
            }
        });
    }

    /**
     * Sorts entries by createdOn in descending order, then refills the given map in place and
     * rebuilds questionIds in the same order, dropping ids that were never put in the map.
     * Example: createdOn 100, 300, 200 becomes 300, 200, 100.
     */
    private LinkedHashMap<String, Question> sortByCreatedOn(LinkedHashMap<String, Question> map) {
        List<Map.Entry<String, Question>> list = new ArrayList<>(map.entrySet());
        Collections.sort(list, (lhs, rhs) -> -Double.compare(lhs.getValue().createdOn, rhs.getValue().createdOn));
        map.clear();
        questionIds.clear();
        for (Map.Entry<String, Question> stringQuestionEntry : list) {
            questionIds.add(stringQuestionEntry.getKey());
            map.put(stringQuestionEntry.getKey(), stringQuestionEntry.getValue());
        }
        return map;
    }

    /**
     * Must run after setContentView and before showLoading, which uses the views found here; the
     * adapter starts with no questions until refreshList fills it.
     */
    public void initViews() {
        emptyStateView = findViewById(R.id.layout_empty_state);
        progressBar = (ProgressBar) findViewById(R.id.progress_review);
        recyclerView = (RecyclerView) findViewById(R.id.questions_recycler_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        adapter = new BookmarkAdapter(this, null, loadMoreClickListener);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.blog_list_pull_to_refresh);
        // Pulling down starts a server fetch; the refresh indicator is cleared in the
        // EventGsonBookmarkQuestions handler.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.j() {
            @Override
            public void v3() {
                loadMore();
            }
        });
        final SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(this);
        layoutManager.D2(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.l(new RecyclerView.t() {

            @Override
            public void a(RecyclerView recyclerView, int newState) {
                super.a(recyclerView, newState);
            }

            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
                super.b(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.Y();
                int firstVisibleItem = layoutManager.Z1();
                // Holds for lists of more than 7 items once the rows left beyond the visible ones
                // are no more than firstVisibleItem. For example, totalItemCount 20,
                // visibleItemCount 6 and firstVisibleItem 14 give 14 <= 14.
                if (totalItemCount > 7 && totalItemCount - visibleItemCount <= firstVisibleItem) {
                    // Only the first callback of each cycle of three fetches, and only when
                    // online; the counter advances even when offline.
                    if (loadThrottleCounter == 0 && NetworkUtils.isConnected(NorraRioActivity.this)) {
                        loadMore();
                    }
                    loadThrottleCounter++;
                    if (loadThrottleCounter == 3) {
                        loadThrottleCounter = 0;
                    }
                }
            }
        });
        // Starts false so that an empty list waits for a server reply instead of showing the empty
        // state at once.
        serverDataLoaded = false;
        questionsById = new LinkedHashMap<>();
        questionDetails = new HashMap<>();
        questionIds = new ArrayList<>();
        questionsRepository = new QuestionSyncRequest(false);
        bookmarkRepository = new BookmarkRepository(UserSession.getToken(), false);

        setSupportActionBar(toolbar);
        Common.setupToolbar(toolbar, getString(R.string.title_help_xps), "").setOnClickListener(v -> onBackPressed());
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        emptyStateView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Both action buttons of the empty layout are hidden, so only the no-bookmarks text and image
     * show.
     */
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        TextView status1 = (TextView) findViewById(R.id.text_status_1);
        TextView status2 = (TextView) findViewById(R.id.text_status_2);
        TextView goToPrac = (TextView) findViewById(R.id.go_to_practice);
        TextView retry = (TextView) findViewById(R.id.retry);
        ImageView emptyImage = (ImageView) findViewById(R.id.empty_status_image);

        status1.setText(getString(R.string.you_havent_saved_questions));
        status2.setText(getString(R.string.waiting_for_you_to_save_some_good_questions_here));
        emptyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_empty_states_no_bookmark));

        retry.setVisibility(View.GONE);
        goToPrac.setVisibility(View.GONE);

    }

    /**
     * Called from the load-more button, pull to refresh, the scroll listener and refreshList.
     */
    public void loadMore() {
        questionsRepository.fetchVaultQuestions(this, UserSession.getToken(), 0, 40, createdIds, new ApiEndpoints() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(String result) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Plays the reverse of the slide used when the pager is opened.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault_tests_questions);
        // initViews must come first because showLoading and loadBookmarks use its views and
        // fields. This is the only load that passes becauseofAction as true, so only it may also
        // fetch from the server.
        initViews();
        showLoading();
        loadBookmarks(true);
    }

    public void onEventMainThread(EventOpenBookmarkPagerActivity event) {

        Intent i = new Intent(NorraRioActivity.this, NorraRioPagerActivity.class);
        // Only PRACTICE_TYPE is labelled Practice; every other type is logged as Test.
        Analytics.trackEvent(new FirebaseClickEvent("Saved Question", "", "Question", event.type == EventGeneralVault.Type.PRACTICE_TYPE ? "Practice" : "Test"), this);
        switch (event.type) {
            case PRACTICE_TYPE:
            // Both types share this block. The collections go to the pager through static setters
            // instead of the intent, and POSITION_EXTRA carries the tapped position.
            case TEST_TYPE: {
                NorraRioPagerActivity.setBookmarkLists(questionsById, questionIds, createdIds);
                NorraRioPagerActivity.setQuestionDetails(questionDetails);
                i.putExtra(NorraRioPagerActivity.TITLE_EXTRA, getString(R.string.title_help_xps));
                i.putExtra(NorraRioPagerActivity.NAME_EXTRA, event.titleName);
                i.putExtra(NorraRioPagerActivity.UPDATE_EXTRA, true);
                i.putExtra(NorraRioPagerActivity.POSITION_EXTRA, event.pos);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so this screen does not receive events while
        // it is stopped.
        EventBus.getDefault().register(this);
        Analytics.trackScreenChange(new ScreenChangeEvent("Saved Questions", "", false), this);
        // Every start syncs both bookmark kinds with the server and starts a new local load, which
        // supersedes any load still pending from onCreate.
        questionsRepository.syncTestBookmarks(this, "", UserSession.getToken());
        bookmarkRepository.syncPracticeBookmarks(this, "");
        loadBookmarks(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void refreshList(boolean becauseofAction) {
        // Updated on every callback, so it may briefly show the count from only one load. One
        // question uses the singular string; otherwise, for example, 5 gives "5 " followed by the
        // plural string.
        String subTitle = questionsById.size() == 1 ? getString(R.string.one_question) : ("" + questionsById.size()) + " " + getString(R.string.questions);
        Common.setupToolbar(toolbar, getString(R.string.title_help_xps), subTitle).setOnClickListener(v -> onBackPressed());
        if (!testLoaded || !practiceLoaded) return;
        // Only the load started in onCreate also asks the server for more, and only when online.
        if (becauseofAction && NetworkUtils.isConnected(this)) {
            loadMore();
        }
        if (questionsById.size() == 0) {
            // Online with no server reply yet: leave the current view, usually the spinner, until
            // the EventGsonBookmarkQuestions handler decides.
            if (NetworkUtils.isConnected(this) && !serverDataLoaded) return;
            showEmptyState();
            return;
        }
        showContent();
        // sortByCreatedOn changes the map in place, so the field keeps pointing at the now sorted
        // map.
        LinkedHashMap<String, Question> questionsById2 = this.questionsById;
        sortByCreatedOn(questionsById2);
        this.questionsById = questionsById2;
        this.adapter.setQuestionDetails(getQuestionDetails());
        this.adapter.setQuestions(QuestionsConverter.convert(questionsById));
    }

    public void showContent() {
        progressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every reply clears the refresh indicator and restores the load-more label, but only replies
     * with id 2 go further.
     */
    public void onEventMainThread(EventGsonBookmarkQuestions event) {
        swipeRefreshLayout.setRefreshing(false);
        if (loadMoreView != null) {
            loadMoreView.setText(getString(R.string.load_more_arrow));
        }
        if (event.id != 2) return;
        serverDataLoaded = true;
        if ((event.data == null || event.data.vaultQuestions == null || event.data.vaultQuestions.length == 0) && loadingMore) {
            Common.showToast(this, getString(R.string.no_more_questions_to_load));
        }
        loadingMore = false;
        // With nothing stored locally and an empty or missing reply, the empty state is shown and
        // no reload follows.
        if (questionsById.size() == 0) {
            if (event.data == null) {
                showEmptyState();
                return;
            } else if (event.data.vaultQuestions == null || event.data.vaultQuestions.length == 0) {
                showEmptyState();
                return;
            }
        }

        // New server data resets the scroll throttle and starts a fresh local load, whose
        // refreshList then sees serverDataLoaded as true.
        if (event.data != null && event.data.hasData()) {
            loadThrottleCounter = 0;
            loadBookmarks(false);
        }
    }

    /**
     * A bookmark change syncs only the affected kind, then reloads both local lists.
     */
    public void onEventMainThread(EventGeneralVault event) {
        switch (event.type) {
            case UPDATE_PRACTICE_BOOKMARK:
                bookmarkRepository.syncPracticeBookmarks(this, "");
                loadBookmarks(false);
                break;
            case UPDATE_TEST_BOOKMARK:
                questionsRepository.syncTestBookmarks(this, null, UserSession.getToken());
                loadBookmarks(false);
                break;
        }
    }
}
