/*
 * Binds a header layout whose root ConstraintLayout contains a TabLayout with the id
 * skill_header_tl. mapBindings fills a two-slot array, and both the root and the TabLayout are
 * passed to TabsBinding in slot order. Construction ends by scheduling a pass that only clears the
 * dirty flag, because the layout binds no variables or fields.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class SkillHeaderBinding extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.skill_header_tl, 1);
    }

    public SkillHeaderBinding(DataBindingComponent component, View root) {
        // Two slots: the root at 0 and skill_header_tl at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes,
                sViewsWithIds));
    }

    public SkillHeaderBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // A root that is not a ConstraintLayout, or a view at skill_header_tl that is not a
        // TabLayout, fails these casts at construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        // rootLayout is declared by the superclass. Its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
