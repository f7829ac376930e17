/*
 * Connects a DailyQuizAttemptActivity to the views of its inflated layout and later disconnects
 * it. The constructor finds each view by resource id under source and writes it into a field of
 * the activity. It also attaches a click listener to the pause container that calls the activity's
 * onClickPause. unbind reverses this: it may run only once, sets all thirteen view fields back to
 * null, and removes the pause listener. The constructor must run before the activity reads any of
 * these fields, and they read null again after unbind.
 */
package com.dornerio.tbapp.android.dailyquiz.attempt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.customviews.CustomDurationViewPager;
import com.dornerio.tbapp.customviews.ProgressCircle;
import com.dornerio.tbapp.customviews.RecyclableTabs;

public class DailyQuizAttemptActivity_ViewBinding implements Unbinder {
    private DailyQuizAttemptActivity target;

    /**
     * Kept only so unbind can remove the click listener from the pause container.
     */
    private View pauseView;

    public DailyQuizAttemptActivity_ViewBinding(final DailyQuizAttemptActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is not in the layout under source, and the quoted
        // text names the field in that error.
        target.serverErrorView = Utils.findRequiredView(source, R.id.empty_state_error_container, "field 'serverErrorView'");
        target.networkErrorView = Utils.findRequiredView(source, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        target.progressBarView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBarView'");
        target.tabs = Utils.findRequiredViewAsType(source, R.id.question_tabs, "field 'tabs'", RecyclableTabs.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.questions_view_pager, "field 'pager'", CustomDurationViewPager.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitle'", TextView.class);
        target.toolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_sub_title, "field 'toolbarSubTitle'", TextView.class);
        target.progressCircle = Utils.findRequiredViewAsType(source, R.id.test_progress, "field 'progressCircle'", ProgressCircle.class);
        View view;
        // The pause container is looked up once and serves both as the pauseContainer field and as
        // the click target.
        view = Utils.findRequiredView(source, R.id.pause_container, "field 'pauseContainer' and method 'onClickPause'");
        target.pauseContainer = Utils.castView(view, R.id.pause_container, "field 'pauseContainer'", FrameLayout.class);
        pauseView = view;
        // The debouncing listener filters out rapid repeated taps before onClickPause is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPause();
            }
        });
        target.pauseIcon = Utils.findRequiredViewAsType(source, R.id.pause_icon, "field 'pauseIcon'", TextView.class);
        target.nextCl = Utils.findRequiredViewAsType(source, R.id.next_cl, "field 'nextCl'", ConstraintLayout.class);
        target.previousCl = Utils.findRequiredViewAsType(source, R.id.previous_cl, "field 'previousCl'", ConstraintLayout.class);
        target.bottomButtonsLL = Utils.findRequiredViewAsType(source, R.id.bottom_buttons_ll, "field 'bottomButtonsLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DailyQuizAttemptActivity target = this.target;
        // A second call throws, so unbind must be called at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used up before the activity's fields are
        // cleared.
        this.target = null;

        target.serverErrorView = null;
        target.networkErrorView = null;
        target.progressBarView = null;
        target.tabs = null;
        target.pager = null;
        target.toolbarTitle = null;
        target.toolbarSubTitle = null;
        target.progressCircle = null;
        target.pauseContainer = null;
        target.pauseIcon = null;
        target.nextCl = null;
        target.previousCl = null;
        target.bottomButtonsLL = null;

        // The anonymous listener reaches the activity through target, so it is removed here.
        // pauseView is set by the constructor and is still non-null at this point.
        pauseView.setOnClickListener(null);
        pauseView = null;
    }
}
