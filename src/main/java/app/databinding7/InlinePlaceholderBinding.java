/*
 * Concrete binding for a layout whose LinearLayout root holds a single inline view. mapBindings
 * resolves a two-slot array, and the constructor hands slot 1 to InlineViewBaseBinding and keeps
 * slot 0 as the root. The flag methods run a rebind cycle that only resets the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class InlinePlaceholderBinding extends InlineViewBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration, which runs before the static block below because static
     * initializers run in textual order; the block then only adds the one entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inline_placeholder, 1);
    }

    // views
    public final LinearLayout placeholderLayout;
    // variables
    public long mDirtyFlags = -1;

    public InlinePlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InlinePlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, R.id.inline_placeholder, is cast to the inline view type; slot 0 is taken on the
        // next line as the root.
        super(bindingComponent, root, 0, (com.webengage.personalization.WEInlineView) bindings[1]);
        this.placeholderLayout = (android.widget.LinearLayout) bindings[0];
        this.placeholderLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
