/*
 * Holds one TextView as labelView, set once in the constructor after ViewDataBinding's setup;
 * CategoryBinding passes category_tv, the view at its index 1.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding holding a single TextView.
 */
public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView labelView;

    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
