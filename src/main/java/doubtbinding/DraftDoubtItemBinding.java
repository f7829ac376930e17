/*
 * Binds a draft doubt row whose container holds two included layouts, each with its own binding.
 * The constructor registers both as contained bindings. Every invalidate, pending check and rebind
 * is passed down to them after this binding's own dirty flag is handled, so the row counts as
 * pending while either child is.
 */
package doubtbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

/**
 * Binding of layout/draft_doubt_item: the clickable container holds the header include
 * (draft_doubt_information) and the doubt body include (similar_doubt_metadata_include).
 */
public class DraftDoubtItemBinding extends app.doubt.databinding2.DraftDoubtItemBinding {

    /**
     * Four slots: the root, the container and the two includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The view at slot 1, the container, includes draft_doubt_information into slot 2 and
        // similar_doubt_metadata_include into slot 3. mapBindings puts the child bindings, not
        // their root views, in those slots. The second layout comes from the doubt module's R.
        sIncludes.setIncludes(1,
                new String[] {"draft_doubt_information", "similar_doubt_metadata_include"},
                new int[] {2, 3},
                new int[] {R.layout.draft_doubt_information, com.dornerio.tbapp.doubt.R.layout.similar_doubt_metadata_include});
    }

    public long dirtyFlags = -1;

    public DraftDoubtItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DraftDoubtItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (app.doubt.databinding2.DraftDoubtHeaderBinding) bindings[2]
                , (app.doubt.databinding.DoubtCardBindingBase) bindings[3]);
        ((View) bindings[0]).setTag(null);
        doubtContainer.setTag(null);
        // Registering the children makes this binding their parent, so they rebind as part of its
        // passes.
        setContainedBinding(doubtHeader);
        setContainedBinding(doubtMetadata);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidating the row also invalidates both children, so all three rebind together.
        doubtHeader.invalidateAll();
        doubtMetadata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row is pending if its own flag or either child's is set. For example, after only the
        // header is invalidated, this returns true even though dirtyFlags is 0.
        return doubtHeader.hasPendingBindings() || doubtMetadata.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, header first.
        executeBindingsOn(doubtHeader);
        executeBindingsOn(doubtMetadata);
    }
}
