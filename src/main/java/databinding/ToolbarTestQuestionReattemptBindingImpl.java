/*
 * Binds the seven views of the test-question reattempt toolbar. The constructor maps them by id
 * into an array and hands them to the superclass in slot order. A single dirty flag records
 * whether a rebind is pending. There are no variables or observed fields, so a rebind changes no
 * view and only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

/**
 * Binding of layout/toolbar_test_question_reattempt.
 */
public class ToolbarTestQuestionReattemptBindingImpl extends app.databinding7.ToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, with the root always at
     * slot 0. For example, R.id.analysis_tv is slot 1, so the private constructor passes that view
     * first to the superclass, as a TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.analysis_tv, 1);
        sViewsWithIds.put(R.id.change_lang_icon, 2);
        sViewsWithIds.put(R.id.section_icon, 3);
        sViewsWithIds.put(R.id.section_tv, 4);
        sViewsWithIds.put(R.id.side_nav_icon, 5);
        sViewsWithIds.put(R.id.test_name_tv, 6);
        sViewsWithIds.put(R.id.toolbar_navigation_icon, 7);
    }

    /**
     * Starts non-zero, so the binding counts as pending from creation. invalidateAll sets it to 1
     * and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1;

    public ToolbarTestQuestionReattemptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarTestQuestionReattemptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // mapBindings finds views by their tags, so the root's tag is cleared first. It is then
        // set to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to dirtyFlags locks on this, so a flag set on one thread is seen by
        // hasPendingBindings or executeBindings on another.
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
