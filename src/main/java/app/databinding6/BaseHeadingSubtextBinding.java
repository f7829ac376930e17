/*
 * Keeps a heading text, a subtext and their ConstraintLayout as final fields set once in the
 * constructor. A subclass such as AssignmentItemBinding chooses which mapped slot feeds each
 * parameter and later clears rootLayout's binding tag.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeadingSubtextBinding extends ViewDataBinding {

    public final TextView headingTv;

    public final ConstraintLayout rootLayout;

    public final TextView subtextTv;

    public BaseHeadingSubtextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headingTv, ConstraintLayout rootLayout, TextView subtextTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingTv = headingTv;
        this.rootLayout = rootLayout;
        this.subtextTv = subtextTv;
    }

}
