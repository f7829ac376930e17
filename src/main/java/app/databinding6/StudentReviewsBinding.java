/*
 * Binds a student reviews layout, one RecyclerView under a root ConstraintLayout, with no
 * variables. mapBindings fills a two-slot array, with the root at slot 0 and the RecyclerView at
 * slot 1. The long constructor passes the RecyclerView to BaseStudentReviewsBinding, keeps the
 * root as rootLayout, clears its binding tag, registers this binding on the root view and calls
 * invalidateAll. With no variables or observed fields, setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only resets mDirtyFlags to 0. That makes
 * hasPendingBindings false until the next invalidateAll.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

public class StudentReviewsBinding extends BaseStudentReviewsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbselect_student_reviews_rv, 1);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public StudentReviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public StudentReviewsBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (RecyclerView) _bindings[1]
        );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
