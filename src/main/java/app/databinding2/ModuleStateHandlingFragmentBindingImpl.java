/*
 * Builds the module state screen binding. mapBindings fills a 15-slot array with the root and the
 * fourteen views listed in sViewsWithIds. The constructor casts slots 1 to 14 to the types the
 * abstract binding expects, then tags the root with this binding and requests a first rebind. The
 * binding has no variables, so its dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/module_state_handling_fragment.
 */
public class ModuleStateHandlingFragmentBindingImpl extends app.databinding2.ModuleStateHandlingFragmentBinding {

    /**
     * No include map, so mapBindings creates no bindings for included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its slot in the bindings array and its position in the super call. For
     * example, total_students_tv is slot 14 and becomes totalStudentsTv, the fourteenth view
     * argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.module_cta_btn, 2);
        sViewsWithIds.put(R.id.enroll_now_btn, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.results_layout, 6);
        sViewsWithIds.put(R.id.score_layout, 7);
        sViewsWithIds.put(R.id.available_from_tv, 8);
        sViewsWithIds.put(R.id.correct_tv, 9);
        sViewsWithIds.put(R.id.incorrect_tv, 10);
        sViewsWithIds.put(R.id.partial_tv, 11);
        sViewsWithIds.put(R.id.skipped_tv, 12);
        sViewsWithIds.put(R.id.rank_tv, 13);
        sViewsWithIds.put(R.id.total_students_tv, 14);
    }

    /**
     * Public and starting at -1. The constructor's invalidateAll sets it to 1 before the binding
     * is returned.
     */
    public long dirtyFlags = -1;

    public ModuleStateHandlingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot, 14, because slot 0 is left for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ModuleStateHandlingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (app.databinding2.ModuleStateHandlingFragmentBinding.TestCardBinding) null
                , (app.databinding2.ModuleStateHandlingFragmentBinding.QuizCardBinding) null
                , (app.databinding2.ModuleStateHandlingFragmentBinding.PracticeCardBinding) null
                , (app.databinding2.ModuleStateHandlingFragmentBinding.AttemptedCardBinding) null
                , (app.databinding2.ModuleStateHandlingFragmentBinding.ModuleCardBinding) null
                , (app.databinding2.ModuleStateHandlingFragmentBinding.NextActivityLayoutBinding) null
                , (app.databinding2.ModuleStateHandlingFragmentBinding.CourseInfoLayoutBinding) null);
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
            // Only this binding's own flag is checked, since it holds no contained binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            dirtyFlags = 0;
        }
    }
}
