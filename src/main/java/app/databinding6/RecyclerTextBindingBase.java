package app.databinding6;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a row holding one horizontal list that its screen code sets up.
 */
public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
