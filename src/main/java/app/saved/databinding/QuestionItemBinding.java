/*
 * Builds a QuestionItemBaseBinding over a ConstraintLayout root with an included
 * remove_question_pop_up_layout and four id-tagged views. The array constructor casts the slots
 * into the base fields, makes the included binding contained, tags the root and invalidates. After
 * that, invalidateAll, hasPendingBindings and executeBindings each handle this binding first and
 * then the included binding.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class QuestionItemBinding extends QuestionItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included pop-up, and slots 2 to 5 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"remove_question_pop_up_layout"}
            , new int[] {1}
            , new int[] {com.dornerio.tbapp.saved_module.R.layout.remove_question_pop_up_layout});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the array constructor: 2 and 4 are
        // ImageViews, 3 and 5 are TextViews.
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.itemIv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.question_data, 3);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.options, 4);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.source, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public QuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, taking slots 2, 4, 1, 3, 5. One
        // observable field is reserved.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RemoveQuestionBaseBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the pop-up binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.removeQuestionPopUp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, because bit 0x1 belongs to the single observable field declared in the
                // super call.
                mDirtyFlags = 0x2L;
        }
        removeQuestionPopUp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the lock guards only this binding's own flag.
        if (removeQuestionPopUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Flushes the pop-up binding's pending work; nothing is written here to this binding's
        // views.
        executeBindingsOn(removeQuestionPopUp);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
