/*
 * Shows the release plan of a single exam in a no-title dialog, as a presenter's view. The exam id
 * and name come from the fragment arguments under the two key fields and are passed into the model
 * that onCreateView builds. Filling the list and making it visible are separate steps: showExams
 * sets the adapter, and showContent switches the visible state. The state callbacks keep exactly
 * one of the progress, server-error, network-error or list views visible. onStop stops the
 * presenter, and onDestroyView releases the bound views.
 */
package com.dornerio.tbapp.android.release_plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.release_plan.adapters.ExamsAdapter;
import com.dornerio.tbapp.android.release_plan.exam.ReleasePlanModel;
import com.dornerio.tbapp.android.release_plan.exam.ReleasePlanPresenter;
import com.dornerio.tbapp.android.release_plan.exam.ReleasePlanPresenterImpl;
import com.dornerio.tbapp.android.release_plan.exam.ReleasePlanRepository;
import com.dornerio.tbapp.android.release_plan.exam.ReleasePlanView;
import com.dornerio.tbapp.android.release_plan.models.ReleasePlanExam;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.base.utils.AnimUtils;

import java.util.ArrayList;

public class ReleasePlanDialog extends DialogFragment implements ReleasePlanView {

    /**
     * Argument key for the exam id. Whoever fills the arguments Bundle must use the same string.
     */
    public final String examIdKey = "exam_id";

    /**
     * Argument key for the exam name, read alongside the id in onCreateView.
     */
    public final String examNameKey = "exam_name";

    @BindView(R.id.exams)
    RecyclerView examsView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty_state_error_container)
    View serverErrorView;

    @BindView(R.id.empty_state_no_network_container)
    View networkErrorView;

    @BindView(R.id.progress_bar)
    View progressView;

    ReleasePlanPresenter presenter;

    private Unbinder unbinder;

    public ReleasePlanDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialogTheme);
    }

    @Override
    public void showToolbarTitle(String title) {
        toolbar.findViewById(R.id.toolbar_navigation_iv).setOnClickListener(view -> dismiss());
        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv)).setText(title);
    }

    @Override
    public void showLoading(boolean loading) {
        // The loading flag is ignored. Each call shows only the progress view.
        progressView.setVisibility(View.VISIBLE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        examsView.setVisibility(View.GONE);
        AnimUtils.animateVisible(progressView);
    }

    @Override
    public void showNetworkError() {
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        examsView.setVisibility(View.GONE);
        AnimUtils.animateVisible(networkErrorView);
    }

    @Override
    public void setPresenter(ReleasePlanPresenter presenter) {
        // The presenter is started immediately on being stored.
        this.presenter = presenter;
        this.presenter.start();
    }

    @Override
    public void showMessageRes(int resId) {
        Common.showToast(getContext(), getString(resId));
    }

    @Override
    public void showContent() {
        // Hides progress and errors and reveals the list. The list contents are set separately by
        // showExams.
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        examsView.setVisibility(View.VISIBLE);
        AnimUtils.animateVisible(examsView);
    }

    @Override
    public void showServerError() {
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
        examsView.setVisibility(View.GONE);
        AnimUtils.animateVisible(serverErrorView);
    }

    @Override
    public void showMessage(String message) {
        Common.showToast(getContext(), message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_release_plan_2, container, false);
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, layout);
        // With no arguments, the id and name both become "". With arguments but a missing key,
        // getString yields null for that value.
        presenter = new ReleasePlanPresenterImpl(getContext(), this, new ReleasePlanModel(getActivity(), getArguments() != null ? getArguments().getString(examIdKey) : "", getArguments() != null ? getArguments().getString(examNameKey) : ""), new ReleasePlanRepository(getActivity()));
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard prevents a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is stopped after the base onStop has run.
        presenter.stop();
    }

    @Override
    public void showExams(ArrayList<ReleasePlanExam> exams) {
        // The adapter and layout manager are replaced on every call, but visibility is not
        // touched. The list appears only once showContent runs.
        SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(getActivity());
        smoothScrollLayoutManager.setOrientation(RecyclerView.VERTICAL);
        examsView.setLayoutManager(smoothScrollLayoutManager);
        examsView.setAdapter(new ExamsAdapter(exams, examsView));
    }
}
