/*
 * Wraps a layout whose only bound view is a FrameLayout, exposed as the final container field once
 * the base ViewDataBinding is set up.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
