/*
 * Shows the mock test catalogue as an "All Tests" tab at page 0 followed by one tab per exam, and
 * implements MockTestTabsView so the presenter decides which state is visible: loading, server
 * error, network error, no tests, or the tabs. The presenter is built in onCreateView unless
 * setPresenter supplied one, and the lifecycle methods subscribe it, load tests and stop it.
 * onStart also adds an exam spinner to the activity toolbar, which onStop removes again. The pager
 * listener's c callback turns the current page into an exam filter and a per-exam load. Picking
 * another course in the spinner updates the profile and creates an EventExamChange. The admit card
 * dialog is built here and handed to AdmitCardClickListener, which calls back into the
 * package-visible presenter field.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity;
import com.dornerio.tbapp.android.testpurchase.tabs.MockTestFilter;
import com.dornerio.tbapp.android.testpurchase.tabs.MockTestTabsPresenter;
import com.dornerio.tbapp.android.testpurchase.tabs.MockTestTabsView;
import com.dornerio.tbapp.android.testpurchase.tabs.TestPurchaseDataSource;
import com.dornerio.tbapp.android.testpurchase.tabs.TestPurchaseNetworkSource;
import com.dornerio.tbapp.android.testpurchase.tabs.TestPurchasePresenter;
import com.dornerio.tbapp.android.home.ExamSpinnerAdapter;
import com.dornerio.tbapp.android.home.SpinnerItemAdapter;
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardViewModel;
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardViewModelFactory;
import com.dornerio.tbapp.android.mocktest.adapters.MockTestPagerAdapter;
import com.dornerio.tbapp.android.mocktest.models.AdmitCardConfig;
import com.dornerio.tbapp.android.release_plan.ProductReleasePlanDialog;
import com.dornerio.tbapp.android.release_plan.ReleasePlanDialog;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle;
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity;
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity;
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity;
import app.widgets.LoadingDialog;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.events.EventExamChange;
import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestSpecificExam;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public class MockTestTabsFragment extends BaseFragment implements MockTestTabsView {

    @BindView
    ViewPager pager;
    @BindView
    TabLayout tabs;
    @BindView
    View containerView;
    @BindView
    View serverErrorView;
    @BindView
    View networkErrorView;
    @BindView
    View progressView;
    @BindView
    View noTestsView;
    @BindView
    TextView requestMoreTests;

    /**
     * Package-private so AdmitCardClickListener and SubmitCallback in this package can call the
     * presenter directly.
     */
    MockTestTabsPresenter presenter;
    MockTestPagerAdapter pagerAdapter;
    MeldaVexBottomSheet passBottomSheet;
    ArrayList<String> selectedExams;
    Spinner examSpinner;
    View examSpinnerView;
    private DashboardViewModel dashboardViewModel;
    /**
     * Passed to TestPurchaseDataSource when the default presenter is built, so it must be set
     * before onCreateView to have any effect.
     */
    public String examCode = "";

    /**
     * Index passed to the previous c callback of the pager listener; -1 means none yet, so the
     * first callback always sets a filter.
     */
    int lastPosition = -1;

    /**
     * Built once in showTestTabs and nulled in onDestroyView, so the next view gets a new
     * listener.
     */
    private ViewPager.j pageChangeListener;

    public String screenTag = "MockTestTabsFragment";

    @OnClick
    public void onClick() {
        // Bound to the retry button by the view binding; reloads the whole test list.
        presenter.loadTests();
    }

    @OnClick
    public void requestTests() {
        // Bound to the request more tests link inside the no tests state.
        presenter.requestMoreTests();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_purchase, container, false);
        ButterKnife.bind(this, view);
        selectedExams = new ArrayList<>();

        // A presenter handed in earlier through setPresenter is kept; otherwise the default one is
        // built with this fragment as its view.
        if (this.presenter == null) {
            this.presenter = new TestPurchasePresenter(
                    this,
                    new TestPurchaseDataSource(getActivity(), examCode),
                    new TestPurchaseNetworkSource(getActivity())
            );
        }

        // Scrollable mode lets any number of exam tabs share one row.
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        initViewModel();
        return view;
    }

    private void initViewModel() {
        dashboardViewModel = DashboardViewModelFactory.factory.create(getActivity(), TBApplication.getInstance());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter can still be null here if the fragment was detached before any view was
        // created.
        if (this.presenter != null) {
            this.presenter.unsubscribe();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On the first attach the presenter is normally still null, since it is built in
        // onCreateView; onStart subscribes it in that case.
        if (this.presenter != null) {
            this.presenter.subscribe();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onCreateView having set the presenter; subscribe is called here even if
        // onAttach already did so.
        presenter.subscribe();
        presenter.loadTests();
        // Paired with onStop, which removes this view, so the toolbar does not gain another
        // spinner on every start.
        addExamSpinnerToToolbar(getActivity().getLayoutInflater());
    }

    @Override
    public void onPause() {
        // Only a visible sheet is dismissed; passBottomSheet stays null until showTestPassSheet
        // runs.
        if (passBottomSheet != null && passBottomSheet.isVisible()) {
            passBottomSheet.dismissDialog();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.removeView(examSpinnerView);
        // showTestTabs only builds an adapter when this field is null, so clearing it makes the
        // next start build and attach a new one.
        pagerAdapter = null;
        pager.setAdapter(null);
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.removeView(examSpinner);
        selectedExams.clear();
        pageChangeListener = null;
        super.onDestroyView();
    }

    @Override
    public void setPresenter(MockTestTabsPresenter presenter) {
        this.presenter = presenter;
        // A presenter injected here is started at once, and onCreateView then keeps it instead of
        // building the default.
        this.presenter.start();
    }

    @Override
    public void showNoTests() {
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        containerView.setVisibility(View.GONE);
        noTestsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTestTabs(LinkedHashMap<String, ArrayList<ProductBundle>> testItems, HashMap<String, TestSpecificExam> allExams, MockTestFilter filter) {
        // The adapter and the tab wiring are set up once per start; later calls only refresh the
        // data further down.
        if (pagerAdapter == null) {
            pagerAdapter = new MockTestPagerAdapter(getChildFragmentManager(), allExams, filter);
            pager.setAdapter(pagerAdapter);
            tabs.setupWithViewPager(pager);
        }

        // Built once, so repeated showTestTabs calls hand only one listener to pager.c.
        if (pageChangeListener == null) {
            pageChangeListener = new ViewPager.j() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void b(int i) {
            }

            @Override
            public void c(int i) {

                // Tab 0 is "All Tests"; exam tabs are shifted by one
                if (MockTestTabsFragment.this.pager.getCurrentItem() > 0) {
                    // The filter name is set only when the index differs from the previous
                    // callback, but tests for the exam are loaded on every callback for an exam
                    // page.
                    if(MockTestTabsFragment.this.lastPosition != i) {
                        TestSpecificExam specificExam = pagerAdapter.getExams().get(MockTestTabsFragment.this.pager.getCurrentItem() == 0 ? 0 : MockTestTabsFragment.this.pager.getCurrentItem() - 1);
                        MockTestTabsFragment.this.presenter.setExamFilter(specificExam.name);
                    }
                    TestSpecificExam specificExam = pagerAdapter.getExams().get(MockTestTabsFragment.this.pager.getCurrentItem() == 0 ? 0 : MockTestTabsFragment.this.pager.getCurrentItem() - 1);
                    MockTestTabsFragment.this.presenter.loadTestsForExam(specificExam.id);
                } else {
                    if(MockTestTabsFragment.this.lastPosition != i) {
                        // Tab 0 only switches the filter name to "All Tests"; nothing is loaded
                        // per exam here.
                        MockTestTabsFragment.this.presenter.setExamFilter("All Tests");
                    }
                }
                // Recorded after both branches so the next callback can tell a repeat from a real
                // change.
                MockTestTabsFragment.this.lastPosition = i;
            }
        };
            pager.c(pageChangeListener);
        }

        // Runs on every call, so new exam lists and filters reach an existing adapter as well as a
        // newly built one.
        pagerAdapter.setData(allExams, filter);
        pagerAdapter.notifyDataSetChanged();
        AnimUtils.show(containerView);
    }

    @Override
    public void selectPagerItem(String examName) {
        // Does nothing until showTestTabs has built the adapter; the position falls back to tab 0
        // when the dashboard has All Tests selected or the exam is unknown (-1), and otherwise
        // adds one for the All Tests tab, e.g. exam index 2 selects page 3.
        if (pagerAdapter != null) {

            int position = (
                    dashboardViewModel.isAllTestsSelected()
                            || pagerAdapter.getExamPosition(examName) == -1)
                    ? 0
                    : pagerAdapter.getExamPosition(examName) + 1;

            pager.setCurrentItem(position);
        }
    }


    @Override
    public void showLoading(boolean requests) {
        progressView.setVisibility(View.VISIBLE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        containerView.setVisibility(View.GONE);
        noTestsView.setVisibility(View.GONE);
        AnimUtils.show(progressView);
    }

    @Override
    public void showServerError() {
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
        containerView.setVisibility(View.GONE);
        noTestsView.setVisibility(View.GONE);
        AnimUtils.show(serverErrorView);
    }

    @Override
    public void showNetworkError() {
        progressView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        containerView.setVisibility(View.GONE);
        noTestsView.setVisibility(View.GONE);
        AnimUtils.show(networkErrorView);
    }

    @Override
    public void showToast(String message) {
        // The presenter may report after the fragment has left its activity; the toast is then
        // dropped.
        if (this.getActivity() != null) {
            Common.showToast(this.getActivity(), message);
        }
    }

    @Override
    public void showSavedLimitReached() {
        // Fills the placeholders of the resource string: "{no_of_items}" becomes 50 and
        // "{saved_type}" becomes the saved tests label.
        String limitError = getActivity().getString(R.string.saved_limit_reached);
        Common.showToast(getActivity().getApplicationContext(), limitError.replace("{no_of_items}", "50").replace("{saved_type}",getActivity().getString(R.string.saved_tests)));
    }

    @Override
    public void openTestAnalysis(String testId) {
        TestAnalysisActivity.start(getActivity(), testId);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void openTest(String testId, boolean submittedTest, String category, String from, Test data) {
        // Quizzes open the daily quiz screen; other tests open the question screen with the test
        // data, the submitted flag as the show instructions extra, the current exam and screenTag
        // as the source.
        if (!data.isQuiz()) {
            Intent testIntent = new Intent(getActivity(), TestQuestionsActivity.class);
            testIntent.putExtra("test_id", testId);
            testIntent.putExtra("show_instructions", submittedTest);
            testIntent.putExtra("show_test_data", data);
            testIntent.putExtra("test_activity_spec_exam", UserSession.getSpecificExam(UserSession.getExamCode()));
            testIntent.putExtra("from", screenTag);
            getActivity().startActivity(testIntent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            DailyQuizAttemptActivity.start(getActivity(), UserSession.getExamCode(), data);
        }
    }

    @Override
    public void showTestPassSheet(String testId) {
        // The sheet is kept in passBottomSheet so that onPause can close it while it is visible.
        MeldaVexBottomSheetBundle data = new MeldaVexBottomSheetBundle(testId, "", false, "testPass", "", "");
        Bundle arguments = new Bundle();
        arguments.putParcelable(MeldaVexBottomSheet.Companion.getBundleKey(), data);
        passBottomSheet = MeldaVexBottomSheet.Companion.newInstance(arguments);
        passBottomSheet.showDialog(getFragmentManager(), MeldaVexBottomSheet.Companion.getFragmentTag());
    }

    @Override
    public void showMessage(String message) {
        Common.showMessage(getContext(), message);
    }

    @Override
    public void showMessageRes(int messageRes) {
        Common.showMessage(getContext(), getString(messageRes));
    }

    @Override
    public void openTestPromotion(Test data) {
        TestPromotionActivity.start(getActivity(), data.id);
    }

    @Override
    public void requireLogin(BooleanCallback<Boolean, Object> callback) {
        Common.requireLogin(getActivity(), callback);
    }

    @Override
    public void showAdmitCardDialog(MyTests.ApplicationNumberInfo applicationNumber, String testId, boolean referL, MyTests item, AdmitCardConfig admitCardConfig, Test data) {
        final Context context = getActivity();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_admit_card);

        final EditText registrationNumber = dialog.findViewById(R.id.registration_number);
        Spinner spinnerMonth = dialog.findViewById(R.id.month_spinner);
        Spinner spinnerDate = dialog.findViewById(R.id.date_spinner);
        Spinner spinnerYear = dialog.findViewById(R.id.year_spinner);

        TextView continueButton = dialog.findViewById(R.id.continue_button);
        AppCompatCheckBox skipCheckBox = dialog.findViewById(R.id.skip_checkbox);
        // Once skipCount reaches the configured skip limit, e.g. 3 of 3, the skip box is hidden
        // and a notice saying skipping is not possible is shown instead.
        if (applicationNumber.skipCount >= admitCardConfig.getSkipLimit()) {
            skipCheckBox.setVisibility(View.GONE);
            dialog.findViewById(R.id.cannot_skip_text).setVisibility(View.VISIBLE);
        }

        // "Day" sits at position 0 and is followed by 1 to 31, so a selected position equals the
        // day number, as AdmitCardClickListener expects.
        ArrayList<String> dates = new ArrayList<>();
        dates.add("Day");
        for (int i = 1; i < 32; i++) {
            dates.add(Integer.toString(i));
        }

        ArrayAdapter<String> adapterDate = new SpinnerItemAdapter(context, R.layout.spinner_admit_card_item_layout, dates);
        adapterDate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDate.setAdapter(adapterDate);

        // The months array must start with a header entry, because the click listener subtracts
        // one from the month position.
        ArrayList<String> months = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.months_array)));
        ArrayAdapter<String> adapterMonth = new SpinnerItemAdapter(context, R.layout.spinner_admit_card_item_layout, months);
        spinnerMonth.setAdapter(adapterMonth);

        ArrayList<String> years = new ArrayList<>();
        years.add("Year");
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from 1950 to the year before the current one, after a "Year" header; the
        // listener turns position p into 1950 + p - 1.
        for (int i = 1950; i < endYear; i++) {
            years.add(Integer.toString(i));
        }
        ArrayAdapter<String> adapterYear = new SpinnerItemAdapter(context, R.layout.spinner_admit_card_item_layout, years);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(adapterYear);

        // The listener gets every widget it reads plus the dialog, which it dismisses on skip or
        // after a successful submit.
        continueButton.setOnClickListener(
                new AdmitCardClickListener(this, registrationNumber, skipCheckBox, applicationNumber, testId, data, dialog, context, spinnerDate, spinnerMonth, spinnerYear)
        );

        dialog.show();
    }

    public void addExamSpinnerToToolbar(LayoutInflater inflater) {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        // Inflated with the toolbar as parent for layout params but added by hand; onStop removes
        // it through the same reference.
        examSpinnerView = inflater.inflate(R.layout.other_spinner_item, toolbar, false);
        toolbar.addView(examSpinnerView);
        examSpinner = examSpinnerView.findViewById(R.id.action_bar_spinner);
        TextView title = examSpinnerView.findViewById(R.id.toolbar_text);
        title.setText("Tests");
        setupExamSpinner(UserSession.getSelectedExams());
    }

    private void setupExamSpinner(ArrayList<String> exams) {
        // Without a current exam code the spinner gets no adapter and no listener.
        if (TextUtils.isEmpty(UserSession.getExamCode())) return;

        // Several exam codes can share one course name, so a set removes duplicates; codes with no
        // course name are left out, and the list is sorted alphabetically.
        HashSet<String> course_list = new HashSet<>();
        for (String exam : exams) {
            String temp = Constants.Courses.allCourseNames.get(exam);
            if (temp != null)
                course_list.add(temp);
        }
        ArrayList<String> courseList = new ArrayList<>(course_list);
        Collections.sort(courseList);

        final ExamSpinnerAdapter adapter = new ExamSpinnerAdapter(getActivity(), R.layout.exam_small_spinner_item_layout, courseList);
        examSpinner.setAdapter(adapter);
        examSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedCourseName = parent.getItemAtPosition(position).toString();

                // Picking the default exam name does not change the course; the selection jumps
                // back to the current exam's course.
                if (selectedCourseName.equalsIgnoreCase(FirebaseRemoteConfigHelper.getInstance().getDefaultExamName())) {
                    examSpinner.setSelection(adapter.getPosition(Constants.Courses.allCourseNames.get(UserSession.getExamCode())));
                } else {
                    String pos = Common.getExamCodeForName(selectedCourseName);
                    if (pos != null) {
                        // Only a different course updates the profile and creates the event, so
                        // the selection made during setup, which names the current exam, sends
                        // nothing.
                        if (pos.compareTo(UserSession.getExamCode()) != 0) {
                            ProfileApi api = new ProfileApi();
                            api.setCurrentCourse(MockTestTabsFragment.this.getContext(), pos);
                            EventExamChange event = new EventExamChange(pos);
                            EventBus.b().i(event);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // DO NOTHING
            }
        });
        // Preselects the current exam's course; indexOf gives -1 when that course is missing from
        // the list.
        examSpinner.setSelection(courseList.indexOf(Constants.Courses.allCourseNames.get(UserSession.getExamCode())));
        examSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReleasePlanDialog(ProductBundle productBundle, AdmitCardConfig admitCardConfig) {
        ProductReleasePlanDialog releasePlanDialog = new ProductReleasePlanDialog();
        // Shown through the child fragment manager, tagged with ReleasePlanDialog's simple class
        // name.
        releasePlanDialog.setBundleAndMockTest(productBundle, admitCardConfig);
        releasePlanDialog.showDialog(getChildFragmentManager(), ReleasePlanDialog.class.getSimpleName());
    }


    @Override
    public LoadingDialog createAdmitCardApi() {
        // Each call creates a new LoadingDialog tied to the current activity.
        return new LoadingDialog(getActivity());
    }

}
