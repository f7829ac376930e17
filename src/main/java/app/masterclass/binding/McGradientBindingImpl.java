/*
 * Resolves the gradient layout's four views and its root into the base binding. The 5-slot array
 * from mapBindings holds the root ConstraintLayout at 0 and the ids from the static table at 1 to
 * 4. The constructor casts each slot, stores this binding on the root view and requests a first
 * rebind. That rebind only clears the dirty flag, since nothing is bound.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

public class McGradientBindingImpl extends McGradientBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_gradient_view, 1);
        sViewsWithIds.put(R.id.bg_gradient_on_gradient_view, 2);
        sViewsWithIds.put(R.id.vertical_line, 3);
        sViewsWithIds.put(R.id.mc_groups_compose_view, 4);
    }
    public final ConstraintLayout rootLayout;

    public McGradientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public McGradientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in argument order. bg_gradient_on_gradient_view at 2 becomes
        // gradientOnGradientView and bg_gradient_view at 1 becomes gradientView.
        // mc_groups_compose_view at 4 becomes the ComposeView and vertical_line at 3 becomes
        // verticalLine.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (ComposeView) bindings[4]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
