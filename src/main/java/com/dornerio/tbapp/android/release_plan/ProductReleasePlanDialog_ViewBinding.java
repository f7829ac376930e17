/*
 * Binds the five view fields of ProductReleasePlanDialog to views in the inflated layout and
 * clears them on unbind. The dialog does not keep this Unbinder, so unbind is never reached
 * through the dialog.
 */
package com.dornerio.tbapp.android.release_plan;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class ProductReleasePlanDialog_ViewBinding implements Unbinder {
    private ProductReleasePlanDialog target;

    public ProductReleasePlanDialog_ViewBinding(ProductReleasePlanDialog target, View view) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent. The typed variant
        // also checks the view class.
        target.examsView = Utils.findRequiredViewAsType(view, R.id.exams, "field 'examsView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.serverErrorView = Utils.findRequiredView(view, R.id.empty_state_error_container, "field 'serverErrorView'");
        target.networkErrorView = Utils.findRequiredView(view, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        target.progressView = Utils.findRequiredView(view, R.id.progress_bar, "field 'progressView'");
    }

    @Override
    public void unbind() {
        ProductReleasePlanDialog target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the references so the dialog no longer points at the old views.
        target.examsView = null;
        target.toolbar = null;
        target.serverErrorView = null;
        target.networkErrorView = null;
        target.progressView = null;
    }
}
