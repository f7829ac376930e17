package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.BindingComponent;
import com.dornerio.tbapp.ui.R;

/**
 * Binds a ConstraintLayout root holding one RecyclerView. There are no includes and no variables.
 */
public class FiltersRecyclerBinding extends RecyclerViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        // Slot 1 holds the RecyclerView. Slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.filters_pyp_rv, 1);
    }

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public FiltersRecyclerBinding(BindingComponent bindingComponent, View root) {
        // Two slots: the root plus the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public FiltersRecyclerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // With every bit set, v() reports pending until x() runs.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.J(root);
        this.x();
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public void x() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.F();
    }
}
