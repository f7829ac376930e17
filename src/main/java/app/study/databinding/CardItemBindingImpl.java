/*
 * Binds a layout that has a single mapped view, a MaterialCardView at its root. The constructor
 * maps the view tree, keeps the card, tags the root with this binding and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * but executeBindings only clears the flag and writes nothing to the card.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class CardItemBindingImpl extends NoViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final MaterialCardView mboundView0;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 1 with no includes and no id map makes mapBindings return a one-slot array,
        // and slot 0 holds the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The cast fails with ClassCastException if the layout's root is not a MaterialCardView.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after super() returns, so mDirtyFlags is already all ones
        // here; this call lowers it to 0x1 and schedules a rebind, so the binding still reports
        // pending work.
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
            // Clearing the flag is the whole rebind, because no variables or observable fields
            // feed any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
