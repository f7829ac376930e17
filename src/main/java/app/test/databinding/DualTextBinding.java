/*
 * Abstract base binding that holds two TextView references, supplied by a concrete subclass that
 * maps them from its inflated layout and passes them to this constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public DualTextBinding(Object bindingComponent, View view, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
