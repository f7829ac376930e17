/*
 * Holds one LinearLayout as containerLayout, set once in the constructor after ViewDataBinding's
 * setup. LinearLayoutBindingImpl passes its root view here, so the field is the layout's root.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding for a LinearLayout-root layout.
 */
public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
}
