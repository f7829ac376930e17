/*
 * Binds a layout whose LinearLayout in slot 1 includes a shimmer_item_continue_practice layout,
 * whose own binding lands in slot 2 of the mapBindings array. The outer binding has no variables,
 * so its work is to keep the included binding in step. executeBindings, hasPendingBindings and
 * invalidateAll each handle the local dirty flag and then forward to the shimmer binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ShimmerItemBinding;
import com.dornerio.tbapp.ui.R;

public class ContinuePracticeBinding extends PlainBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public final ShimmerItemBinding shimmerItemBinding;
    
    static {
        final IncludedLayouts includedLayouts = includes = new IncludedLayouts(3);
        // Declares that the view in slot 1 includes one layout whose binding goes into slot 2.
        // viewsWithIds is null because the root and the LinearLayout are found through their
        // binding tags.
        includedLayouts.setIncludes(1, new String[] { "shimmer_item_continue_practice" }, new int[] { 2 }, new int[] { R.layout.shimmer_item_continue_practice });
        viewsWithIds = null;
    }
    
    public ContinuePracticeBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ContinuePracticeBinding.includes, ContinuePracticeBinding.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Also runs the included binding's pending work, since the outer binding has nothing of
        // its own to apply.
        ViewDataBinding.executeBindingsOn(shimmerItemBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the whole layout.
        if (shimmerItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Invalidates the child before scheduling, so the next pass rebinds it as well.
        shimmerItemBinding.invalidateAll();
        this.requestRebind();
    }
    
    public ContinuePracticeBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        (this.linearLayout = (LinearLayout)array[1]).setTag(null);
        this.shimmerItemBinding = (ShimmerItemBinding)array[2];
        // Marks the shimmer binding as contained by this one, so rebind requests from it are
        // routed through this binding.
        this.setContainedBinding(this.shimmerItemBinding);
        this.setRootTag(view);
        this.invalidateAll();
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
