/*
 * Binds a two-view header layout with no variables or observed fields. mapBindings fills a
 * two-slot array: slot 1 comes from the single VIEW_ID_MAP entry, and slot 0, which has no id
 * entry, is passed as the ConstraintLayout. The bind cycle only sets dirtyFlags to 0x1 on
 * invalidation and back to 0 in executeBindings, under the object lock, with hasPendingBindings
 * reporting whether it is non-zero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class HeaderTitleLayoutBinding extends app.databinding6.HeaderTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The only id mapping; slot 0 is filled without one.
        VIEW_ID_MAP.put(R.id.header_title_tv, 1);
    }


    public long dirtyFlags = -1L;

    public HeaderTitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the largest slot, 1, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    public HeaderTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the TextView comes from slot 1 and
        // the layout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on rootLayout before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding off pending, with dirtyFlags at 0x1.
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
