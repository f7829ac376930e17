/*
 * Implements the expandable header binding, which has no variables or included layouts. The
 * constructor maps the root and three views by index into the parent's fields. The dirty flag
 * records only whether executeBindings has run since the last invalidation, and executeBindings
 * has nothing else to bind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.filter_dialog.R;

public class ExpandableHeaderBindingImpl extends AbstractExpandableHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.category_tv, 1);
        // The arrow is found by the right_triangle_iv id and the divider by divider_bottom; index
        // 2 feeds arrowIv and 3 feeds divider below.
        viewIdMap.put(R.id.right_triangle_iv, 2);
        viewIdMap.put(R.id.divider_bottom, 3);
    }

    /**
     * Starts at -1 so a new binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1;


    public ExpandableHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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
            // Any nonzero value marks pending work; executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    public ExpandableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root; the title comes from 1, the divider from 3 and the arrow from 2,
        // matching the parent's argument order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
