/*
 * Holds five views of one inflated layout as final public fields: a ConstraintLayout, an
 * ImageView, a title TextView, a ProgressBar and a second TextView. A concrete subclass pulls them
 * from its mapped view tree and passes them in; the constructor initialises ViewDataBinding before
 * storing them.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EnrolledTestBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView enrolledTitleView;
    public final ProgressBar progressBar;
    public final TextView progressTextView;

    public EnrolledTestBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            ImageView iconView,
            TextView enrolledTitleView,
            ProgressBar progressBar,
            TextView progressTextView) {
        // The view arguments are stored exactly as passed, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.enrolledTitleView = enrolledTitleView;
        this.progressBar = progressBar;
        this.progressTextView = progressTextView;
    }
}
