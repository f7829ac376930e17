/*
 * Activity that sets its data-bound layout and copies goal extras from its intent into fields. It
 * then adds SuperGoalAnalyticsAndLeaderBoardFragment, built from the same extras bundle, into a
 * container from that layout. onCreate runs in a fixed order: set layout, then init, which reads
 * extras and then adds the fragment. Companion.start launches it with only goalId and goalName.
 * The three boolean extras are therefore false on that route unless another caller supplies them.
 */
package com.dornerio.tbapp.tb_super.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.databinding5.FrameBinding2;
import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.tb_super.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class SuperGoalAnalyticsAndLeaderBoardActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_LIMIT = 8;
    public FrameBinding2 binding;
    /**
     * Empty-string defaults keep goalId and goalName non-null even when no extras arrive.
     */
    public String goalId = "";
    public String goalName = "";
    public boolean isSkillCourse;
    public boolean isDalteVia;
    public boolean isFree;

    public final void readExtras() {
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing key yields the "" default, so the stored value is never null.
                String string = extras.getString("goalId", "");
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(GOAL_ID, \"\")");
                this.goalId = string;
                String string2 = extras.getString("goalName", "");
                Intrinsics.checkNotNullExpressionValue(string2, "it.getString(GOAL_NAME, \"\")");
                this.goalName = string2;
                // getBoolean returns false for a missing key; Companion.start never puts these
                // three keys.
                this.isSkillCourse = extras.getBoolean("isSkillCourse");
                this.isDalteVia = extras.getBoolean("isDalteVia");
                this.isFree = extras.getBoolean("isFree");
            }
        }
    }

    public final void init() {
        readExtras();
        initFragment();
    }

    public final void initFragment() {
        // The fragment gets the raw extras bundle rather than the fields readExtras parsed. With
        // no extras, no fragment is added and the container stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ActivityFragmentUtils.addFragment(this, R.id.super_goal_analytics_and_leaderboard_fragment, SuperGoalAnalyticsAndLeaderBoardFragment.Companion.newInstance(extras), "SuperGoalAnalyticsAndLeaderboardFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so that the fragment container id exists when initFragment
        // runs.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_super_goal_analytics_and_leaderboard);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…nalytics_and_leaderboard)");
        // The cast throws ClassCastException if this layout's generated binding is not
        // FrameBinding2.
        this.binding = (FrameBinding2) contentView;
        init();
    }
    public static final class Companion {
        public Companion() {
        }

        /**
         * This overload exists so the static companion field can be built with a null marker; it
         * only delegates.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, String goalId, String goalName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(goalId, "goalId");
            Intrinsics.checkNotNullParameter(goalName, "goalName");
            Intent intent = new Intent(context, SuperGoalAnalyticsAndLeaderBoardActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("goalId", goalId);
            intent.putExtra("goalName", goalName);
            // Without the new-task flag set above, starting from a non-activity context would
            // fail.
            context.startActivity(intent);
        }
    }

}
