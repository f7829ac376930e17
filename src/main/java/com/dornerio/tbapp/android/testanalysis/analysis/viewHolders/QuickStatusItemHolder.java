/*
 * Binds a quick-status entry into a list row: name, progress and maximum progress with a trailing
 * ".00" trimmed, a status icon, and divider and shadow visibility from the two flags.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.QuickStatusData;

public class QuickStatusItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.quick_status_name)
    TextView nameTextView;
    @BindView(R.id.quick_status_progress)
    TextView progressTextView;
    @BindView(R.id.quick_status_max_progress)
    TextView maxProgressTextView;
    @BindView(R.id.analysis_quick_status_icon)
    ImageView statusImageView;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.bottom_shadow)
    View bottomShadow;
    @BindView(R.id.top_shadow)
    View topShadow;

    public QuickStatusItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(QuickStatusData item, boolean showTopShadow, boolean showFullPageWidth) {

        // The tag holds the last bound item; rebinding the identical object (checked with ==) does
        // nothing, so callers wanting a redraw must clear the tag first.
        if(itemView.getTag() == item) return;
        itemView.setTag(item);

        nameTextView.setText(item.name);
        String progressStr = item.progress;
        // Progress arrives as text; e.g. "45.00" shows as "45", while "45.50" is kept.
        if (progressStr.endsWith(".00")) {
            progressTextView.setText(progressStr.replace(".00", ""));
        } else {
            progressTextView.setText(progressStr);
        }

        String maxProgressStr = item.maxProgress;
        if (maxProgressStr.endsWith(".00")) {
            maxProgressTextView.setText(maxProgressStr.replace(".00", ""));
        } else {
            maxProgressTextView.setText(maxProgressStr);
        }

        // item.image is used as a drawable resource id.
        statusImageView.setImageResource(item.image);

        // Full page width hides the divider and shows the bottom shadow instead.
        divider.setVisibility(showFullPageWidth ? View.GONE : View.VISIBLE);
        bottomShadow.setVisibility(showFullPageWidth ? View.VISIBLE : View.GONE);
        topShadow.setVisibility(showTopShadow ? View.VISIBLE : View.GONE);
    }
}
