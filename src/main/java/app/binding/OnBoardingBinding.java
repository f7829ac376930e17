/*
 * Data-binding class for the onboarding dialog layout. It maps three views: the close button as a
 * plain View, a ViewPager2 and a TabLayout, which it passes to the base class in that order. It
 * binds no variables and observes no fields. Its dirty flag is set to 1 by invalidateAll in the
 * constructor and cleared to 0 by executeBindings. hasPendingBindings reports whether the flag is
 * non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.study_module.R;

/**
 * Binding of layout/study_notes_on_boarding_dialog_fragment: the close button, pages and tab dots.
 */
public class OnBoardingBinding extends OnBoardingBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 3 must match the bindings[] casts in the private constructor. Index 0 is
        // the root, so mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }

    public long dirtyFlags = -1;

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A change to the id map's indices must also be made to these casts, or a view lands in
        // the wrong field or fails its cast.
        super(bindingComponent, root, 0, (View) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding once the layout's own root tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Setting the flag before requestRebind makes hasPendingBindings return true until
        // executeBindings runs.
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
