/*
 * Abstract base holding one recycler view as a final public field, assigned in the constructor
 * after the view-data-binding base receives the component, root and local field count.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TargetsRecyclerBinding extends ViewDataBinding {

    public final RecyclerView targetsRecycler;

    public TargetsRecyclerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView targetsRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.targetsRecycler = targetsRecycler;
    }
}
