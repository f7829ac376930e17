/*
 * Binds a relative-layout test card holding a pass title, an icon, heading and subheading texts,
 * two linear layouts and a click image, all found by id. There are no variables or includes, so
 * invalidateAll only marks the binding pending and executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PassTestCardBinding extends LinearCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Seven ids map to slots 1–7 and the root is slot 0, so mapBindings is asked for 8 slots.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.passTitleTv, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.test_icon, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.test_heading, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.test_subheading, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.linear_layout_test, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.linear_layout_description, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.test_onClick, 7);
    }
    public final android.widget.RelativeLayout root;

    public PassTestCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public PassTestCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the two linear layouts first (slots 6 and 5), and the click image
        // (slot 7) before the subheading (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Unlike most sibling bindings, the root is a RelativeLayout; this cast throws if the
        // layout's root element changes type.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works, because executeBindings zeroes the field
                // unconditionally.
                mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
