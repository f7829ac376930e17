/*
 * Concrete binding for a screen layout that combines tagged views, views found by id and four
 * included layouts. mapBindings fills eleven slots: tagged views at 0 to 3, id views at 4, 5 and
 * 10, and child bindings at 6 to 9 from the include table. The constructor hands these to
 * BaseShimmerListBinding and registers each child as a contained binding. Every pass, invalidation
 * and pending check on this binding is forwarded to the four children.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class NextActivityLiveClassBinding extends BaseShimmerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 9 receive the bindings of the three layouts included inside the view at slot
        // 3, and slot 6 receives that of the layout included inside slot 2. The strings are the
        // include names; the last array holds the layout resources.
        sIncludes.setIncludes(
                3, new String[]{"include_item_next_activity_super", "layout_bottom_sticky", "layout_live_class_bottom_sticky"}, new int[]{7, 8, 9}, new int[]{R.layout.include_item_next_activity_super, R.layout.layout_bottom_sticky, R.layout.layout_live_class_bottom_sticky}
        );
        sIncludes.setIncludes(2, new String[]{"shimmer_super_purchased_dashboard"}, new int[]{6}, new int[]{R.layout.shimmer_super_purchased_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_loader, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.parentRecyclerView, 10);
    }

    public long mDirtyFlags = -1L;

    public NextActivityLiveClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flag is cleared; each executeBindingsOn call lets
        // one child run its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.nextActivityBinding);
        ViewDataBinding.executeBindingsOn(this.stickyBinding);
        ViewDataBinding.executeBindingsOn(this.liveClassBinding);
        ViewDataBinding.executeBindingsOn(this.teacherBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside this object's lock, in a fixed order. The first pending
        // one returns true, so false means this binding and all four children are clean.
        if (nextActivityBinding.hasPendingBindings()) {
            return true;
        }
        if (stickyBinding.hasPendingBindings()) {
            return true;
        }
        if (liveClassBinding.hasPendingBindings()) {
            return true;
        }
        if (teacherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work. The children are invalidated too, so the next
            // pass rebinds them as well.
            mDirtyFlags = 16;
        }
        nextActivityBinding.invalidateAll();
        stickyBinding.invalidateAll();
        liveClassBinding.invalidateAll();
        teacherBinding.invalidateAll();
        requestRebind();
    }

    public NextActivityLiveClassBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        // Slot 3 becomes contentLayout, 2 shimmerLayout, 5 firstDivider and 4 secondDivider. Slots
        // 6 to 9 become the child bindings, 10 the RecyclerView, and 0 and 1 the two sticky
        // ConstraintLayouts.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[3], (ShimmerFrameLayout) bindings[2]
                , (View) bindings[5], (View) bindings[4], (LinearLayoutsBindingBase) bindings[6]
                , (BaseTeacherCardBinding) bindings[9], (ViewBindingBase) bindings[7], (NotesCardBaseBinding) bindings[8], (RecyclerView) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1]);
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        // setContainedBinding makes each child forward its rebind requests here. A change inside a
        // child then schedules this binding's pass, which runs the child.
        this.setContainedBinding(this.nextActivityBinding);
        this.setContainedBinding(this.teacherBinding);
        this.setContainedBinding(this.stickyBinding);
        this.setContainedBinding(this.liveClassBinding);
        this.bottomStickyLayout.setTag(null);
        this.liveClassLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
