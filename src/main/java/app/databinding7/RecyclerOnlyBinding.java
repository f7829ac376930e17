package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import s4.DataBindingComponent;

/**
 * Binding with no mapped ids. The only view is the root RecyclerView in slot 0.
 */
public class RecyclerOnlyBinding extends RecyclerBinding2 {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // A null map means only slot 0 is filled. Any cast of a higher slot would go out of
        // bounds.
        viewsWithIds = null;
    }

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds just the root slot.
        this(bindingComponent, root, B(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // recyclerView is set by the parent constructor, so it is non-null here when slot 0 holds
        // a view.
        this.recyclerView.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 reads as pending until l() zeroes it.
     */
    public long dirtyFlags = -1;

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // Sets the pending bit, then calls F() outside the lock.
            dirtyFlags = 0x1L;
        }
        F();
    }
}
