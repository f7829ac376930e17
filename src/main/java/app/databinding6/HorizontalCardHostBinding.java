/*
 * Binds a host layout holding a RecyclerView in slot 2 and a NestedScrollableHost in slot 1, both
 * passed to the base class. The ConstraintLayout in slot 0 is kept in this class's own rootHost
 * field. mapBindings fills the three-slot array from VIEW_ID_MAP, which covers slots 1 and 2. The
 * binding has no variables or observed fields, so its bind cycle only toggles dirtyFlags under the
 * object lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class HorizontalCardHostBinding extends app.databinding6.HorizontalCardHostBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Maps the two inner views to slots 1 and 2; slot 0 has no id entry.
        VIEW_ID_MAP.put(R.id.host, 1);
        VIEW_ID_MAP.put(R.id.horizontalCardRv, 2);
    }


    /**
     * Filled from slot 0 after the base constructor returns, because the base constructor takes
     * only the two inner views.
     */
    @NonNull
    public final ConstraintLayout rootHost;

    public long dirtyFlags = -1L;

    public HorizontalCardHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public HorizontalCardHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dornerio.tbapp.libs.utils.NestedScrollableHost) bindings[1]
            );
        this.rootHost = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears rootHost's tag before setRootTag stores this binding on root.
        this.rootHost.setTag(null);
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
            dirtyFlags = 0x0L;
        }
    }
}
