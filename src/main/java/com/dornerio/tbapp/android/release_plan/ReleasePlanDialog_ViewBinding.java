/*
 * Binds the five view fields of ReleasePlanDialog to views in the inflated layout and clears them
 * again when the dialog's view is destroyed.
 */
package com.dornerio.tbapp.android.release_plan;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class ReleasePlanDialog_ViewBinding implements Unbinder {
    private ReleasePlanDialog target;

    public ReleasePlanDialog_ViewBinding(ReleasePlanDialog target, View view) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing. The typed calls also check
        // the view class.
        target.examsView = Utils.findRequiredViewAsType(view, R.id.exams, "field 'examsView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.serverErrorView = Utils.findRequiredView(view, R.id.empty_state_error_container, "field 'serverErrorView'");
        target.networkErrorView = Utils.findRequiredView(view, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        target.progressView = Utils.findRequiredView(view, R.id.progress_bar, "field 'progressView'");
    }

    @Override
    public void unbind() {
        ReleasePlanDialog target = this.target;
        // Unbinding twice throws, so the dialog drops its reference after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the destroyed views from the dialog.
        target.examsView = null;
        target.toolbar = null;
        target.serverErrorView = null;
        target.networkErrorView = null;
        target.progressView = null;
    }
}
