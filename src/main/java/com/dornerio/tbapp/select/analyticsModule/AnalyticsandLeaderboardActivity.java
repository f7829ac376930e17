/*
 * Hosts the analytics and leaderboard fragment for one course. Companion.start puts the course id,
 * name and three flags into intent extras and launches the activity in a new task. onCreate
 * inflates the layout through data binding; on a fresh start it reads the extras into fields and
 * adds the fragment, handing it the same extras bundle. On recreation it only reads the extras
 * again, because the fragment manager restores the fragment that was already added.
 */
package com.dornerio.tbapp.select.analyticsModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.databinding6.AnalysisFragmentBaseBinding;
import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.select.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsandLeaderboardActivity extends BaseActivity {

    public String courseId = "";
    public String courseName = "";
    public boolean isSkillCourse,isDalteVia,isFree;
    public AnalysisFragmentBaseBinding binding;
    public static final int MAX_ITEMS = 8;

    @Override
    public void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        // The cast below requires the layout's generated binding to be an
        // AnalysisFragmentBaseBinding; any other binding type throws ClassCastException.
        ViewDataBinding bind = DataBindingUtil.setContentView(this, com.dornerio.tbapp.select.R.layout.activity_analysis_and_leaderboard);
        Intrinsics.checkNotNullExpressionValue(bind, "setContentView(this, R.l…analysis_and_leaderboard)");
        binding = (AnalysisFragmentBaseBinding) bind;
        // savedInstanceState is null only on first creation; adding the fragment again after a
        // recreation would place a second copy over the restored one.
        if (savedInstanceSate == null) {
            init();
        } else {
            readIntentExtras();
        }
    }

    public final void init() {
        readIntentExtras();
        initFragment();
    }

    public final void initFragment() {
        // The fragment gets the whole extras bundle as its arguments, so its keys must match those
        // written in Companion.start; with no extras nothing is added and the container stays
        // empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ActivityFragmentUtils.addFragment(this, R.id.analysis_and_leaderboard_fragment,
                    AnalyticsandLeaderboardFragment.Companion.newInstance(extras),
                    AnalyticsandLeaderboardFragment.class.getSimpleName());
        }
    }

    public final void readIntentExtras() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Bundle.getString with a default returns that default for a missing or null
                // value, and a missing boolean reads as false, so after this the string fields are
                // never null.
                String string = bundle.getString("courseId", "");
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(COURSE_ID, \"\")");
                courseId = string;
                String string2 = bundle.getString("courseName", "");
                Intrinsics.checkNotNullExpressionValue(string2, "it.getString(COURSE_NAME, \"\")");
                courseName = string2;
                isSkillCourse = bundle.getBoolean("isSkillCourse");
                isDalteVia = bundle.getBoolean("isDalteVia");
                isFree = bundle.getBoolean("isFree");
            }
        }
    }

    /**
     * The single static Companion instance; the null argument only selects the marker constructor.
     */
    public static final AnalyticsandLeaderboardActivity.Companion Companion = new AnalyticsandLeaderboardActivity.Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, String courseId, String courseName,boolean isSkillCourse, boolean isDalteVia, boolean isFree) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(courseName, "courseName");
            Intent intent = new Intent(context, AnalyticsandLeaderboardActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity,
            // such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseName", courseName);
            intent.putExtra("isSkillCourse", isSkillCourse);
            intent.putExtra("isDalteVia", isDalteVia);
            intent.putExtra("isFree", isFree);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
