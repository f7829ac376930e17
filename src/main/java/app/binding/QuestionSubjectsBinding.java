/*
 * Binds a question screen: a ConstraintLayout root with a divider view, a question text and a grid
 * list. The first constructor maps four slots, 1 to 3 by id and 0 from the root. The second hands
 * the text, list and divider to BaseQuestionSubjectsBinding in that parameter order, which is
 * slots 2, 3 and 1. Rebinding has nothing to apply, so it only moves the dirty flag.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class QuestionSubjectsBinding extends BaseQuestionSubjectsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.question_tv, 2);
        sViewsWithIds.put(R.id.subjects_grid_rv, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuestionSubjectsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, one per mapped view: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuestionSubjectsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets the library return this same instance when the root
        // view is looked up again.
        setRootTag(root);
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
