/*
 * Connects a question list item: a root ConstraintLayout holding a question number, description,
 * tag text, two status icons and an included divider layout. Slot 0 is the root and goes to the
 * superclass as its container instead of being kept here. Slot 1 holds the divider's own binding,
 * and slots 2 to 6 hold the mapped views. The divider binding is adopted as a child and receives
 * every invalidate, execute and pending check this binding gets.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class QuestionItemBinding extends OptionItemBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Seven slots: the root, the included divider binding and five mapped views.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[] {"divider_horizontal"},
                new int[] {1},
                new int[] {R.layout.divider_horizontal});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.question_number_tv, 2);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.marked_for_review_iv, 3);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.skipped_exclamation_iv, 4);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.question_description_tv, 5);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.question_tag, 6);
    }
    public long dirtyFlags = -1;
    public QuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public QuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so the full-rebind bit in invalidateAll is 0x2.
        super(bindingComponent, root, 1
                , (app.databinding7.PlaceholderViewBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                );
        setContainedBinding(this.contentBinding);
        // The root is reached through the inherited container field and has its mapping tag
        // cleared; this class keeps no separate root field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The child's pending bindings run inside this binding's pass, after this mask is cleared.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the divider also keeps this binding reported as pending.
        if (contentBinding.hasPendingBindings()) {
            return true;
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
}
