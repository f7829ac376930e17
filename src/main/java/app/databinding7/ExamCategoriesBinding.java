/*
 * Binds a layout whose root ConstraintLayout holds a horizontal RecyclerView with the id
 * exam_categories_horizontal_RV. mapBindings fills a two-slot array. The constructor passes slot 1
 * to ExamCategoriesBaseBinding as categoriesRecycler and keeps slot 0 as rootLayout. A pass is
 * then scheduled, and it only clears the dirty flag because the layout binds no variables or
 * fields.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class ExamCategoriesBinding extends ExamCategoriesBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.exam_categories_horizontal_RV, 1);
    }

    /**
     * The root ConstraintLayout from slot 0, kept here because the base class holds only the
     * RecyclerView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamCategoriesBinding(DataBindingComponent component, View root) {
        // Two slots: 0 for the root and 1 for exam_categories_horizontal_RV.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes,
                sViewsWithIds));
    }

    public ExamCategoriesBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
        // The lock covers only the flag write; requestRebind runs outside it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
