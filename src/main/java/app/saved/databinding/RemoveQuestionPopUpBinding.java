/*
 * Binds a saved-item row by mapping its layout into six slots and handing them, cast, to
 * RemoveQuestionPopUpBaseBinding: the image and options icons, the included pop-up's binding, the
 * source text and the title. Slot 3 holds a binding, not a view, which mapBindings builds from the
 * included layout. No data is bound, so a rebind only clears the dirty flag.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of layout/item_saved_item_list.
 */
public class RemoveQuestionPopUpBinding extends app.saved.databinding.RemoveQuestionPopUpBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root, slot 0, holds the remove_question_pop_up_layout include, whose binding is
        // stored in slot 3 and becomes optionsMenu.
        sIncludes.setIncludes(0, new String[] {"remove_question_pop_up_layout"}, new int[] {3}, new int[] {R.layout.remove_question_pop_up_layout});
        // Only title_tv is found by id, at slot 5; slots 1, 2 and 4 have no id entry, so
        // mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.title_tv, 5);
    }

    public long dirtyFlags = -1;

    public RemoveQuestionPopUpBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, numbered 0 to 5, matching the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RemoveQuestionPopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (app.saved.databinding.RemoveQuestionBaseBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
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
