/*
 * Binds the onboarding pager page: the root and four child views are found by id, cast to their
 * widget types and kept in final fields for screen code. The public three-argument constructor
 * lets a caller supply an already mapped array, which must follow the slot order of sViewsWithIds.
 * The only binding state is one dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerio.tbapp.onboarding.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the onboarding pager page: the greeting header, the exam-type tabs and the pager
 * they drive. No expressions are bound, so the views are only looked up.
 */
public class OnboardingRvFragmentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view; slots 1 to 4 are the mapped ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.greeting_text, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public final LinearLayout root;
    public final View headerView;
    public final TextView greetingText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public long mDirtyFlags = -1L;

    public OnboardingRvFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * A shorter array throws ArrayIndexOutOfBoundsException, and a view of another type in a slot
     * throws ClassCastException while the fields are assigned.
     */
    public OnboardingRvFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.headerView = (View) bindings[1];
        this.greetingText = (TextView) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager2) bindings[4];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
