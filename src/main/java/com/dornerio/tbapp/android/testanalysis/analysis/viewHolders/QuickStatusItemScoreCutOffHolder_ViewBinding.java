/*
 * Assigns each view field of a QuickStatusItemScoreCutOffHolder from the row view by id and clears
 * them all on unbind. The click listeners and popup rely on these fields, such as
 * category_action_image_arrow and dummyView, being set, so the binding must run before bind or any
 * click is handled.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class QuickStatusItemScoreCutOffHolder_ViewBinding implements Unbinder {
    private QuickStatusItemScoreCutOffHolder target;

    public QuickStatusItemScoreCutOffHolder_ViewBinding(QuickStatusItemScoreCutOffHolder target, View source) {
        this.target = target;

        // Each typed lookup checks that the view exists and has the stated class, failing with the
        // field name otherwise.
        target.quick_status_name = Utils.findRequiredViewAsType(source, R.id.quick_status_name, "field 'quick_status_name'", TextView.class);
        target.quick_status_progress = Utils.findRequiredViewAsType(source, R.id.quick_status_progress, "field 'quick_status_progress'", TextView.class);
        target.quick_status_max_progress = Utils.findRequiredViewAsType(source, R.id.quick_status_max_progress, "field 'quick_status_max_progress'", TextView.class);
        target.statusImageView = Utils.findRequiredViewAsType(source, R.id.analysis_quick_status_icon, "field 'statusImageView'", ImageView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
        target.topShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'topShadow'");
        // The cut-off views follow; the row container must be a LinearLayout and both icons
        // AppCompatImageViews.
        target.test_analysis_cutoff_ll = Utils.findRequiredViewAsType(source, R.id.test_analysis_cutoff_ll, "field 'test_analysis_cutoff_ll'", LinearLayout.class);
        target.category_action_image_arrow = Utils.findRequiredViewAsType(source, R.id.category_action_image_arrow, "field 'category_action_image_arrow'", AppCompatImageView.class);
        target.category_action_image = Utils.findRequiredViewAsType(source, R.id.category_action_image, "field 'category_action_image'", AppCompatImageView.class);
        target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
        target.category_name_holder = Utils.findRequiredViewAsType(source, R.id.category_name_holder, "field 'category_name_holder'", TextView.class);
        // test_analysis_compare_category_ll is required to be a TextView, since bindCutOff sets
        // the cut-off text on it.
        target.test_analysis_compare_category_ll = Utils.findRequiredViewAsType(source, R.id.test_analysis_compare_category_ll, "field 'test_analysis_compare_category_ll'", TextView.class);
        // The two alternating layouts are plain Views, as bindCutOff only toggles their
        // visibility.
        target.select_category_layout = Utils.findRequiredView(source, R.id.select_category_layout, "field 'select_category_layout'");
        target.add_category_layout = Utils.findRequiredView(source, R.id.add_category_layout, "field 'add_category_layout'");
        // dummyView is the anchor under which SelectCategoryClickListener drops the category
        // popup.
        target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
    }

    @Override
    public void unbind() {
        QuickStatusItemScoreCutOffHolder target = this.target;
        // Unbinding twice throws because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the holder holds no view
        // references afterward.
        target.quick_status_name = null;
        target.quick_status_progress = null;
        target.quick_status_max_progress = null;
        target.statusImageView = null;
        target.divider = null;
        target.bottomShadow = null;
        target.topShadow = null;
        target.test_analysis_cutoff_ll = null;
        target.category_action_image_arrow = null;
        target.category_action_image = null;
        target.category_name = null;
        target.category_name_holder = null;
        target.test_analysis_compare_category_ll = null;
        target.select_category_layout = null;
        target.add_category_layout = null;
        target.dummyView = null;
    }
}
