/*
 * Shows a course's release plan in a no-title dialog, as the view half of a presenter setup.
 * onCreateView inflates the layout, binds the views with ButterKnife and builds a
 * CourseReleasePlanPresenterImpl from this view, a model holding mockTest and a repository. The
 * presenter then drives the screen through the show* callbacks. The state callbacks make exactly
 * one of the progress, server-error, network-error or list views visible. setMockTest has to run
 * before onCreateView, because the model reads mockTest there. onStop stops the presenter, and
 * onDestroyView clears the bindings.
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
import com.dornerio.tbapp.android.mocktest.models.AdmitCardConfig;
import com.dornerio.tbapp.android.release_plan.adapters.CoursesAdapter;
import com.dornerio.tbapp.android.release_plan.adapters.ExamsAdapter;
import com.dornerio.tbapp.android.release_plan.course.CourseReleasePlanModel;
import com.dornerio.tbapp.android.release_plan.course.CourseReleasePlanPresenter;
import com.dornerio.tbapp.android.release_plan.course.CourseReleasePlanPresenterImpl;
import com.dornerio.tbapp.android.release_plan.course.CourseReleasePlanRepository;
import com.dornerio.tbapp.android.release_plan.course.CourseReleasePlanView;
import com.dornerio.tbapp.android.release_plan.models.CourseExam;
import com.dornerio.tbapp.android.release_plan.models.ReleasePlanExam;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.general.UserSession;

import java.util.ArrayList;

public class CourseReleasePlanDialog  extends DialogFragment implements CourseReleasePlanView {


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

    CourseReleasePlanPresenter presenter;

    private Unbinder unbinder;

    AdmitCardConfig mockTest;

    public CourseReleasePlanDialog() {
        // Setting the style in the constructor applies it before the dialog is created, so every
        // instance gets the no-title theme without further setup.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialogTheme);
    }

    @Override
    public void showToolbarTitle(String title) {
        // The listener is attached again on every call, so the navigation icon always dismisses
        // this dialog. The title view is also rewritten by showExams.
        toolbar.findViewById(R.id.toolbar_navigation_iv).setOnClickListener(view -> dismiss());
        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv)).setText(title);
    }

    @Override
    public void showExams(ArrayList<ReleasePlanExam> exams, String msg) {
        // Every other state view is hidden first, so only the list shows once the presenter
        // delivers data.
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        examsView.setVisibility(View.VISIBLE);
        AnimUtils.animateVisible(examsView);
        // A new layout manager and adapter are built on each call, which replaces any list shown
        // before.
        SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(getActivity());
        smoothScrollLayoutManager.setOrientation(RecyclerView.VERTICAL);
        examsView.setLayoutManager(smoothScrollLayoutManager);
        // After the adapter is set, the toolbar title is overwritten with msg plus " Release
        // Plan". For example, msg "Physics" gives "Physics Release Plan".
        examsView.setAdapter(new ExamsAdapter(exams, examsView));
        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv)).setText(msg + " Release Plan");
    }

    @Override
    public void showLoading(boolean loading) {
        // The loading flag is never read. Every call shows the progress view and hides the other
        // three.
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
    public void showCourses(ArrayList<CourseExam> list) {
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        examsView.setVisibility(View.VISIBLE);
        AnimUtils.animateVisible(examsView);
        SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(getActivity());
        smoothScrollLayoutManager.setOrientation(RecyclerView.VERTICAL);
        examsView.setLayoutManager(smoothScrollLayoutManager);
        // The adapter's heading is looked up in Constants.Courses.allCourseNames using the
        // session's current course id. The list is then smooth-scrolled back to position 0.
        examsView.setAdapter(new CoursesAdapter(list, Constants.Courses.allCourseNames.get(UserSession.getCurrentCourseId())));
        ((SmoothScrollLayoutManager) examsView.getLayoutManager()).smoothScrollToPosition(examsView, null, 0);
    }

    @Override
    public void setPresenter(CourseReleasePlanPresenter presenter) {
        // start runs as soon as the presenter is stored. Calling this twice starts the presenter
        // twice.
        this.presenter = presenter;
        this.presenter.start();
    }

    /**
     * The value is read only when onCreateView builds the model. Setting it after the view exists
     * does not reach the current model.
     */
    public void setMockTest(AdmitCardConfig mockTest) {
        this.mockTest = mockTest;
    }

    @Override
    public void showMessageRes(int resId) {
        Common.showToast(getActivity(), getString(resId));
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
        Common.showToast(getActivity(), message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_release_plan_2, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, layout);
        // A new presenter is built each time the view is created. It is not started here, only
        // stored.
        presenter = new CourseReleasePlanPresenterImpl(getContext(), this, new CourseReleasePlanModel(getActivity(), mockTest),
                new CourseReleasePlanRepository(getActivity()));
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep unbind from running twice, since the binding throws on
        // a second unbind.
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
        // The presenter is stopped before the fragment's own onStop runs.
        presenter.stop();
        super.onStop();
    }
}
