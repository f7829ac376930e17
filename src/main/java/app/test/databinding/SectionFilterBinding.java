/*
 * Concrete binding for a ConstraintLayout holding a view5 View, a section TextView and a filter
 * RecyclerView, extending SectionBaseBinding. The view-only constructor has mapBindings collect
 * four slots, and the array constructor casts them in reverse id order into the base fields.
 * dirtyFlags is the only binding state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under this object's lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

public class SectionFilterBinding extends SectionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view5, 1);
        viewsWithIds.put(R.id.section_tv, 2);
        viewsWithIds.put(R.id.section_filter_rv, 3);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SectionFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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
            // Sets the flag before requestRebind, so a hasPendingBindings call made before the
            // scheduled pass already sees pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public SectionFilterBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 3, 2 and 1 map to sectionFilterRv, sectionTv and view5, so the RecyclerView comes
        // from section_filter_rv at slot 3.
        super(bindingComponent, root, 0
            ,(RecyclerView) bindings[3]
            ,(TextView) bindings[2]
            ,(View) bindings[1]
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
