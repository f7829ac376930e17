/*
 * Gives typed access to a view-all text; a subclass finds it and passes it in.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only one view is exposed, and no variables are declared.
 */
public abstract class ViewAllBinding extends ViewDataBinding {

    @NonNull
    public final TextView viewAllText;


    public ViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAllText = viewAllText;
    }
}
