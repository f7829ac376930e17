/*
 * Binds the exam preparation screen by finding nine views by id and passing them, cast to their
 * concrete types, to the base binding in slot order. Nothing is bound from data. invalidateAll
 * marks the single dirty flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.onboarding.R;

/**
 * Binding of layout/onboarding_exam_prep_fragment.
 */
public class OnboardingExamPrepFragmentBinding extends databinding.OnboardingExamPrepFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers decide the cast each view gets in the constructor. R.id.exam_container maps
        // to 1 and is cast to LinearLayout, so if that view changes type in the layout,
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.exam_container, 1);
        sViewsWithIds.put(R.id.exams_count_tv, 2);
        sViewsWithIds.put(R.id.state_exams_count_tv, 3);
        sViewsWithIds.put(R.id.state_super_group_layout, 4);
        sViewsWithIds.put(R.id.state_super_group_name_tv, 5);
        sViewsWithIds.put(R.id.state_super_group_tick_iv, 6);
        sViewsWithIds.put(R.id.super_group_layout, 7);
        sViewsWithIds.put(R.id.super_group_name_tv, 8);
        sViewsWithIds.put(R.id.super_group_tick_iv, 9);
    }

    public long dirtyFlags = -1;

    public OnboardingExamPrepFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OnboardingExamPrepFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so the next frame runs executeBindings and
        // hasPendingBindings turns false afterwards.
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
        // Stores nothing; every id is reported as handled.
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
