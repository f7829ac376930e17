/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView. mapBindings fills two slots,
 * and the list is handed to RecyclerBaseBinding. There are no variables and no observed fields, so
 * executeBindings() only clears dirtyFlags, and a rebind requested by invalidateAll() changes no
 * view.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.doubt.R;

public class AttachmentsBinding extends RecyclerBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;

    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public AttachmentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root, found by its tag, and 1 is the view with id
        // doubt_attachments_rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdToIndex));
    }

    public AttachmentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so invalidateAll() can use the lowest flag bit.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 and calls requestRebind(). It is the last step of construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // There are no included layouts, so mapBindings gets null here.
        includes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.doubt_attachments_rv, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
