/*
 * Binds the remove pop-up layout. mapBindings maps only the root, while the remove row and its
 * label are looked up by id on the root and passed to RemoveQuestionBaseBinding. Nothing is bound
 * from data, so creation and invalidateAll set the dirty flag and a rebind just clears it.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of layout/remove_question_pop_up_layout: the pop-up's remove row and its label, which the
 * saved-item rows set and listen on.
 */
public class RemoveQuestionAltBinding extends app.saved.databinding.RemoveQuestionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    static {
    }

    public long dirtyFlags = -1;

    public RemoveQuestionAltBinding(DataBindingComponent bindingComponent, View root) {
        // One slot only, so bindings holds just the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RemoveQuestionAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewById runs before the base stores the views. If an id is absent from the layout,
        // the matching field is null, and a view of another type fails the cast.
        super(bindingComponent, root, 0, root.findViewById(R.id.remove_question_ll), root.findViewById(R.id.remove_question_tv));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    }
}
