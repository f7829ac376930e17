/*
 * Abstract holder that stores one RecyclerView in a public final field; a subclass supplies it
 * with the local-field count for ViewDataBinding.
 */
package app.test.databinding;

public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public RecyclerViewBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recycler = recycler;
    }
}
