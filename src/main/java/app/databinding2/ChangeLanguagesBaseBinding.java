package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ChangeLanguagesBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ChangeLanguagesBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvQues;

    protected ChangeLanguagesBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvQues) {
        super(bindingComponent, root, localFieldCount);
        this.rvQues = rvQues;
    }
}
