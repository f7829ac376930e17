/*
 * Declares the view handles for one list row: two ConstraintLayouts, five TextViews and two
 * ImageViews. A subclass finds these views in the inflated layout and passes them to the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and keeps each view in a final field, so callers can reach the views directly.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AssignmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView deadlineStatusText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView secondaryStatusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView seenIcon;
    public AssignmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView deadlineStatusText, TextView statusText,
        TextView secondaryStatusText, TextView typeText, TextView nameText, ImageView icon,
        ConstraintLayout itemLayout, ImageView seenIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.deadlineStatusText = deadlineStatusText;
        this.statusText = statusText;
        this.secondaryStatusText = secondaryStatusText;
        this.typeText = typeText;
        this.nameText = nameText;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.seenIcon = seenIcon;
    }
}
