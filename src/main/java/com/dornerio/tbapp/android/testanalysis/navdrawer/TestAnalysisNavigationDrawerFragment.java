/*
 * Hosts the test-analysis navigation drawer as a passive view driven by a
 * NavigationDrawerPresenter. The presenter is handed in through setPresenter, started in onStart
 * and stopped in onStop. It calls back to switch between the progress, error and no-network
 * states, fill the expandable section list, or open the floating question dialog. The retry
 * buttons in both empty states route back to the presenter. Views are looked up in onCreateView,
 * so every show method assumes the view already exists.
 */
package com.dornerio.tbapp.android.testanalysis.navdrawer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.test.QuestionsListAdapter;
import com.dornerio.tbapp.android.testanalysis.questions.FloatingQuestionsDialogFragment;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.model.Section;
import com.dornerio.tbapp.model.TestAnswer;
import com.dornerio.tbapp.model.TestResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class TestAnalysisNavigationDrawerFragment extends BaseFragment implements NavigationDrawerView, View.OnClickListener {
    /**
     * Only assigned through setPresenter; onStart dereferences it, so it must be set before the
     * fragment starts.
     */
    private NavigationDrawerPresenter presenter;

    /**
     * Created by showSections; refreshAttemptMode dereferences it, so sections must have been
     * shown first.
     */
    private QuestionsListAdapter adapter;

    private ExpandableListView navigationList;

    private View errorContainer;

    private View noNetworkContainer;

    private View progressBar;

    @Override
    public void showProgress(boolean show) {
        // The three states exclude each other, and showProgress(false) hides all three of them.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        noNetworkContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetwork() {
        noNetworkContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSections(Section[] sections, Map<String, TestResponse> responses, Map<String, TestAnswer> answers, boolean attemptMode, boolean answerMode) {
        // A new adapter is built on every call, replacing the previous one and any attempt mode
        // set on it; the fifth argument is passed as null.
        adapter = new QuestionsListAdapter(Arrays.asList(sections), responses, answers, attemptMode, null, answerMode);
        navigationList.setAdapter(adapter);
    }

    @Override
    public void setPresenter(NavigationDrawerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessageRes(int messageResId) {
        showMessage(getActivity().getString(messageResId));
    }

    @Override
    public void refreshAttemptMode(boolean attemptMode) {
        adapter.setAttemptMode(attemptMode);
        // Rebinding the rows shows the new mode without rebuilding the adapter or its data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorState() {
        errorContainer.setVisibility(View.VISIBLE);
        noNetworkContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showQuestionsDialog(ArrayList<CompleteTestQuestion> questions, boolean language, int position, String testId, String stagingTestTitle, String courseId, String source, String differentLanguage) {
        // The argument order shifts here: this method's source goes into the from slot, and this
        // class's name goes into the last slot, which newInstance uses as the analytics source.
        FloatingQuestionsDialogFragment.newInstance(getChildFragmentManager(), questions, language, position, testId, stagingTestTitle, courseId, source, differentLanguage, TestAnalysisNavigationDrawerFragment.class.getName());
    }

    @Override
    public void showMessage(String message) {
        if(getActivity() != null) {
            Common.showMessage(getActivity(), message);
        }
    }

    @Override
    public void onClick(View v) {
        // Both empty-state containers hold a button with id retry and share this listener, so
        // either button retries through the presenter.
        switch (v.getId()) {
            case R.id.retry:
                presenter.retry();

                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nav_drawer_test_analysis, container, false);

        navigationList = rootView.findViewById(R.id.test_analysis_navigation_drawer_recycler_view);

        // A ColorDrawable of 0 is fully transparent, which hides the default expand and collapse
        // indicator of each group.
        navigationList.setGroupIndicator(new ColorDrawable(0));

        errorContainer = rootView.findViewById(R.id.empty_state_error_container);
        noNetworkContainer = rootView.findViewById(R.id.empty_state_no_network_container);
        progressBar = rootView.findViewById(R.id.progress_bar);

        errorContainer.findViewById(R.id.retry).setOnClickListener(this);
        noNetworkContainer.findViewById(R.id.retry).setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        presenter.start();

    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.stop();
    }

}
