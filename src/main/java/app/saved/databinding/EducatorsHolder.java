package app.saved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the subject grid row of the saved screens (item_subject_grid_parent_rv): the subject
 * grid and its "View all" toggle with arrow and label.
 */
public abstract class EducatorsHolder extends ViewDataBinding {
    public final RecyclerView subjectRv;
    public final LinearLayout viewAllLl;
    public final ImageView arrowIv;
    public final TextView viewAllTv;

    public EducatorsHolder(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView subjectRv, LinearLayout viewAllLl, ImageView arrowIv, TextView viewAllTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectRv = subjectRv;
        this.viewAllLl = viewAllLl;
        this.arrowIv = arrowIv;
        this.viewAllTv = viewAllTv;
    }
}
