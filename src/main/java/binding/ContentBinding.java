package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a screen whose layout has no views the code reads, only its root.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
