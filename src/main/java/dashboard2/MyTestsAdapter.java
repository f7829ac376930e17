/*
 * Lists tests as cards in a RecyclerView, one card per element of the tests array. Clicking a card
 * opens the test attempt screen when the test is free or a stored global pass is still valid. With
 * an expired pass it shows a bottom sheet instead, and with no stored expiry date nothing opens.
 * Every click also sends an analytics event, whichever branch ran.
 */
package dashboard2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.config.AppPreferences;
import app.viewholders.TestCardViewHolder;

import testattempt.TestAttemptParams;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import java.util.Date;

public class MyTestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public Test tests[];

    public MyTestsAdapter(Context context, Test tests[]) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.tests = tests;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = inflater.inflate(R.layout.card_my_test, parent, false);
        return new TestCardViewHolder(view);
    }

    /**
     * Each bind installs a new click listener that captures this position and reads
     * tests[position] only when clicked; the current time is passed along as a Date.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TestCardViewHolder) holder).bind(tests[position], new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Free tests skip the pass check entirely and open directly.
                    if (tests[position].isFree) {
                        // The exam id is the first specific exam's id, or an empty string when
                        // specificExams is null or empty; exams [A, B] give the id of A.
                        launchTestFor(tests[position].id,
                                tests[position].specificExams == null || tests[position].specificExams.length == 0 ? "" : tests[position].specificExams[0].id,
                                Common.joinExamNames(tests[position].specificExams), false, tests[position]);
                    } else {
                        // When no expiry date is stored, neither branch runs, so the click only
                        // sends the analytics event.
                        if (AppPreferences.getGlobalPassExpiryDate() != null) {
                            if (AppPreferences.isGlobalPassUnderValidity()) {
                                launchTestFor(tests[position].id, tests[position].specificExams == null || tests[position].specificExams.length == 0
                                        ? "" : tests[position].specificExams[0].id,
                                        Common.joinExamNames(tests[position].specificExams), false, tests[position]);
                            } else {
                                // The sheet needs the activity's fragment manager, so it is shown
                                // only when the context is a BaseActivity; any other context gets
                                // no response.
                                if (context instanceof BaseActivity) {
                                    // The bundle carries the source label and this test's id and
                                    // is stored under the key the sheet class exposes.
                                    MeldaVexBottomSheetBundle bundle = new MeldaVexBottomSheetBundle("Test Screen - MyTest Card", "", false,
                                            "testPass", "testPage", tests[position].id, "", "", "", "", "", "", "", false);
                                    Bundle args = new Bundle();
                                    args.putParcelable(MeldaVexBottomSheet.Companion.getBundleKey(), bundle);
                                    BaseBottomSheetDialogFragment bundleDialogFragment =
                                            MeldaVexBottomSheet.Companion.newInstance(args);
                                    if (context != null) {
                                        BaseActivity activity = (BaseActivity) context;
                                        bundleDialogFragment.show(activity.getSupportFragmentManager(),
                                                MeldaVexBottomSheet.Companion.getTagName());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the branches above is logged and swallowed, so the
                    // analytics call below still runs.
                    Common.logException(e);
                }
                // Sent on every click with the joined exam names and the test id, after any launch
                // or sheet.
                Analytics.trackEvent(new AnalyticsEvent("Test", Common.joinExamNames(tests[position].specificExams),
                        "Resume", tests[position].id), view.getContext());
            }
        }, new Date());
    }

    /**
     * isMulti true opens the analysis screen for the test and false starts an attempt; every call
     * in this class passes false.
     */
    public final void launchTestFor(String testId, String examId, String examNames, boolean isMulti, Test test) {
        if (isMulti)
            TestAnalysis2Activity.Companion.open(context, testId, false);
        else {
            // Only testId varies; every other argument is a fixed literal, flag or null.
            TestAttemptParams testAttemptParams = new TestAttemptParams(testId, true, false, false, false, "", "",
                    "", "", "", "", false, false,
                    "", "", "", "", "", false,
                    "", "", "", "", "", false, false,
                    false, false, false, "", "",
                    "", "", "", false, "", "Home",
                    "", false, null, null, false, false, null);
            TestAttemptActivityHelper.INSTANCE.startTestAttempt(context, testAttemptParams);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the array length, so positions index the array directly and the array must
        // be non-null.
        return tests.length;
    }

}
