package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding with no bound views of its own.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
