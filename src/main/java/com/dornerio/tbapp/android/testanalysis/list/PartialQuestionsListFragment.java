/*
 * Lists a test's questions in a vertical RecyclerView through PartialQuestionsAdapter and switches
 * between a progress bar, error panels and two empty-state panels as a TestListPresenter directs
 * through the TestQuestionsListView methods. The presenter arrives through setPresenter; onStart
 * and onStop start and stop it, and retry taps, row taps, bookmark taps and confirmed updates are
 * passed to it. Row and bookmark taps call it without a null check, so it needs to be set before
 * the user can tap. A local receiver for "reattempt-mode-changed", registered from onCreate to
 * onDestroy, redraws the rows. The views and adapter exist only between onCreateView and
 * onDestroyView.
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
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity;
import com.dornerio.tbapp.android.testanalysis.questions.FloatingQuestionsDialogFragment;
import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.u.ApiCallback;

import java.util.ArrayList;

/**
 * Serves as the presenter's view, as the click listener for both retry buttons, and as the adapter
 * callback that asks the user to confirm question updates.
 */
public class PartialQuestionsListFragment extends BaseFragment implements TestQuestionsListView, View.OnClickListener, QuestionsAdapter.AdapterCallback {

    /**
     * ButterKnife.bind in onCreateView fills these fields and unbind in onDestroyView sets them to
     * null, so any use outside that window throws a NullPointerException.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_state_no_network_container)
    View noNetworkErrorView;

    @BindView(R.id.empty_state_test_questions_list_container)
    View noQuestionsView;

    /**
     * Bound to the no-bookmarks container; only sortIndex 5 in showEmptyState can show it, and its
     * go_to_practice child is hidden in onCreateView.
     */
    @BindView(R.id.empty_state_no_bookmarks_container)
    View noNorraRioView;

    @BindView(R.id.empty_state_error_container)
    View serverErrorView;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.empty_state_test_questions_title)
    TextView emptyStateTitle;

    @BindView(R.id.empty_state_test_questions_body)
    TextView emptyStateBody;

    /**
     * May stay null; lifecycle, retry and confirmation paths check it, the adapter listeners do
     * not.
     */
    private TestListPresenter presenter;
    /**
     * Held so that onDestroyView can release the views bound in onCreateView.
     */
    private Unbinder unbinder;

    /**
     * Replaced on every onCreateView, so a recreated view starts with an empty adapter until
     * setQuestions is called.
     */
    PartialQuestionsAdapter adapter;
    /**
     * This one list is cleared and refilled on each setQuestions call and always has a plain
     * Object at index 0.
     */
    private ArrayList<Object> items = new ArrayList<>() ;

    // Broadcast receiver to inform if the mode has changed.
    private BroadcastReceiver reattemptReceiver = new BroadcastReceiver() {
        // Rebinds every row with notifyDataSetChanged; nothing from the intent is used.
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean reattemptState = intent.getBooleanExtra("state", false);
            // We ignore the new state. We only need to refresh the list
            adapter.notifyDataSetChanged();
        }
    };


    /**
     * Public; only setSelectedPosition writes it here, and it starts at 0.
     */
    public int selectedPosition = 0;

    public PartialQuestionsListFragment() {
    }

    @Override
    public void showLoading(boolean show) {
        // The error and no-questions panels are hidden whatever show is, so after
        // showLoading(false) all four are hidden.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        noNetworkErrorView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        noQuestionsView.setVisibility(View.GONE);
    }

    @Override
    public void setSpeedIndicatorVisible(boolean isVisible){
        ((TestAnalysisActivity) getActivity()).animateFloatingView(((TestAnalysisActivity) getActivity()).speedIndicatorLayout, isVisible);
    }

    @Override
    public void showNoNetworkError() {
        // Sets every panel it touches explicitly, so this panel is the one left showing whatever
        // the earlier state was.
        noNetworkErrorView.setVisibility(View.VISIBLE);
        serverErrorView.setVisibility(View.GONE);
        noQuestionsView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(TestListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setBookmarkMode(boolean inBookmarkMode) {
        // The mode is stored before the refresh, so every row rebound by notifyDataSetChanged sees
        // it.
        adapter.setBookmarkMode(inBookmarkMode);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToastRes(int stringRes) {
        // The text is looked up through the host activity and then shown through showToast.
        showToast(getActivity().getString(stringRes));
    }

    @Override
    public void setSelectedPosition(int position) {
        // Stored before reloadTabs, so anything reading the field during the reload sees the new
        // position.
        this.selectedPosition = position;
        ((TestAnalysisActivity)getActivity()).reloadTabs();
    }

    @Override
    public void showServerError() {
        noNetworkErrorView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.VISIBLE);
        noQuestionsView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showFloatingQuestions(ArrayList<CompleteTestQuestion> questions, boolean isReattempt, int position, String header, String lightcolor, String darkColor, String pillIcon, String pillText) {
        // Opens the dialog on the child fragment manager and passes this class's fully qualified
        // name as the last argument.
        FloatingQuestionsDialogFragment.newInstance(getChildFragmentManager(), questions, isReattempt, position, header, lightcolor, darkColor,
                pillIcon, pillText, PartialQuestionsListFragment.class.getName());
    }

    @Override
    public void showEmptyState(int sortIndex, boolean show) {
        noNetworkErrorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        // sortIndex 5 is handled before the switch with its own panel, and the title and body are
        // left unchanged.
        if (sortIndex == 5) {
            noQuestionsView.setVisibility(View.GONE);
            noNorraRioView.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            noNorraRioView.setVisibility(View.GONE);
            noQuestionsView.setVisibility(show ? View.VISIBLE : View.GONE);

            // Values 0 to 4 each set matching text, with 2 picking the partial-question strings;
            // any other value other than 5, such as 7, shows noQuestionsView with the text an
            // earlier call or the layout left.
            switch (sortIndex) {
                case 1:
                    emptyStateTitle.setText(R.string.no_correct_questions);
                    emptyStateBody.setText(R.string.no_correct_questions_body);
                    break;
                case 3:
                    emptyStateTitle.setText(R.string.no_incorrect_questions);
                    emptyStateBody.setText(R.string.no_incorrect_questions_body);
                    break;
                case 0:
                    emptyStateTitle.setText(R.string.no_skipped_questions);
                    emptyStateBody.setText(R.string.no_skipped_questions_body);
                    break;
                case 2:
                    emptyStateTitle.setText(R.string.no_partial_questions);
                    emptyStateBody.setText(R.string.no_partial_questions_body);
                    break;
                case 4:
                    emptyStateTitle.setText(R.string.no_marked_questions);
                    emptyStateBody.setText(R.string.no_marked_questions_body);
                    break;
            }
        }

    }

    @Override
    public void showToast(String msg) {
        Common.showToast(getActivity(), msg);
    }

    @Override
    public void setQuestions(ArrayList<QuestionListItem> questions) {
        // Null input is ignored and the current rows stay on screen.
        if (questions != null) {
            items.clear();
            // With two questions, items becomes [Object, q1, q2], so argument index k maps to
            // adapter index k + 1.
            items.add(new Object());
            items.addAll(questions);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (presenter == null) return;

        // Both retry buttons carry the retry id, so either one calls presenter.retry.
        switch (v.getId()) {
            case R.id.retry:
                presenter.retry();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy, so the receiver spans the fragment's whole
        // life, not its view's.
        super.onCreate(savedInstanceState);
        // register broadcast listener to know when reattempt mode has changed
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(reattemptReceiver, new IntentFilter("reattempt-mode-changed"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_test_questions_list, container, false);

        // Must run first; every line below reads bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Passing this as the adapter callback routes confirmation requests to
        // onQuestionConfirmed.
        adapter = new PartialQuestionsAdapter(getActivity(), this);
        adapter.setItemClickListener(new QuestionAdapterListeners.ItemClickListener() {
            @Override
            public void onItemClick(QuestionListItem item, CompleteTestQuestion question) {
                // Row taps go straight to the presenter along with the tapped item and its
                // question.
                presenter.openQuestion(item, question);
            }
        });
        adapter.setBookmarkListener(new QuestionAdapterListeners.BookmarkListener() {
            @Override
            public void onBookmarkClick(String questionId, CompleteTestQuestion question, boolean toBookmark, ApiCallback<String> callback) {
                // The adapter's callback is forwarded as is, so the bookmark result goes back to
                // the row that started it.
                presenter.toggleBookmark(questionId, question, toBookmark, callback);
            }
        });
        recyclerView.setAdapter(adapter);

        // Each lookup is scoped to its own panel, so both buttons with the retry id get this
        // listener.
        noNetworkErrorView.findViewById(R.id.retry).setOnClickListener(this);
        serverErrorView.findViewById(R.id.retry).setOnClickListener(this);

        noNorraRioView.setVisibility(View.GONE);
        // This list never shows the go_to_practice button, and the panel itself appears only
        // through showEmptyState with sortIndex 5.
        noNorraRioView.findViewById(R.id.go_to_practice).setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(reattemptReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Calling unbind twice on one binding throws IllegalStateException, so this must run once
        // for each bind.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter is started only if one was set before the fragment became visible.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onQuestionConfirmed(final String questionId, final CompleteTestQuestion question, final ApiCallback<String> callback) {
        // Asks for confirmation before updating the question.
        Common.askConfirmation(getActivity(), new BooleanCallback<Boolean, Object>("", null) {
            @Override
            public void onResult(Boolean result) {
                if (presenter == null) return;
                // The question is updated only when the answer is TRUE; false and null leave it
                // alone. The presenter is checked again because the answer arrives later, from the
                // dialog.
                if(result != null && result.booleanValue()) {
                    presenter.updateQuestion(questionId, question, callback);
                }
            }
        });
    }
}
