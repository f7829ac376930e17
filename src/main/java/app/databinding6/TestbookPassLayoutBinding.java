/*
 * Binds a four-view layout with no variables or observed fields. mapBindings fills slots 1 to 3
 * from VIEW_ID_MAP, and slot 0, which has no id entry, is passed to the base class as the
 * ConstraintLayout along with the other three. The bind cycle only toggles dirtyFlags between 0x1
 * and 0 under the object lock, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class TestbookPassLayoutBinding extends app.databinding6.TestbookPassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Maps three ids to slots 1 to 3; slot 0 is filled without an entry.
        VIEW_ID_MAP.put(R.id.testbook_pass_iv, 1);
        VIEW_ID_MAP.put(R.id.testbook_pass_heading_tv, 2);
        VIEW_ID_MAP.put(R.id.testbook_pass_description_tv, 3);
    }


    public long dirtyFlags = -1L;

    public TestbookPassLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the largest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public TestbookPassLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 0, 3, 2 and 1 in the base constructor's parameter order, so the slot order
        // is reversed after the first argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears rootLayout's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending with dirtyFlags at 0x1 and schedules a rebind.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work, because no expressions are bound.
            dirtyFlags = 0x0L;
        }
    }
}
