/*
 * Binds a layout with five id'd views and no variables. The public constructor maps the root into
 * a six-slot array, and the second constructor casts those slots into the superclass fields. A
 * single dirtyFlags value tracks whether a rebind is pending: invalidateAll marks it dirty and
 * schedules a rebind, and executeBindings clears it. Variable and field changes are ignored.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class CutoffInfoBindingImpl extends AbstractTextLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for mapBindings: each id's view lands at that index in the bindings array, and
     * index 0 is kept for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.cutoff_cl, 2);
        viewsWithIds.put(R.id.category_name_tv, 3);
        viewsWithIds.put(R.id.cutoff_tv, 4);
        viewsWithIds.put(R.id.drop_down_iv, 5);
    }

    /**
     * Starts at -1 so a fresh binding reports pending work; the constructor then replaces it with
     * 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public CutoffInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public CutoffInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 3
        // (category_name_tv) goes first and slot 1 (title_tv) goes last. A view of another type at
        // any of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(TextView) bindings[3]
            ,(ConstraintLayout) bindings[2]
            ,(TextView) bindings[4]
            ,(ImageView) bindings[5]
            ,(TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
