/*
 * Binds the five view fields of CourseReleasePlanDialog to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.dornerio.tbapp.android.release_plan;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class CourseReleasePlanDialog_ViewBinding implements Unbinder {
    private CourseReleasePlanDialog target;

    /**
     * Each lookup fails with an exception naming the field if the id is missing from the layout.
     * The cast variant also checks the view's type.
     */
    public CourseReleasePlanDialog_ViewBinding(CourseReleasePlanDialog target, View view) {
        this.target = target;

        target.examsView = Utils.findRequiredViewAsType(view, R.id.exams, "field 'examsView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.serverErrorView = Utils.findRequiredView(view, R.id.empty_state_error_container, "field 'serverErrorView'");
        target.networkErrorView = Utils.findRequiredView(view, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        target.progressView = Utils.findRequiredView(view, R.id.progress_bar, "field 'progressView'");
    }

    @Override
    public void unbind() {
        CourseReleasePlanDialog target = this.target;
        // A second unbind throws, which is why the dialog nulls its Unbinder after using it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding views after its view hierarchy is
        // destroyed.
        target.examsView = null;
        target.toolbar = null;
        target.serverErrorView = null;
        target.networkErrorView = null;
        target.progressView = null;
    }
}
