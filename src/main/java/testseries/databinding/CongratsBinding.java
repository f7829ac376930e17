/*
 * Binds a layout of five views. A static table maps four view ids to slots 1–4, mapBindings fills
 * a five-slot array with the root at slot 0, and the array constructor casts each slot into a
 * base-class field. The binding stores no variables and observes no fields, so dirtyFlags is its
 * only state: invalidateAll() sets it and executeBindings() clears it. The three methods that
 * touch it do so under the instance lock.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class CongratsBinding extends CongratsBaseBinding {
    public final ConstraintLayout rootLayout;
    /**
     * All bits set, so the binding reads as dirty until invalidateAll() and executeBindings() set its flags.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot indexes in the array that mapBindings returns; the
     * static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds;

    public CongratsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The array has five slots: index 0 for the root and indexes 1–4 for the ids in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty, then calls requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.congrats_title_tv, 1);
        sViewsWithIds.put(R.id.congrats_subtitle_tv, 2);
        sViewsWithIds.put(R.id.contact_tv, 3);
        sViewsWithIds.put(R.id.continue_tv, 4);
    }

    public CongratsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers follow the put calls in the static block. For example, R.id.contact_tv is
        // put at 3, so objArr[3] becomes contactTv.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
