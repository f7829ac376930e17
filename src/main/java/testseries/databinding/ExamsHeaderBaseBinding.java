/*
 * Keeps a divider View, an AppCompatTextView and a TextView from one inflated layout as final
 * public fields; a concrete subclass supplies them from its mapped view tree after ViewDataBinding
 * has been initialised by the constructor's first call.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExamsHeaderBaseBinding extends ViewDataBinding {

    public final View dividerView;
    public final AppCompatTextView titleView;
    public final TextView viewAllView;

    public ExamsHeaderBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View dividerView,
            AppCompatTextView titleView,
            TextView viewAllView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.viewAllView = viewAllView;
    }
}
