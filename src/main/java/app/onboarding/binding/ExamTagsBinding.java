/*
 * Binds a layout whose only mapped view is a chip group, with the root ConstraintLayout taken from
 * slot 0. mapBindings builds the view array and the constructor casts it into fields. After that
 * only a dirty flag is kept, set by invalidateAll and cleared by executeBindings.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dornerio.tbapp.onboarding.R;

import androidx.databinding.DataBindingComponent;

public class ExamTagsBinding extends AbstractExamTagsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exam_tags_cg, 1);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public ExamTagsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for exam_tags_cg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ExamTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChipGroup) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links this binding to the root view
        // so it can be fetched from that view.
        this.root.setTag(null);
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
            if (mDirtyFlags != 0L) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id gets a true answer, and nothing is stored because the layout binds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
