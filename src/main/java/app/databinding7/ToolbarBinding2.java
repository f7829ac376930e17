/*
 * Binds a toolbar layout whose root view is an AppCompat Toolbar. The Toolbar contains a
 * ConstraintLayout, a back icon, a title text and a drop-down arrow icon. mapBindings fills a
 * five-slot array, and the constructor passes all five slots, including the Toolbar root, to
 * ToolbarBinding in its parameter order. A first pass is then scheduled; it only clears the dirty
 * flag because no variables or fields are bound.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding2 extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.parent_cl, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.drop_down_arrow_iv, 4);
    }

    public ToolbarBinding2(DataBindingComponent component, View root) {
        // Five slots: the Toolbar root at 0 and the four ids at 1 through 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // back_iv (slot 2) and drop_down_arrow_iv (slot 4) come first, then parent_cl (slot 1),
        // the Toolbar root (slot 0) and the title (slot 3). This is the order ToolbarBinding's
        // constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // toolbar is declared by the superclass. Its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.toolbar.setTag(null);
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
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
