/*
 * Binds a preview layout made of a ConstraintLayout root and one ImageView. The ImageView is found
 * by R.id.previewIV in slot 1 and passed to ImageBaseBinding, and the class keeps the root itself
 * from slot 0. The constructor finishes by calling invalidateAll(); after that, only
 * invalidateAll() and executeBindings() change dirtyFlags, and hasPendingBindings() reads it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;

public class PreviewImageBinding extends ImageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // One id in slot 1 plus the root in slot 0 gives the two slots requested below.
        viewIds.put(R.id.previewIV, 1);
    }

    public long dirtyFlags;

    /**
     * The root from slot 0. Its binding tag is cleared in the constructor after mapping.
     */
    public final ConstraintLayout rootLayout;

    public PreviewImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public PreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields, which matches onFieldChange() returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // With every bit set, the binding stays dirty until invalidateAll() resets it.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root. invalidateAll() then turns -1 into 1 and schedules the
        // first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags; there are no expressions to evaluate.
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
        // Setting the flag before scheduling means the pass, and any hasPendingBindings() call
        // before it, sees work pending.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
