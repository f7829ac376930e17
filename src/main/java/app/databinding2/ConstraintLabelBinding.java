/*
 * Abstract holder for a ConstraintLayout root and a single label TextView; a subclass supplies
 * both views through the constructor, which stores them in final fields after passing the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLabelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView labelText;

    public ConstraintLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }

}
