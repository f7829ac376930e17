/*
 * Looks up each view of a BestAvgScoreItemHolder by id and assigns it to the holder's fields, and
 * on unbind drops those references so the holder no longer keeps the views.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class BestAvgScoreItemHolder_ViewBinding implements Unbinder {
    private BestAvgScoreItemHolder target;

    public BestAvgScoreItemHolder_ViewBinding(BestAvgScoreItemHolder target, View source) {
        this.target = target;

        // The required lookups fail with an exception naming the field when the id is missing or
        // the view has the wrong type.
        target.bestScore = Utils.findRequiredViewAsType(source, R.id.tv_best_score, "field 'bestScore'", TextView.class);
        target.avgScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'avgScore'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
        target.topShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'topShadow'");
    }

    @Override
    public void unbind() {
        BestAvgScoreItemHolder target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bestScore = null;
        target.avgScore = null;
        target.divider = null;
        target.bottomShadow = null;
        target.topShadow = null;
    }
}
