/*
 * Concrete binding for a layout with a root ConstraintLayout and three mapped views, and no layout
 * variables or included layouts. The short constructor lets mapBindings fill a four-slot array
 * from the view tree. The long one hands slot 3 to the base class as a RecyclerView, keeps slot 0
 * as the root and requests a first bind. A single dirty flag is the only binding state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.select.R;

public class CertificateBinding extends RecyclerTextBindingBase  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the indices
     * here start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.earn_certificate_tv, 1);
        sViewsWithIds.put(R.id.get_certified_tv, 2);
        sViewsWithIds.put(R.id.certificate_details_rv, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CertificateBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already run after super returned, so this call replaces the
        // all-ones start value with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this binding's lock, so an invalidate and a bind on
        // different threads do not interleave.
        synchronized(this) {
                // 0x1 is 1 shifted left by the local field count of 0 passed to super.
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
        // Only clears the flag; with no variables there are no view values to write.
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
