/*
 * Holds typed references to the four views of a course detail screen (a recycler list, a name
 * text, a divider and a short description text), so callers reach them without lookups. The
 * concrete subclass resolves the views and passes them in; this class only stores them.
 */
package app.course.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView courseDetailPointerRv;
    @NonNull
    public final TextView courseNameTextview;
    @NonNull
    public final View horizontalDiv;
    @NonNull
    public final TextView shortDescTv;

    /**
     * The view arguments come in alphabetical field order, not layout order;
     * CourseDetailBindingImpl casts each one from its mapped slot before calling here.
     */
    public CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView courseDetailPointerRv, TextView courseNameTextview, View horizontalDiv,
        TextView shortDescTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseDetailPointerRv = courseDetailPointerRv;
        this.courseNameTextview = courseNameTextview;
        this.horizontalDiv = horizontalDiv;
        this.shortDescTv = shortDescTv;
    }
}
