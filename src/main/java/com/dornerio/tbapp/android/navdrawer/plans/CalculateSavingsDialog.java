/*
 * Lets the user pick exams from one product bundle's courses and compares the bundle's plan price
 * with the cost of buying the picked exams' tests one by one. Both setProductBundle and
 * onCreateView try to fill the course list, and each attempt does nothing until both the bundle
 * and the course adapter exist. Pressing the calculate button copies the checked exams into
 * selectedExams and replaces the list's adapter with a summary adapter. Later add or remove events
 * edit that same set and recompute the existing summary object in place.
 */
package com.dornerio.tbapp.android.navdrawer.plans;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.events.EventAddExamForCalculatingSavings;
import com.dornerio.tbapp.events.EventAddToCart;
import com.dornerio.tbapp.events.EventUpdateAdapter;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class CalculateSavingsDialog extends DialogFragment implements View.OnClickListener {

    private SavingsCourseAdapter courseAdapter;
    private SavingsSummaryAdapter summaryAdapter;

    /**
     * A new set is created on each calculate press. The add/remove event handler edits this same
     * set, so it relies on a calculate press having happened first.
     */
    private HashSet<String> selectedExams;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private View calculateButton;
    private ProductBundle productBundle;

    /**
     * Applies the no-title style and the dialog theme at construction, before any dialog or view
     * is built from this fragment.
     */
    public CalculateSavingsDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialogTheme);
    }

    /**
     * Merges the tests of every given exam, read from the bundle's exam-to-tests map, and expects
     * each exam to be a key of that map. Because the result is a set, a test shared by two exams
     * counts once: exams A {t1,t2} and B {t2,t3} give {t1,t2,t3}.
     */
    private HashSet<String> collectTestsForExams(HashSet<String> exams) {
        HashSet<String> result = new HashSet<>();

        HashMap<String, HashSet<String>> map = productBundle.getsubscriptionExamTestsMap();
        for (String exam : exams) {
            result.addAll(map.get(exam));
        }

        return result;
    }

    /**
     * Writes the plan figures and the selected-test figures into the given summary object in
     * place. A null summary, such as a missing one in the adapter, leaves nothing to update.
     */
    private void updateSummary(SavingsSummary summary) {
        if (summary == null) {
            return;
        }

        HashSet<String> allTests = collectTestsForExams(selectedExams);

        summary.planCost = productBundle.cost;
        summary.planTestsCount = productBundle.getTotalTestsInSubscription();
        summary.selectedTestsCost = productBundle.getCostsForTests(allTests);
        summary.selectedTestsCount = allTests.size();
    }

    private void setupToolbar() {
        // The back button and any add-to-cart event both lead to the same P4 call.
        View backButton = toolbar.findViewById(R.id.toolbar_navigation_iv);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P4();
            }
        });

        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title_tv);
        titleTextView.setText(getString(R.string.savings_calcualator));
    }

    /**
     * Builds the summary list in this order: the summary at position 0, then a message row only
     * when the individual total does not exceed the plan total, then a header row, then one row
     * for every exam in the bundle, whether or not it was selected.
     */
    private void calculateSavings() {
        // Once the button is gone it cannot be pressed again, so the summary is not rebuilt over
        // itself.
        calculateButton.setVisibility(View.GONE);

        summaryAdapter = new SavingsSummaryAdapter();

        SavingsSummary summary = new SavingsSummary(0);
        updateSummary(summary);
        summaryAdapter.addItem(summary);

        // Supplies the second constructor argument of each row after the summary, rising by one
        // per row. With the message row shown, the message is 1, the header 2 and the exams 3
        // onward; without it, the header takes 1.
        int i = 1;

        // For example, an individual total of 400 against a plan total of 500 adds the message
        // row, while 600 against 500 skips it.
        if (summary.getIndividualTotal() <= summary.getPlanTotal()) {
            SavingsSummaryRow messageRow = new SavingsSummaryRow(1, i++);
            messageRow.productBundle = productBundle;
            summaryAdapter.addItem(messageRow);
        }

        SavingsSummaryRow headerRow = new SavingsSummaryRow(2, i++);
        summaryAdapter.addItem(headerRow);

        for (String exam : productBundle.getsubscriptionExamTestsMap().keySet()) {
            HashSet<String> allTests = productBundle.getsubscriptionExamTestsMap().get(exam);

            int costs = productBundle.getCostsForTests(allTests);
            boolean selected = selectedExams.contains(exam);
            ExamSavingsRow examRow = new ExamSavingsRow(i++, exam, allTests.size(), costs, selected);
            summaryAdapter.addItem(examRow);
        }

        recyclerView.setAdapter(summaryAdapter);

        AnimUtils.setupList(recyclerView);
    }

    /**
     * Rebuilds the course list in HashMap iteration order, so the order of courses is not fixed.
     * For each course with a non-empty name it adds a separator (except before the first course),
     * a header, and then the course's exams linked to that header. With two courses of two exams
     * each, the values are: header 0, exams 1–2, separator 3, header 4, exams 5–6. Skipped names
     * do not advance i.
     */
    private void populateCourses() {
        if (productBundle == null) {
            return;
        }

        if (courseAdapter == null) {
            return;
        }

        courseAdapter.clearItems();

        int i = 0;
        HashMap<String, HashSet<String>> coursesExamMap = productBundle.getsubscriptionCoursesExamMap();
        for (Map.Entry<String, HashSet<String>> entry : coursesExamMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }

            if (i > 0) {
                courseAdapter.addItem(new SeparatorItem(2, i));
                i++;
            }

            CourseHeaderItem header = new CourseHeaderItem(entry.getKey(), i++);
            courseAdapter.addItem(header);

            for (String examName : entry.getValue()) {
                ExamItem item = new ExamItem(examName, i++, header);
                header.examItems.add(item);

                courseAdapter.addItem(item);
            }
        }

        courseAdapter.notifyDataSetChanged();
    }

    /**
     * Safe to call before the view exists: populateCourses returns early in that case, and
     * onCreateView fills the list later. On a reused dialog the existing adapter is refilled right
     * away.
     */
    public void setProductBundle(ProductBundle bundle) {
        productBundle = bundle;
        populateCourses();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_calculate_savings:
                // Starting from a new set means selections from an earlier calculation do not
                // carry over.
                selectedExams = new HashSet<>();
                courseAdapter.collectSelectedExams(selectedExams);
                calculateSavings();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculate_savings, container, false);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        // The adapter is kept when the view is recreated, so a dialog shown again reuses it.
        if (courseAdapter == null) {
            courseAdapter = new SavingsCourseAdapter(getContext());
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(courseAdapter);

        calculateButton = rootView.findViewById(R.id.button_calculate_savings);
        calculateButton.setOnClickListener(this);

        setupToolbar();

        populateCourses();

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        String id = Analytics.getFacebookId();
        Analytics.trackScreenChange(new ScreenChangeEvent(id, "", false), getActivity());
    }

    public void onEvent(de.greenrobot.event.i_2 event) {
        FirebaseCrashlytics.getInstance().recordException(event.a);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventAddToCart addToCart) {
        P4();
    }

    @Override
    public void onStart() {
        super.onStart();
        de.greenrobot.event.c.b().m(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        de.greenrobot.event.c.b().q(this);
    }

    public void onEventMainThread(EventUpdateAdapter event) {
        courseAdapter.notifyDataSetChanged();
    }

    /**
     * Adds or removes one exam and then recomputes the summary object already held by the adapter.
     * The rows are not rebuilt.
     */
    public void onEventMainThread(EventAddExamForCalculatingSavings event) {
        String examName = event.exam;
        if (event.add) {
            selectedExams.add(examName);
        } else {
            selectedExams.remove(examName);
        }

        SavingsSummary summary = summaryAdapter.getSummary();
        updateSummary(summary);
        summaryAdapter.notifyDataSetChanged();
    }
}
