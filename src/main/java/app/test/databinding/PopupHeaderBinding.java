/*
 * Connects a popup header whose root RelativeLayout holds a shadow view, a header text and a
 * close-button image. The id table gives these views slots 1 to 3. The constructor passes them to
 * the superclass in close button, header, shadow order and keeps slot 0 as the root. Nothing is
 * bound from variables, and a one-bit dirty mask tracks whether a bind pass is pending.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.tbapp.test.R;

public class PopupHeaderBinding extends ImageTextBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.shadow_view, 1);
        VIEW_IDS.put(R.id.header, 2);
        VIEW_IDS.put(R.id.close_button, 3);
    }
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public PopupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 = the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public PopupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed slot order (3, 2, 1) matches the superclass parameters; each cast throws
        // ClassCastException if the layout gives that id to a view of another type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                );
        // This root is a RelativeLayout, so the cast must match the layout's root element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
