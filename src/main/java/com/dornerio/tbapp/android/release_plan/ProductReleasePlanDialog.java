/*
 * Shows the release plan of a product bundle, or of a list of tests, in a no-title dialog that
 * acts as a presenter's view. Before the dialog is shown, the caller supplies a bundle and
 * mockTest through setBundleAndMockTest. onCreateView then picks which model to build, depending
 * on whether a bundle is present. Of the callbacks, only showExams and showToolbarTitle change the
 * screen; the loading, error and message callbacks do nothing. The presenter is stopped when the
 * dialog is dismissed.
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

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.mocktest.models.AdmitCardConfig;
import com.dornerio.tbapp.android.release_plan.adapters.ExamsAdapter;
import com.dornerio.tbapp.android.release_plan.models.ReleasePlanExam;
import com.dornerio.tbapp.android.release_plan.product.ProductReleasePlanModel;
import com.dornerio.tbapp.android.release_plan.product.ProductReleasePlanPresenter;
import com.dornerio.tbapp.android.release_plan.product.ProductReleasePlanPresenterImpl;
import com.dornerio.tbapp.android.release_plan.product.ProductReleasePlanRepository;
import com.dornerio.tbapp.android.release_plan.product.ProductReleasePlanView;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;

import java.util.ArrayList;

public class ProductReleasePlanDialog extends DialogFragment implements ProductReleasePlanView {
    /**
     * Read only when no bundle has been set: onCreateView then builds the model from these tests.
     */
    ArrayList<Test> tests;
    ProductBundle bundle;
    @BindView(R.id.exams)
    RecyclerView examsView;

    /**
     * Passed to the model only together with a non-null bundle.
     */
    AdmitCardConfig mockTest;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty_state_error_container)
    View serverErrorView;

    @BindView(R.id.empty_state_no_network_container)
    View networkErrorView;

    @BindView(R.id.progress_bar)
    View progressView;

    ProductReleasePlanPresenter presenter;

    public ProductReleasePlanDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialogTheme);
    }

    @Override
    public void showExams(ArrayList<ReleasePlanExam> exams) {
        // Hides the progress and error views and shows the list with a fresh layout manager and
        // adapter. The toolbar title is left unchanged.
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        examsView.setVisibility(View.VISIBLE);
        AnimUtils.animateVisible(examsView);
        SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(getActivity());
        smoothScrollLayoutManager.setOrientation(RecyclerView.VERTICAL);
        examsView.setLayoutManager(smoothScrollLayoutManager);
        examsView.setAdapter(new ExamsAdapter(exams, examsView));
    }

    @Override
    public void showToolbarTitle(String title) {
        // The navigation icon dismisses the dialog. The listener is attached again on each call.
        toolbar.findViewById(R.id.toolbar_navigation_iv).setOnClickListener(view -> {
            dismiss();
        });

        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv)).setText(title);
    }

    /**
     * Left empty, so loading, error and message callbacks from the presenter leave the screen as
     * it is.
     */
    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showServerError() {

    }

    @Override
    public void showMessageRes(int resId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setPresenter(ProductReleasePlanPresenter presenter) {
        // The presenter is started as soon as it is stored.
        this.presenter = presenter;
        this.presenter.start();
    }

    /**
     * Must be called before onCreateView, since the model captures both values there.
     */
    public void setBundleAndMockTest(ProductBundle bundle, AdmitCardConfig mockTest) {
        this.bundle = bundle;
        this.mockTest = mockTest;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_release_plan_2, container, false);
        // The returned Unbinder is not stored, and this class has no onDestroyView.
        ButterKnife.bind(this, layout);
        // With a bundle, the model gets the bundle and mockTest. Otherwise it gets the tests
        // field, and mockTest is not passed.
        if (bundle != null)
            presenter = new ProductReleasePlanPresenterImpl(this, new ProductReleasePlanModel(getActivity(), bundle, mockTest),
                    new ProductReleasePlanRepository(getActivity()));
        else
            presenter = new ProductReleasePlanPresenterImpl(this, new ProductReleasePlanModel(getActivity(), tests),
                    new ProductReleasePlanRepository(getActivity()));
        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stopping happens on dismissal, after the base dismissal work has run.
        presenter.stop();
    }
}
