/*
 * Keeps final references to a root ConstraintLayout, a label TextView and a content
 * ConstraintLayout for a subclass to supply.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView labelTv;
    public final ConstraintLayout contentLayout;

    /**
     * rootLayout comes first and contentLayout last; both are ConstraintLayouts, so swapping them
     * still compiles.
     */
    public LabelContentBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, TextView labelTv, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelTv = labelTv;
        this.contentLayout = contentLayout;
    }
}
