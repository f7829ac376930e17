/*
 * Binds a dialog layout with a text view, two buttons and a progress bar, and passes them to
 * ProgressContentBinding. mapBindings locates the four views by id into a five-slot array, and the
 * root goes into mboundView0. Nothing is bound to data here, so the dirty-flag methods only set,
 * test and clear one bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class DescriptionDialogBinding extends ProgressContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot; the highest slot, 4, is why mapBindings asks for 5. The root is
        // slot 0 and is found through its tag.
        sViewsWithIds.put(R.id.description_tv, 1);
        sViewsWithIds.put(R.id.positive_button_btn, 2);
        sViewsWithIds.put(R.id.negative_button_tv, 3);
        sViewsWithIds.put(R.id.custom_loader, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DescriptionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DescriptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 4 (ProgressBar), 1, 3,
        // 2. A cast that does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so its all-ones value lasts
        // only until this call sets 0x1.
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

    /**
     * There are no expressions to write to views, so a pass only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
