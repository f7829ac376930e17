/*
 * Hosts the test analysis question list and acts as the view that a TestListPresenter drives.
 * onCreateView binds the layout and builds a QuestionsAdapter whose listeners forward item taps
 * and bookmark taps to the presenter. The presenter is injected through setPresenter and is
 * started and stopped with the fragment. It pushes sections, progress, errors and empty states
 * back through the view methods, each of which shows one state view and hides the others. Bookmark
 * confirmation runs through a dialog, and filter changes and the speed indicator are handed to the
 * hosting TestAnalysisActivity.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class TestQuestionsListFragment extends BaseFragment implements TestQuestionsListView, View.OnClickListener, QuestionsAdapter.AdapterCallback {

	private TestListPresenter presenter;
	QuestionsAdapter adapter;
	/**
	 * The last filter passed to onFilterChanged; it starts at 0.
	 */
	public int filter = 0;

	private Unbinder unbinder;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;
	@BindView(R.id.no_questions_view) View noQuestionsView;
	@BindView(R.id.no_saved_questions_view) View noNorraRioView;
	@BindView(R.id.progress) View progressBar;
	@BindView(R.id.empty_state_title) TextView emptyStateTitle;
	@BindView(R.id.empty_state_body) TextView emptyStateBody;
	@BindView(R.id.no_network_error_view) View noNetworkErrorView;
	@BindView(R.id.server_error_view) View serverErrorView;

	@Override
	public void showProgress(boolean show) {
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
		noNetworkErrorView.setVisibility(View.GONE);
		serverErrorView.setVisibility(View.GONE);
		noQuestionsView.setVisibility(View.GONE);
	}

	/**
	 * This fragment is passed to QuestionsAdapter as its AdapterCallback. The cast means the host
	 * must be a TestAnalysisActivity.
	 */
	@Override
	public void showSpeedIndicator(boolean show) {
		((TestAnalysisActivity)getActivity()).animateFloatingView(((TestAnalysisActivity)getActivity()).speedIndicatorLayout,show);
	}

	@Override
	public void showNoNetworkError() {
		noNetworkErrorView.setVisibility(View.VISIBLE);
		serverErrorView.setVisibility(View.GONE);
		noQuestionsView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void setPresenter(TestListPresenter presenter) {
		this.presenter = presenter;
	}


	/**
	 * Like setSections and refreshAdapter, this relies on the adapter created in onCreateView, so
	 * it must be called after the view exists.
	 */
	@Override
	public void setSavedTab(boolean isSavedTab) {
		adapter.setSavedTab(isSavedTab);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showToastRes(int resId) {
		showToast(getActivity().getString(resId));
	}

	/**
	 * Stores the filter, then asks the activity to rebuild its tabs.
	 */
	@Override
	public void onFilterChanged(int filter) {
		this.filter = filter;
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
	public void showFloatingQuestions(ArrayList<CompleteTestQuestion> questions, boolean premiumUser,int question_id,String title,
									  String leftBtnTitle, String rightBtnTitle, String leftBtnColor,
									  String rightBtnColor) {
		FloatingQuestionsDialogFragment.newInstance(getChildFragmentManager(), questions, premiumUser, question_id,
				title,leftBtnTitle,
				rightBtnTitle,leftBtnColor, rightBtnColor, TestQuestionsListFragment.class.getName());
	}

	/**
	 * State 5 uses the separate no_saved_questions_view. Every other state uses the shared empty
	 * view, with title and body chosen for states 0, 1, 3 and 4; for a state with no case, such as
	 * 2, the texts from an earlier call stay. When allowEmptyState is false, the chosen view is
	 * hidden.
	 */
	@Override
	public void showEmptyState(int state,boolean allowEmptyState) {
		noNetworkErrorView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		serverErrorView.setVisibility(View.GONE);
		if (state == 5) {
			noQuestionsView.setVisibility(View.GONE);
			noNorraRioView.setVisibility(allowEmptyState?View.VISIBLE:View.GONE);
		} else {
			noNorraRioView.setVisibility(View.GONE);
			noQuestionsView.setVisibility(allowEmptyState?View.VISIBLE:View.GONE);
			switch (state) {
				case 0:
					emptyStateTitle.setText(R.string.no_skipped_questions);
					emptyStateBody.setText(R.string.no_skipped_questions_body);
					break;
				case 1:
					emptyStateTitle.setText(R.string.no_correct_questions);
					emptyStateBody.setText(R.string.no_correct_questions_body);
					break;
				case 3:
					emptyStateTitle.setText(R.string.no_incorrect_questions);
					emptyStateBody.setText(R.string.no_incorrect_questions_body);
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
	public void setSections(ArrayList<QuestionListItem> sections) {
		adapter.setSections(sections);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Both retry buttons route here; taps are ignored until a presenter is set.
	 */
	@Override
	public void onClick(View v) {
		if (presenter == null)
			return;
		switch (v.getId()) {
			case R.id.retry:
				presenter.retry();
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_test_questions_list, container, false);
		unbinder = ButterKnife.bind(this, mainView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

		adapter = new QuestionsAdapter(this);
		adapter.setItemClickListener(new QuestionAdapterListeners.ItemClickListener() {
			@Override
			public void onItemClick(QuestionListItem section, CompleteTestQuestion completeTestQuestion) {
				presenter.onQuestionClicked(section, completeTestQuestion);
			}
		});
		adapter.setBookmarkListener(new QuestionAdapterListeners.BookmarkListener() {
			@Override
			public void onBookmark(String subjectName,CompleteTestQuestion question, boolean isSelected, ApiCallback<String> callback) {
				presenter.onBookmarkClicked(subjectName,question, isSelected, callback);
			}
		});
		recyclerView.setAdapter(adapter);
		// The retry button inside each error view is wired to onClick.
		noNetworkErrorView.findViewById(R.id.retry).setOnClickListener(this);
		serverErrorView.findViewById(R.id.retry).setOnClickListener(this);
		// The view with id no_saved_questions_view starts hidden along with its go_to_practice
		// button. showEmptyState may show the view later, but nothing here shows the button again.
		noNorraRioView.setVisibility(View.GONE);
		noNorraRioView.findViewById(R.id.go_to_practice).setVisibility(View.GONE);
		return mainView;
	}

	@Override
	public void onDestroyView() {
		// Releases the ButterKnife views before the fragment's view is torn down.
		unbinder.unbind();
		super.onDestroyView();
	}



	@Override
	public void onStart() {
		super.onStart();
		// The presenter's start and stop follow the fragment's onStart and onStop, and both are
		// skipped while no presenter is set.
		if (presenter != null)
			presenter.start();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (presenter != null)
			presenter.stop();
	}

	/**
	 * Shows a confirmation dialog and calls onBookmarkConfirmed only on an explicit true. A false
	 * or null answer, or a presenter that is missing when the answer arrives, does nothing, and
	 * the callback is then never passed on.
	 */
	@Override
	public void toggleBookmark(final String subjectName, final CompleteTestQuestion question, final ApiCallback<String> callback) {
		Common.showConfirmationDialog(getActivity(), new BooleanCallback<Boolean, Object>("", null) {
			@Override
			public void onResult(Boolean aBoolean) {
				if (presenter == null)
					return;

				if (aBoolean != null && aBoolean) {
					presenter.onBookmarkConfirmed(subjectName,question, callback);
				}
			}
		});
	}
}
