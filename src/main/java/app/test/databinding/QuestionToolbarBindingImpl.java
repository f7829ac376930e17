/*
 * Binds a ConstraintLayout holding a divider View, a question-number TextView and two
 * ImageView/TextView pairs, with no variables. mapBindings fills seven slots, and the array
 * constructor casts them into the superclass fields and rootLayout. invalidateAll then sets
 * dirtyFlags to 1 and requests a rebind; executeBindings does nothing but reset the flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class QuestionToolbarBindingImpl extends AbstractInfoBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vertical_divider, 1);
        viewsWithIds.put(R.id.question_no_tv, 2);
        viewsWithIds.put(R.id.mark_question_iv, 3);
        viewsWithIds.put(R.id.mark_question_tv, 4);
        viewsWithIds.put(R.id.report_question_iv, 5);
        viewsWithIds.put(R.id.report_question_tv, 6);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public QuestionToolbarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids, with mark_question_tv at 4 and
        // report_question_tv at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public QuestionToolbarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass order is slots 3, 4, 2, 5, 6, 1. That is both mark views, then
        // question_no_tv, then both report views, and finally the divider as a plain View.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[3]
            ,(TextView) bindings[4]
            ,(TextView) bindings[2]
            ,(ImageView) bindings[5]
            ,(TextView) bindings[6]
            ,(View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
