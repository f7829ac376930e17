package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views AttemptChipsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class AttemptChipsBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView attemptChipsRv;

    protected AttemptChipsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView attemptChipsRv) {
        super(bindingComponent, root, localFieldCount);
        this.attemptChipsRv = attemptChipsRv;
    }
}
