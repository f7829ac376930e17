/*
 * Binds a layout to AbstractQuickResolutionBinding and nests a divider_horizontal binding in its
 * root. mapBindings fills fourteen slots: the root ConstraintLayout in 0, the divider child
 * binding in 1, and the remaining views in 2 to 13 by id. With no variables, each pass clears this
 * binding's flag and then runs the divider's pending bindings. Invalidation and pending checks
 * reach the divider too.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import app.databinding7.PlaceholderViewBinding;

public class QuickResolutionBinding extends AbstractQuickResolutionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public QuickResolutionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public QuickResolutionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout here, so this class keeps no separate mboundView0 field. The
        // dots and texts come from alternating slots: dot1 is 6, text1 is 7, view1 is 8, and so
        // on.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (PlaceholderViewBinding) bindings[1], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (View) bindings[8], (View) bindings[11]);
        this.mDirtyFlags = -1L;
        // The root is found by tag rather than by id, and its tag is cleared once the view is
        // held.
        this.rootLayout.setTag(null);
        setContainedBinding(this.divider);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Called after the own flag is cleared and outside the lock, so the divider's work never
        // holds this binding's monitor.
        ViewDataBinding.executeBindingsOn(this.divider);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is 0, so the result then depends on the divider
        // alone.
        return this.divider.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 here, while the bindings with a local field count of 0 use 1; any nonzero
            // value reads as pending.
            this.mDirtyFlags = 2L;
        }
        this.divider.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes divider_horizontal inside slot 0, the root, with its binding at slot 1. The
        // layout id comes from the imported ui R class, while the view ids below use the tb_super
        // R class by full name.
        sIncludes.setIncludes(0, new String[]{"divider_horizontal"}, new int[]{1}, new int[]{R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.quick_resolution_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.get_your_doubts_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.doubt_clear_iv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.component_cl, 5);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.dot_1, 6);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.text_1, 7);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.view1, 8);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.dot_2, 9);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.text_2, 10);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.view2, 11);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.dot_3, 12);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.text_3, 13);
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
