/*
 * Binds a toolbar layout whose Toolbar root directly includes a multi-text layout. mapBindings
 * fills a three-slot array, and the include's binding is registered as a contained child.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flag and
 * then pass on to that child.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class ToolbarLayoutBinding extends ToolbarBaseBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the Toolbar root, 1 the include, 2 the navigation icon; the 0 in
        // setIncludes puts the include directly under the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_mutiple_textviews"},
                new int[]{1},
                new int[]{R.layout.toolbar_mutiple_textviews});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_navigation_iv, 2);
    }
    // variables
    public long mDirtyFlags = -1L;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 equals the one include; invalidateAll's flag 2, which is 1L << 1, is
        // the next bit above it.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.Toolbar) bindings[0], (ToolbarMultipleTextViewsBinding) bindings[1], (android.widget.ImageView) bindings[2]);
        this.toolbar.setTag(null);
        // Forwards the child's rebind requests to this binding, so one scheduled pass covers both.
        this.setContainedBinding(this.includedToolbarTexts);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedToolbarTexts);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag.
        if (this.includedToolbarTexts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.includedToolbarTexts.invalidateAll();
        this.requestRebind();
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
