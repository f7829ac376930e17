/*
 * Fills LiveClassItemBinding from an inflated live class row and binds no data variables. The
 * root-only constructor has mapBindings fill an eight-slot array. The array constructor then casts
 * each slot in the superclass's parameter order.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerio.tbapp.base_course.R;

public class LiveClassItemBindingImpl extends LiveClassItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids take slots 1 to 7. Slot 0 is the root, which becomes liveClassDetailsHome
        // rather than a separate root field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_iv, 1);
        sViewsWithIds.put(R.id.class_title_tv, 2);
        sViewsWithIds.put(R.id.next_cta_iv, 3);
        sViewsWithIds.put(R.id.class_date_tv, 4);
        sViewsWithIds.put(R.id.live_class_dot_iv, 5);
        sViewsWithIds.put(R.id.type_text, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }

    public LiveClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LiveClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tag on the root layout, then setRootTag stores this binding on the root view.
        this.liveClassDetailsHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero value matters here: hasPendingBindings tests for any bit, and
                // executeBindings clears every bit without reading which ones were set, so 0x10
                // has no other effect.
                mDirtyFlags = 0x10L;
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
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
