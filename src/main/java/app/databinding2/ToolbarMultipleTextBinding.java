/*
 * Binds a screen with a toolbar, a navigation icon, a frame layout and an upgrade button, plus a
 * linear container that includes a toolbar layout with several text views. A seven-slot array from
 * mapBindings supplies every view. The base class takes five of them, including the included
 * toolbar binding, and this class keeps the root and the container. The toolbar binding is
 * attached as a child, so rebinds, pending checks and invalidation all pass through to it. One
 * dirty-flag field, guarded by the instance lock, records pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ToolbarMultipleTextViewsBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

public class ToolbarMultipleTextBinding extends ToolbarBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIntArray;

    static {
        // The linear container in slot 1 holds the include, and its binding goes to slot 2. The
        // root in slot 0 and the four mapped views in slots 3 to 6 bring the total to seven. The
        // include's layout resource comes from the imported R class, while the id keys below come
        // from the fully qualified one.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[] {"toolbar_mutiple_textviews"},
                new int[] {2},
                new int[] {R.layout.toolbar_mutiple_textviews});
        // view id -> index in the bindings array
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.dornerio.tbapp.R.id.toolbar, 3);
        sparseIntArray.put(com.dornerio.tbapp.R.id.toolbar_navigation_iv, 4);
        sparseIntArray.put(com.dornerio.tbapp.R.id.tb_pass_elite_mains_FL, 5);
        sparseIntArray.put(com.dornerio.tbapp.R.id.upgrade_to_zaltetia_btn, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public long mDirtyFlags = -1L;

    public ToolbarMultipleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    public ToolbarMultipleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. The casts follow the base constructor's parameter order,
        // with the frame layout in slot 5 first and the button in slot 6 last, so the slot indices
        // and the parameter order must change together.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (Toolbar) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ToolbarMultipleTextViewsBinding) bindings[2]
                , (MaterialButton) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Clearing both tags removes the layout markers that mapBindings used, so those views are
        // not picked up again by a later mapping.
        this.contentLayout.setTag(null);
        // Registering the toolbar as a contained binding ties it to this parent, so its updates
        // run through this binding's rebind.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The only work after clearing the flags is running the toolbar binding, since this layout
        // binds no variables.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Worked case: once executeBindings has set the flags to 0, this returns true only if the
        // toolbar binding still has work pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
            // The toolbar is invalidated with this binding, so a full refresh covers both.
            // requestRebind then schedules executeBindings, which clears the value 2 set above.
            this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing, as the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field ever triggers a rebind here.
        return false;
    }
}
