/*
 * Assigns the six views that TimeDetailsDialog reads, looking each one up by ID and expected class
 * in the dialog's content view. unbind nulls them again, and it can be called only once.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TimeDetailsDialog_ViewBinding implements Unbinder {
    /**
     * This field stays non-null from construction until unbind, and its null value marks the
     * bindings as cleared.
     */
    private TimeDetailsDialog target;

    public TimeDetailsDialog_ViewBinding(TimeDetailsDialog timeDetailsDialog, View view) {
        this.target = timeDetailsDialog;
        timeDetailsDialog.timeFace = Utils.findRequiredViewAsType(view, R.id.time_face, "field 'timeFace'", ImageView.class);
        timeDetailsDialog.pageNumber = Utils.findRequiredViewAsType(view, R.id.page_number, "field 'pageNumber'", TextView.class);
        timeDetailsDialog.tipsFlashIv = Utils.findRequiredViewAsType(view, R.id.tips_flash_iv, "field 'tipsFlashIv'", ImageView.class);
        timeDetailsDialog.yourTime = Utils.findRequiredViewAsType(view, R.id.your_time, "field 'yourTime'", TextView.class);
        timeDetailsDialog.averageTime = Utils.findRequiredViewAsType(view, R.id.average_time, "field 'averageTime'", TextView.class);
        timeDetailsDialog.bestTime = Utils.findRequiredViewAsType(view, R.id.best_time, "field 'bestTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeDetailsDialog timeDetailsDialog = this.target;
        // This is reached on a repeated unbind, because the first call already dropped the target.
        if (timeDetailsDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        timeDetailsDialog.timeFace = null;
        timeDetailsDialog.pageNumber = null;
        timeDetailsDialog.tipsFlashIv = null;
        timeDetailsDialog.yourTime = null;
        timeDetailsDialog.averageTime = null;
        timeDetailsDialog.bestTime = null;
    }
}
