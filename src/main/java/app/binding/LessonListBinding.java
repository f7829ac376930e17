/*
 * Binding for a list layout whose five mapped slots split two ways: slots 2, 3 and 4 go to the
 * base, and slots 0 and 1 stay here as root and list layout. Only a dirty flag is tracked.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without setting any view property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.study_module.R;

public class LessonListBinding extends LessonListBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. The root and list layout, slots 0 and 1, are absent,
        // so mapBindings takes them from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeNetworkStates, 2);
        sViewsWithIds.put(R.id.subjectRv, 3);
        sViewsWithIds.put(R.id.lessonShimmer, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout listLayout;

    public LessonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has length 5 because the highest slot in the table is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LessonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root after its reference is kept.
        this.root.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the all-ones flag becomes 0x1
        // here, and a first rebind is scheduled.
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
        // The lock pairs with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
