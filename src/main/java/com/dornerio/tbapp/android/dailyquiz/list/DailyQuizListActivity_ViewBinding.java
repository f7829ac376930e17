/*
 * Looks up the list screen's recycler view and four state views (server error, no network, no quiz
 * and progress) under source and stores them in the DailyQuizListActivity. unbind clears those
 * fields again. No click listeners are attached, so unbind only sets fields to null, and calling
 * it a second time throws IllegalStateException.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class DailyQuizListActivity_ViewBinding implements Unbinder {
    private DailyQuizListActivity target;

    public DailyQuizListActivity_ViewBinding(DailyQuizListActivity target, View source) {
        this.target = target;

        // Only the recycler view is checked against a type. The four state views are kept as plain
        // View, so any view type with these ids is accepted.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.serverErrorView = Utils.findRequiredView(source, R.id.empty_state_error_container, "field 'serverErrorView'");
        target.networkErrorView = Utils.findRequiredView(source, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        target.noQuizView = Utils.findRequiredView(source, R.id.empty_state_no_quiz_container, "field 'noQuizView'");
        target.progressBarView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBarView'");
    }

    @Override
    public void unbind() {
        DailyQuizListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.serverErrorView = null;
        target.networkErrorView = null;
        target.noQuizView = null;
        target.progressBarView = null;
    }
}
