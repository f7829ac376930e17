/*
 * Binds a toolbar layout to ToolbarBinding and nests a toolbar_mutiple_textviews binding inside a
 * LinearLayout. mapBindings returns seven slots: the root ConstraintLayout in 0, that LinearLayout
 * in 1, the included binding in 2, and four id-mapped views in 3 to 6. With no variables, each
 * pass clears the flag and runs the child held in contentView. Invalidation and pending checks
 * forward to it as well.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

import app.databinding7.ToolbarMultipleTextViewsBinding;

public class SuperToolbarBinding extends ToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;

    public SuperToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SuperToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: the FrameLayout from
        // slot 5 comes first and the MaterialButton from slot 6 comes last.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (Toolbar) bindings[3], (AppCompatImageView) bindings[4], (ToolbarMultipleTextViewsBinding) bindings[2], (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Slots 0 and 1 have no id in sViewsWithIds and are matched by tag; each tag is cleared
        // once its view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.contentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs outside the lock, after this binding's flag has been cleared, so the child's work
        // does not hold this monitor.
        ViewDataBinding.executeBindingsOn(this.contentView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is 0.
        return this.contentView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 here, while the bindings with a local field count of 0 use 1;
            // hasPendingBindings treats any nonzero value as pending.
            this.mDirtyFlags = 2L;
        }
        // The child is marked dirty before the rebind request, so the same pass reaches both.
        this.contentView.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the LinearLayout at slot 1 and fills slot 2. Its layout id comes
        // from the imported ui R class, and the view ids below from the tb_super R class by full
        // name.
        sIncludes.setIncludes(1, new String[]{"toolbar_mutiple_textviews"}, new int[]{2}, new int[]{R.layout.toolbar_mutiple_textviews});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.toolbar, 3);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.toolbar_navigation_iv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.tb_pass_elite_mains_FL, 5);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.upgrade_to_zaltetia_btn, 6);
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
