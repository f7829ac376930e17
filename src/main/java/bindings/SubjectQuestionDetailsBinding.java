/*
 * Binds the question details fragment's layout, which holds a ViewPager and includes the saved
 * question bottom bar as a binding of its own. Both go to the parent class from the slots
 * mapBindings fills. This binding becomes the bottom bar's container, so invalidating, checking
 * for pending work and executing bindings each reach the bottom bar after this binding's own
 * dirtyFlags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of layout/fragment_subject_question_details: the root at slot 0, the
 * saved_question_bottom_bar include at slot 1 and the view_pager at slot 2.
 */
public class SubjectQuestionDetailsBinding extends app.saved.databinding.FragmentGenericComposeBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the root (index 0). Its tag name and layout id let mapBindings
        // create the bottom bar's binding and store it in slot 1.
        sIncludes.setIncludes(0, new String[]{"saved_question_bottom_bar"}, new int[]{1},
                new int[]{R.layout.saved_question_bottom_bar});
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public long dirtyFlags = -1;

    public SubjectQuestionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubjectQuestionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (app.saved.databinding.SavedQuestionBottomBarBinding) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]);
        // Makes this binding the bottom bar's container before the invalidateAll call below, which
        // also invalidates the bottom bar.
        setContainedBinding(this.bottomBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is clear, so any pending work is whatever the bottom bar still
        // has.
        return bottomBar.hasPendingBindings();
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
        // Runs the bottom bar's bindings now, after this binding's flag has been cleared.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
