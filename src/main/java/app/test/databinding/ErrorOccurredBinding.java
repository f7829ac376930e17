/*
 * Binds a card layout that has no variables. A static table gives eight view ids slots 1 to 8, and
 * the constructor casts each mapped view into the parent class's fields. It then clears the
 * parent's footerLayout tag, tags the root with this binding and marks the binding dirty.
 * executeBindings() only clears the flag, because setVariable stores nothing and onFieldChange
 * never reports a change.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class ErrorOccurredBinding extends CardItemBinding {
    /**
     * Null tells mapBindings that this layout has no include tags to expand.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so that hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Slot numbers start at 1 here, and slot 0 is not listed in this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cross_iv, 1);
        viewsWithIds.put(R.id.card_cv, 2);
        viewsWithIds.put(R.id.error_occurred_cl, 3);
        viewsWithIds.put(R.id.textView6, 4);
        viewsWithIds.put(R.id.lock_icon_iv, 5);
        viewsWithIds.put(R.id.unlockAllTestSeries, 6);
        viewsWithIds.put(R.id.return_button, 7);
        viewsWithIds.put(R.id.contact_support_tv, 8);
    }

    public ErrorOccurredBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is one more than the highest slot, 8, so every id in viewsWithIds has room in the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public ErrorOccurredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each element is cast to the type the parent constructor expects, and a layout that holds
        // another view type at that id throws ClassCastException here. The leading 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
        );
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set. The check is done under the lock so it never races with
        // invalidateAll() or executeBindings().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1 under the lock before calling requestRebind().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
