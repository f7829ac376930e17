/*
 * Fills each view field of a QuickStatusItemHolder by looking up its id in the row view, and on
 * unbind nulls those fields so the holder no longer keeps the views.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class QuickStatusItemHolder_ViewBinding implements Unbinder {
    private QuickStatusItemHolder target;

    public QuickStatusItemHolder_ViewBinding(QuickStatusItemHolder target, View source) {
        this.target = target;

        // Typed lookups also check the view's class, so a layout whose quick_status_name is not a
        // TextView fails here rather than at first use.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.quick_status_name, "field 'nameTextView'", TextView.class);
        target.progressTextView = Utils.findRequiredViewAsType(source, R.id.quick_status_progress, "field 'progressTextView'", TextView.class);
        target.maxProgressTextView = Utils.findRequiredViewAsType(source, R.id.quick_status_max_progress, "field 'maxProgressTextView'", TextView.class);
        target.statusImageView = Utils.findRequiredViewAsType(source, R.id.analysis_quick_status_icon, "field 'statusImageView'", ImageView.class);
        // Divider and shadows are looked up as plain Views since only their visibility is set.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
        target.topShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'topShadow'");
    }

    @Override
    public void unbind() {
        QuickStatusItemHolder target = this.target;
        // Calling unbind a second time throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.progressTextView = null;
        target.maxProgressTextView = null;
        target.statusImageView = null;
        target.divider = null;
        target.bottomShadow = null;
        target.topShadow = null;
    }
}
