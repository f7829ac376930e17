/*
 * Connects an inflated layout to SectionHeaderBinding2's four views and keeps its own root
 * ConstraintLayout field. mapBindings gathers five views; the second constructor passes slots 1,
 * 3, 2 and 4 up, stores slot 0 itself, then clears the root's tag, registers the binding on the
 * root and calls invalidateAll. dirtyFlags under the object's lock is the only changing state.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class LiveTagSectionBinding extends SectionHeaderBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Because includes is null, include_live_tag is mapped like any other view and reaches the
        // parent as a plain View in slot 1.
        viewsWithIds.put(R.id.include_live_tag, 1);
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.section_title_tv, 3);
        viewsWithIds.put(R.id.view_all_tv, 4);
    }
    public final ConstraintLayout rootLayout;

    public LiveTagSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public LiveTagSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[3], (View) bindings[2], (AppCompatTextView) bindings[4]);
        // rootLayout belongs to this class rather than the parent, so it can only be assigned
        // after the super call returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Trace: the initializer sets dirtyFlags to -1, this call sets it to 2, hasPendingBindings
        // returns true, and executeBindings brings it to 0 so it returns false.
        invalidateAll();
    }
    /**
     * -1 keeps hasPendingBindings() true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts as pending, so the 2 set by invalidateAll() is enough.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This class writes 2 where the sibling bindings write 1. hasPendingBindings() treats both the same.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
