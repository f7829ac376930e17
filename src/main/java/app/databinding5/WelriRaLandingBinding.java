/*
 * Binds a ConstraintLayout root that includes a toolbar layout as a ScreenBaseBinding child, plus
 * a FrameLayout and a MaterialButton, and passes these three to BaseToolbarButtonBinding. The
 * constructor registers the toolbar child with setContainedBinding. invalidateAll, executeBindings
 * and hasPendingBindings each handle dirtyFlags before forwarding to toolbarBinding, so the
 * toolbar is invalidated, executed and checked along with this binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

import app.databinding7.ScreenBaseBinding;

public class WelriRaLandingBinding extends BaseToolbarButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_default include sits inside the root at slot 0 and fills slot 1; its layout
        // id comes from the imported R class.
        includedLayouts.setIncludes(0, new String[] { "toolbar_default" }, new int[] { 1 }, new int[] { R.layout.toolbar_default});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dornerio.tbapp.tb_super.R.id.tb_pass_elite_test_series_landing_FL, 2);
        // These ids come from a second, fully qualified R class: the FrameLayout fills slot 2 and
        // the button slot 3, so four slots are mapped in all.
        viewIdMap.put(com.dornerio.tbapp.tb_super.R.id.unLockTestSeriesButton, 3);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WelriRaLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public WelriRaLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ScreenBaseBinding) bindings[1]
                , (MaterialButton) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbarBinding was set by the superclass constructor from slot 1, so it can be
        // registered as a contained child here.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (0x2) as the invalidation mark; any nonzero value reads as pending.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags are found to be zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
