/*
 * Exposes the six views of a progress row as final fields that a subclass fills through the
 * constructor: a user image, a progress bar, two marker views and two text labels.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_select_dashboard_class_progress (the select dashboard's progress bar of
 * the learner against the course, bound by app.dashboard.ClassProgressViewHolder).
 */
public abstract class SelectDashboardClassProgressBinding extends ViewDataBinding {

    public final ImageView userImage;

    public final ProgressBar progressBar;

    /**
     * Plain View markers, so only View methods apply without a cast.
     */
    public final View myProgressMarker;

    public final View classProgressMarker;

    public final TextView myProgressText;

    public final TextView classProgressText;

    public SelectDashboardClassProgressBinding(Object component, View view, int count, ImageView userImage,
            ProgressBar progressBar, View myProgressMarker, View classProgressMarker, TextView myProgressText,
            TextView classProgressText) {
        // Runs first; each view argument is then copied to its field unchanged.
        super(component, view, count);
        this.userImage = userImage;
        this.progressBar = progressBar;
        this.myProgressMarker = myProgressMarker;
        this.classProgressMarker = classProgressMarker;
        this.myProgressText = myProgressText;
        this.classProgressText = classProgressText;
    }
}
