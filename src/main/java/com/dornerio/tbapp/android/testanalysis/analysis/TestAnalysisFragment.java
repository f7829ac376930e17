/*
 * Shows the per-section analysis of a test in a scrolling list, and reports loading, server and
 * network problems by switching three overlay views. A presenter given through setPresenter drives
 * the list. It is started and stopped with the fragment and receives retry clicks from both error
 * views. It is also asked for more items when the list nears its end, with loadingMore allowing
 * one such request until setAnalysisItems delivers. Separately, once the view exists, a view model
 * asks whether feedback already exists for this test, and onSectionSelected opens a rating sheet
 * for the same test.
 */
package com.dornerio.tbapp.android.testanalysis.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheet;
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras;
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras;
import com.dornerio.tbapp.android.brisaZo.FeedbackRequestParams;
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.AnalysisSectionViewModel;
import com.dornerio.tbapp.android.testanalysis.questions.FloatingQuestionsDialogFragment;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.model.brisaZo.Feedbacks;

import java.util.ArrayList;

public class TestAnalysisFragment extends BaseFragment implements AnalysisView, View.OnClickListener, TestAnalysisRecyclerAdapter.SectionSelectListener {
    TestAnalysisViewModel viewModel;



    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    View progressBarView;
    @BindView(R.id.empty_state_error_container)
    View serverErrorView;
    @BindView(R.id.empty_state_no_network_container)
    View noNetworkErrorView;
    /**
     * Set by handleFeedback from the feedback reply; it reads true until that reply arrives.
     */
    public boolean feedbackVisible = true;


    private Unbinder unbinder;
    private TestAnalysisRecyclerAdapter adapter;
    private TestAnalysisPresenterContract presenter;
    /**
     * True from a loadMore call until the next setAnalysisItems.
     */
    private boolean loadingMore;

    /**
     * The fragment must be hosted by TestAnalysisActivity, since the doc id is read from its
     * testId; type and collection are both "tests".
     */
    private BrisaZoExtras buildFeedbackExtras() {
        final BrisaZoExtras brisaZoExtras = new BrisaZoExtras();
        brisaZoExtras.setDocId(((TestAnalysisActivity)getActivity()).testId);
        brisaZoExtras.setType("tests");
        brisaZoExtras.setCollection("tests");
        return brisaZoExtras;
    }


    private void sendFeedbackRequest(){
        // Uses the same doc id, type and collection as buildFeedbackExtras, so the existence check
        // and the rating sheet refer to the same document.
        String sectionId = ((TestAnalysisActivity)getActivity()).testId;
        FeedbackRequestParams feedbackRequestParams=new FeedbackRequestParams();
        feedbackRequestParams.setDocId(sectionId);
        feedbackRequestParams.setType("tests");
        feedbackRequestParams.setCollection("tests");
        viewModel.submitFeedback(feedbackRequestParams);
    }

    private void hideFeedback() {
        feedbackVisible = false;
    }

    private void observeFeedback(){
        viewModel.getFeedback().h(getViewLifecycleOwner(),baseResponse -> {
                if(baseResponse instanceof Feedbacks){
                    handleFeedback((Feedbacks)baseResponse);
                }
        });

    }

    /**
     * No data means no feedback yet, so the prompt is marked visible and the session's feedback
     * flag is enabled; any data marks it hidden and leaves the session flag untouched.
     */
    private void handleFeedback(Feedbacks response){
        if(response.getData() == null){
            showFeedback();
        } else {
            hideFeedback();
        }
    }

    /**
     * The sheet gets the chosen rating and is shown through getFragmentManager under the tag
     * "feedback_sheet", while the questions dialog uses the child manager.
     */
    private void showRatingSheet(int rating) {
        BrisaZoBottomSheetExtras brisaZoBottomSheetExtras = new BrisaZoBottomSheetExtras();
        brisaZoBottomSheetExtras.setRating(rating);
        brisaZoBottomSheetExtras.setBrisaZoExtras(buildFeedbackExtras());
        BrisaZoBottomSheet.factory.create(brisaZoBottomSheetExtras)
                .show(getFragmentManager(), "feedback_sheet");
    }

    private void showFeedback(){
        feedbackVisible = true;
        UserSession.setFeedbackEnabled(true);
    }

    private void initViewModel(){
        viewModel = ViewModelProviders.of(this, new TestAnalysisViewModelFactory()).get(TestAnalysisViewModel.class);
    }

    @Override
    public void showProgress(boolean show) {
        // Every call also hides both error views, so after any of the three show methods at most
        // one overlay is visible.
        progressBarView.setVisibility(show ? View.VISIBLE : View.GONE);
        serverErrorView.setVisibility(View.GONE);
        noNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetworkError() {
        serverErrorView.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
        noNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSectionSelected(int rating) {
        showRatingSheet(rating);

    }

    @Override
    public void setPresenter(TestAnalysisPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(int message) {
        showToast(getActivity().getString(message));
    }

    @Override
    public void showServerError() {
        serverErrorView.setVisibility(View.VISIBLE);
        progressBarView.setVisibility(View.GONE);
        noNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showQuestionsDialog(ArrayList<CompleteTestQuestion> questions, boolean english, int startAt, String title, String type, String categoryName, String categoryId, String userId) {
        // Passes this class name so the dialog knows which screen opened it.
        FloatingQuestionsDialogFragment.newInstance(getChildFragmentManager(), questions, english, startAt, title, type, categoryName, categoryId, userId, TestAnalysisFragment.class.getName());
    }

    @Override
    public void setAnalysisItems(ArrayList<AnalysisSectionViewModel> items) {
        // Replaces the whole list rather than appending, then clears loadingMore so scrolling may
        // ask for the next batch.
        adapter.clear();
        for (AnalysisSectionViewModel item : items) {
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
        loadingMore = false;
    }

    @Override
    public void showToast(String message) {
        Common.showToast(getActivity(), message);
    }

    @Override
    public void onClick(View view) {
        // Both error views' retry buttons land here; clicks that arrive before a presenter is set
        // are dropped.
        if (presenter == null) return;
        if (view.getId() == R.id.retry) {
            presenter.retry();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_analysis, container, false);
        // Views must be bound before the adapter and listeners use them, and each retry button is
        // looked up inside its own container because both share the retry id.
        unbinder = ButterKnife.bind(this, myFragmentView);
        adapter = new TestAnalysisRecyclerAdapter(getContext(), recyclerView, this);
        recyclerView.setAdapter(adapter);
        noNetworkErrorView.findViewById(R.id.retry).setOnClickListener(this);
        serverErrorView.findViewById(R.id.retry).setOnClickListener(this);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getActivity());
        layoutManager.D2(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.l(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Ask for more items once the list is scrolled near its end
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.Y();
                int firstVisibleItemPosition = layoutManager.Z1();
                // With 20 items, 6 visible and the first at position 14, 20 - 6 = 14 <= 14
                // triggers a load; lists of 7 or fewer items never trigger one.
                if (totalItemCount > 7 && (totalItemCount - visibleItemCount) <= firstVisibleItemPosition) {
                    if (!loadingMore) {
                        // Without a presenter the flag stays false, so a later scroll can try
                        // again.
                        if (presenter == null) return;
                        presenter.loadMore();
                        // The flag is cleared when new items arrive, so only one loadMore runs at a
                        // time.
                        loadingMore = true;
                    }
                }
            }
        });
        return myFragmentView;
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound view fields are null, so the show methods must not run until
        // onCreateView binds again.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Each resume calls the host activity's animateFloatingView on its speedIndicatorLayout
        // with false; any other host activity would fail the cast.
        super.onResume();
        ((TestAnalysisActivity) getActivity()).animateFloatingView(((TestAnalysisActivity) getActivity()).speedIndicatorLayout, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A presenter given after onStart is not started until the next onStart.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created first because both following calls use it.
        initViewModel();
        observeFeedback();
        sendFeedbackRequest();
    }
}
