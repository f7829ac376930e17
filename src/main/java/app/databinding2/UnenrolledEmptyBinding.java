/*
 * Binds an empty-state layout with an image, two texts and a MaterialTextView action, all found by
 * id, with no includes or variables. There are five slots: the ConstraintLayout root at 0, kept in
 * this class's field, and the ids at 1 to 4. The parent gets slot 4 first, then slots 1, 2 and 3.
 * Binding work is only the dirty-flag bookkeeping, guarded by this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class UnenrolledEmptyBinding extends TitleTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Four ids plus the root give the count of 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView10, 1);
        viewsWithIds.put(R.id.oops_tv, 2);
        viewsWithIds.put(R.id.unenrolled_empty_test_heading, 3);
        viewsWithIds.put(R.id.go_to_test_series_tv, 4);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public UnenrolledEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public UnenrolledEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be a MaterialTextView in the layout, or the cast fails during construction.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Uses the constructor argument, not the field named root.
        setRootTag(root);
        invalidateAll();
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
            // Uses the same lock as the code that writes dirtyFlags.
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
