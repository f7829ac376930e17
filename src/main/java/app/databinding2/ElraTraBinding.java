/*
 * Binds a ConstraintLayout holding a RecyclerView, two ID-mapped views and an included toolbar
 * layout, and passes them up to the superclass. The first constructor gets a five-slot array from
 * mapBindings, and the second casts each slot. footerBinding is registered as contained, so its
 * rebinds run through this binding. The instance-locked dirtyFlags field tracks whether a bind
 * pass is due. invalidateAll, executeBindings and hasPendingBindings each act on it and then on
 * footerBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public class ElraTraBinding extends TopBottomListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include's binding is stored at slot 3, so the ID table below skips 3 and uses slots
        // 1, 2 and 4.
        INCLUDES.setIncludes(0, new String[]{"toolbar_exam_videos"}, new int[]{3},
                new int[]{R.layout.toolbar_exam_videos});
        VIEWS_WITH_IDS.put(R.id.include_no_videos, 1);
        VIEWS_WITH_IDS.put(R.id.include9, 2);
        // With slot 0 for the root, these slots match the size 5 passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.exam_video_list_rv, 4);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1 marks the binding as pending before any pass runs.
     */
    public long dirtyFlags = -1;

    public ElraTraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public ElraTraBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The slot 3 entry is a binding object produced by the include, not a View.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[4],
                (View) bindings[2],
                (View) bindings[1],
                (ToolbarBinding) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag used during scanning.
        this.rootLayout.setTag(null);

        // Lets footerBinding rebind as part of this binding's passes.
        setContainedBinding(footerBinding);

        setRootTag(root);
        // First invalidation: the flags are set and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, under the same lock that invalidateAll uses.
            dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only consulted once this binding's own flags are 0.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        footerBinding.invalidateAll();
        // Requested after footerBinding is invalidated, so one pass updates both.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any input and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever leads to a rebind.
        return false;
    }
}
