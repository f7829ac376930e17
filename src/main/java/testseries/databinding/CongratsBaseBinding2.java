/*
 * Stores three TextViews of one inflated layout as final public fields, assigned once by the
 * constructor after ViewDataBinding receives bindingComponent, root and localFieldCount; a
 * concrete subclass supplies the views from its mapped view tree.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CongratsBaseBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView continueView;

    public CongratsBaseBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView,
            TextView subtitleView,
            TextView continueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.continueView = continueView;
    }
}
