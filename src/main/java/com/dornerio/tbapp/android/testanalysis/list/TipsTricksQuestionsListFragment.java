/*
 * Shows a test's questions in a RecyclerView through a TipsTricksAdapter, along with panels for
 * progress, no network, server error and the empty states. A TestListPresenter, set from outside,
 * drives the screen through the TestQuestionsListView calls. The fragment passes item clicks,
 * bookmark toggles, retries and confirmed reattempts back to that presenter, and starts and stops
 * it with the fragment. A local broadcast about the reattempt mode makes the whole list redraw.
 * The adapter and the bound views are created in onCreateView, so the presenter's view calls
 * depend on that having run.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.PresenterLifecycle;
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity;
import com.dornerio.tbapp.android.testanalysis.questions.FloatingQuestionsDialogFragment;
import com.dornerio.tbapp.callbacks.ApiCallback;
import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.CompleteTestQuestion;

import java.util.ArrayList;

/**
 * The fragment also serves as the click listener for the retry buttons and as the adapter's
 * callback for reattempt requests.
 */
public class TipsTricksQuestionsListFragment extends BaseFragment implements TestQuestionsListView, View.OnClickListener, QuestionsAdapter.AdapterCallback {
    @BindView(R.id.empty_state_test_questions_body)
    TextView emptyStateBody;
    @BindView(R.id.empty_state_test_questions_title)
    TextView emptyStateTitle;
    @BindView(R.id.empty_state_no_network_container)
    View noNetworkErrorView;
    @BindView(R.id.empty_state_test_questions_list_container)
    View noQuestionsView;
    @BindView(R.id.empty_state_no_bookmarks_container)
    View noNorraRioView;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_state_error_container)
    View serverErrorView;
    /**
     * This is assigned by setPresenter. The lifecycle, retry and reattempt paths do nothing while
     * it is null.
     */
    private TestListPresenter presenter;
    private Unbinder unbinder;
    /**
     * setItems refills this same list each time and hands it to the adapter again.
     */
    private ArrayList<Object> items = new ArrayList<>();
    // Redraws the list when the reattempt mode changes.
    private BroadcastReceiver reattemptModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getBooleanExtra("state", false);
            TipsTricksQuestionsListFragment.this.adapter.notifyDataSetChanged();
        }
    };
    /**
     * This holds the index last set through setCurrentTab. The host activity reloads its tabs
     * right after every change.
     */
    public int currentTab = 0;
    TipsTricksAdapter adapter;

    @Override
    public void setCurrentTab(int i) {
        this.currentTab = i;
        ((TestAnalysisActivity) getActivity()).reloadTabs();
    }

    @Override
    public void setPresenter(TestListPresenter testListPresenter) {
        this.presenter = testListPresenter;
    }

    @Override
    public void showProgress(boolean z) {
        // The values 0 and 8 are View.VISIBLE and View.GONE. The three error and empty panels are
        // hidden whatever z is, so every progress call clears them.
        this.progressBar.setVisibility(z ? 0 : 8);
        this.noNetworkErrorView.setVisibility(8);
        this.serverErrorView.setVisibility(8);
        this.noQuestionsView.setVisibility(8);
    }

    @Override
    public void setItems(ArrayList<QuestionListItem> arrayList) {
        // A null list leaves the current items and the adapter untouched.
        if (arrayList != null) {
            this.items.clear();
            // A plain placeholder object sits at position 0, ahead of the questions. For 3
            // questions, the adapter therefore receives 4 entries.
            this.items.add(new Object());
            this.items.addAll(arrayList);
            this.adapter.setData(this.items);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String str) {
        Common.showToast(getActivity(), str);
    }

    @Override
    public void showNoNetworkError() {
        this.noNetworkErrorView.setVisibility(0);
        this.serverErrorView.setVisibility(8);
        this.noQuestionsView.setVisibility(8);
        this.progressBar.setVisibility(8);
    }

    @Override
    public void showServerError() {
        this.noNetworkErrorView.setVisibility(8);
        this.serverErrorView.setVisibility(0);
        this.noQuestionsView.setVisibility(8);
        this.progressBar.setVisibility(8);
    }

    @Override
    public void showEmptyState(int i, boolean z) {
        this.noNetworkErrorView.setVisibility(8);
        this.progressBar.setVisibility(8);
        this.serverErrorView.setVisibility(8);
        // Type 5 uses the separate noNorraRioView panel and keeps the generic panel hidden. Every
        // other type shows or hides the generic panel by z.
        if (i == 5) {
            this.noQuestionsView.setVisibility(8);
            this.noNorraRioView.setVisibility(z ? 0 : 8);
            return;
        }
        this.noNorraRioView.setVisibility(8);
        this.noQuestionsView.setVisibility(z ? 0 : 8);
        // Types 0 to 4 and type 6 set the title and body: 0 is skipped, 1 correct, 2 partial, 3
        // incorrect, 4 marked and 6 tips. For example, i = 2 with z = true shows the panel with
        // the no-partial-questions strings. Any other type leaves the texts that were there
        // before. The texts change even when z is false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 6) {
                                this.emptyStateTitle.setText(R.string.no_tips_questions);
                                this.emptyStateBody.setText(R.string.no_tips_questions_body);
                                return;
                            }
                            return;
                        }
                        this.emptyStateTitle.setText(R.string.no_marked_questions);
                        this.emptyStateBody.setText(R.string.no_marked_questions_body);
                        return;
                    }
                    this.emptyStateTitle.setText(R.string.no_incorrect_questions);
                    this.emptyStateBody.setText(R.string.no_incorrect_questions_body);
                    return;
                }
                this.emptyStateTitle.setText(R.string.no_partial_questions);
                this.emptyStateBody.setText(R.string.no_partial_questions_body);
                return;
            }
            this.emptyStateTitle.setText(R.string.no_correct_questions);
            this.emptyStateBody.setText(R.string.no_correct_questions_body);
            return;
        }
        this.emptyStateTitle.setText(R.string.no_skipped_questions);
        this.emptyStateBody.setText(R.string.no_skipped_questions_body);
    }

    @Override
    public void showFloatingQuestions(ArrayList<CompleteTestQuestion> arrayList, boolean z, int i, String str, String str2, String str3, String str4, String str5) {
        // The child fragment manager and this class's name are passed along with the presenter's
        // arguments, which are handed on unchanged.
        FloatingQuestionsDialogFragment.newInstance(getChildFragmentManager(), arrayList, z, i, str, str2, str3, str4, str5, TipsTricksQuestionsListFragment.class.getName());
    }

    @Override
    public void setSpeedIndicatorVisible(boolean z) {
        ((TestAnalysisActivity) getActivity()).animateFloatingView(((TestAnalysisActivity) getActivity()).speedIndicatorLayout, z);
    }

    @Override
    public void showMessageRes(int i) {
        // The string resource is resolved through the activity and then shown with showToast.
        showToast(getActivity().getString(i));
    }

    @Override
    public void setAdapterFlag(boolean z) {
        // The adapter redraws every row, so the new time-indicator flag appears on all of them.
        this.adapter.setTimeIndicatorEnabled(z);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Retry clicks are ignored until a presenter has been set.
        if (this.presenter == null) {
            return;
        }
        // The retry buttons in both error panels share this listener, so either one calls onRetry.
        if (view.getId() == R.id.retry) {
            this.presenter.onRetry();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The receiver is registered here and unregistered in onDestroy, so it covers the
        // fragment's whole life rather than only the life of its view.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.reattemptModeReceiver, new IntentFilter("reattempt-mode-changed"));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_test_questions_list, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, inflate);
        // The value 1 selects vertical orientation, and the list is not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        TipsTricksAdapter tipsTricksAdapter = new TipsTricksAdapter(getActivity(), this);
        this.adapter = tipsTricksAdapter;
        // The item listener and the bookmark listener call the presenter without a null check, so
        // they rely on setPresenter having run first.
        tipsTricksAdapter.setItemClickListener(new QuestionAdapterListeners.ItemClickListener() {
            @Override
            public void onItemClick(QuestionListItem questionListItem, CompleteTestQuestion completeTestQuestion) {
                TipsTricksQuestionsListFragment.this.presenter.onQuestionClicked(questionListItem, completeTestQuestion);
            }
        });
        this.adapter.setBookmarkListener(new QuestionAdapterListeners.BookmarkListener() {
            @Override
            public void onBookmarkRequested(String str, CompleteTestQuestion completeTestQuestion, boolean z, ApiCallback<String> apiCallback) {
                TipsTricksQuestionsListFragment.this.presenter.toggleBookmark(str, completeTestQuestion, z, apiCallback);
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        // Each error panel holds its own retry button, and findViewById searches only inside that
        // panel.
        this.noNetworkErrorView.findViewById(R.id.retry).setOnClickListener(this);
        this.serverErrorView.findViewById(R.id.retry).setOnClickListener(this);
        // The no-bookmarks panel starts hidden. Its go-to-practice button is hidden as well, and
        // nothing in this fragment shows it again.
        this.noNorraRioView.setVisibility(8);
        this.noNorraRioView.findViewById(R.id.go_to_practice).setVisibility(8);
        return inflate;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.reattemptModeReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound view fields and throws if it is called twice. Each onCreateView
        // therefore has to be followed by exactly one onDestroyView.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter runs only while the fragment is started. If there is no presenter, this
        // step is skipped.
        PresenterLifecycle presenterLifecycle = this.presenter;
        if (presenterLifecycle != null) {
            presenterLifecycle.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        PresenterLifecycle presenterLifecycle = this.presenter;
        if (presenterLifecycle != null) {
            presenterLifecycle.stop();
        }
    }

    @Override
    public void onReattemptRequested(final String str, final CompleteTestQuestion completeTestQuestion, final ApiCallback<String> apiCallback) {
        // The reattempt is sent only when the user confirms with true. A null or false answer does
        // nothing, and so does a presenter that became null while the dialog was open.
        Common.requestConfirmation(getActivity(), new BooleanCallback<Boolean, Object>("", null) {
            @Override
            public void onResult(Boolean bool) {
                if (TipsTricksQuestionsListFragment.this.presenter == null) {
                    return;
                }
                if (bool != null && bool.booleanValue()) {
                    TipsTricksQuestionsListFragment.this.presenter.reattempt(str, completeTestQuestion, apiCallback);
                }
            }
        });
    }
}
