/*
 * Binds a small tag layout: a root LinearLayout holding one TextView mapped by id. mapBindings
 * fills two slots. The text view goes to TitleBaseBinding, and the root is kept in rootLayout. The
 * dirty-flag methods only set, test and clear mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class LiveTagBinding extends app.databinding7.TitleBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // live_tag_tv is slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.live_tag_tv, 1);
    }
    public final android.widget.LinearLayout rootLayout;

    public LiveTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LiveTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        // The root is kept here because TitleBaseBinding only takes the TextView.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1L and schedules the first rebind.
        invalidateAll();
    }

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
            // Clears pending work without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
}
