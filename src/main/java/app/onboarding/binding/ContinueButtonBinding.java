/*
 * Abstract base that holds a button and a recycler view as final public fields, each set once in
 * the constructor after the component, root and local field count go to the view-data-binding
 * base.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContinueButtonBinding extends ViewDataBinding {

    public final Button button;

    public final RecyclerView recyclerView;

    public ContinueButtonBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button button,
            RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
