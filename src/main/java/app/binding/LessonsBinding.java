/*
 * Binds a lessons screen made of a ConstraintLayout root, a LinearLayout, a network-state view, a
 * lesson list, a shimmer placeholder and a navigation button. mapBindings fills six slots, 2 to 5
 * by id and 0 and 1 from the layout's own tags. The second constructor passes four of them to
 * BaseLessonShimmerBinding and keeps the root and the LinearLayout. No variables are bound, so the
 * rebind methods only set and clear a dirty flag.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class LessonsBinding extends BaseLessonShimmerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.includeNetworkStates, 2);
        sViewsWithIds.put(R.id.lessonsRv, 3);
        sViewsWithIds.put(R.id.lessonShimmer, 4);
        sViewsWithIds.put(R.id.topicsNavigationBtn, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout networkStatesLayout;

    public LessonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LessonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows BaseLessonShimmerBinding's parameters: header from slot 2, shimmer
        // from 4, list from 3 and button from 5. A mismatch shows up as a ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkStatesLayout = (android.widget.LinearLayout) bindings[1];
        this.networkStatesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; with the flag at 0x1,
        // hasPendingBindings reports true until that pass clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
