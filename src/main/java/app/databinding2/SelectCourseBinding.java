/*
 * Binds a course-selection screen whose ConstraintLayout root embeds four nested bindings next to
 * a RecyclerView, a bottom ConstraintLayout and a button. The delegating constructor maps eight
 * slots, with included layouts in slots 1 to 4 and id views in 5 to 7; the second constructor
 * passes them to the parent and registers the four nested bindings as children. Each dirty-flag
 * method forwards to those children: invalidation invalidates each, the pending check asks each,
 * and executeBindings runs each child after clearing its own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

public class SelectCourseBinding extends HomeContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 covers the root, the four included layouts and the three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All four included layouts sit directly under the root, index 0, and take slots 1 to 4 in
        // list order, so slot 1 holds empty_state_no_network and slot 4 holds
        // include_expired_select_course_bottom_layout.
        sIncludes.setIncludes(0, new String[] {"empty_state_no_network", "empty_state_error", "progress_bar", "include_expired_select_course_bottom_layout"}, new int[] {1, 2, 3, 4}, new int[] {  R.layout.empty_state_no_network,  R.layout.empty_state_error,  R.layout.progress_bar,  R.layout.include_expired_select_course_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        // Id views follow the includes, in slots 5 to 7.
        sViewsWithIds.put(R.id.select_course_video_fragment_rv, 5);
        sViewsWithIds.put(R.id.bottom_cl, 6);
        sViewsWithIds.put(R.id.know_more_btn, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SelectCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SelectCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include slot is cast to its binding type: slot 1 to LinearButtonBinding, 2 to
        // EmptyStateBaseBinding, 3 to ProgressBarBinding, 4 to DialogBinding; the id views come
        // from slots 6, 7 and 5.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[6]
            , (app.databinding7.EmptyStateBaseBinding) bindings[2]
            , (app.databinding7.DialogBinding) bindings[4]
            , (MaterialButton) bindings[7]
            , (app.databinding7.LinearButtonBinding) bindings[1]
            , (app.databinding7.ProgressBarBinding) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // All four nested bindings are registered as contained before invalidateAll runs, since
        // that call and every later pass forward to them.
        setContainedBinding(this.headerView);
        setContainedBinding(this.filterView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.footerView);
        setContainedBinding(this.sortView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is this class's only flag and executeBindings never tests it; it keeps
                // hasPendingBindings true until the next pass, while the children are invalidated
                // on their own.
                mDirtyFlags = 0x10L;
        }
        footerView.invalidateAll();
        headerView.invalidateAll();
        sortView.invalidateAll();
        filterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flag first, then the children in the same order invalidateAll uses; the first child
        // with pending work ends the check.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (sortView.hasPendingBindings()) {
            return true;
        }
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child binds its own pending changes here, right after the parent flag is cleared,
        // so one pass of this binding covers all four nested layouts.
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(sortView);
        ViewDataBinding.executeBindingsOn(filterView);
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
