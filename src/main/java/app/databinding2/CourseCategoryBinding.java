/*
 * Binds a layout with a loading view and a recycler list but no variables, so its binding cycle
 * only sets and clears a single dirty bit. The three-argument constructor runs mapBindings to fill
 * a three-slot view array, which the array constructor splits between the superclass and the root
 * layout field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public class CourseCategoryBinding extends RecyclerDividerBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    /**
     * All bits start set so the binding reports pending work until the constructor's invalidateAll
     * narrows the flags to bit 1.
     */
    public long mDirtyFlags = -1L;

    public CourseCategoryBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        // Maps view IDs to array slots; slot 0 is the root found by mapBindings, so loading_items
        // lands at 1 and course_category_rv at 2, matching the casts in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_items, 1);
        sViewsWithIds.put(R.id.course_category_rv, 2);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only flag; executeBindings clears it and binds
            // nothing.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CourseCategoryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (RecyclerView) objs[2]
                , (View) objs[1]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the root layout's binding tag, which was only needed for mapBindings to locate
        // the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
