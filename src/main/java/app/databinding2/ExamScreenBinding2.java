/*
 * Binds an exam screen made of a scroll view, a constraint layout that includes an empty-state
 * layout, a shimmer loading frame, a loader view, a recycler and a spacer. A seven-slot array from
 * mapBindings supplies every view. The base class takes five of them, and this class keeps the
 * scroll view and root constraint layout. The included binding is attached as a child, so
 * executing, checking and invalidating this binding always reaches it too. All pending state is
 * one dirty-flag field that is read and written under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.R;

public class ExamScreenBinding2 extends ExamScreenBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIntArray;

    static {
        // Slot 1 contains the include and slot 4 receives its binding. With the scroll view in
        // slot 0, the shimmer frame in slot 2, and the id-mapped loader, recycler and space in
        // slots 3, 5 and 6, seven slots are needed.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[] {"layout_exam_screen_empty_view"},
                new int[] {4},
                new int[] {R.layout.layout_exam_screen_empty_view});
        // view id -> index in the bindings array
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.exam_fragment_loader, 3);
        sparseIntArray.put(R.id.recycler, 5);
        sparseIntArray.put(R.id.space2, 6);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ExamScreenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    public ExamScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order, for
        // example slot 4 first and slot 6 last. Changing either side alone breaks the cast at
        // inflation time.
        super(bindingComponent, root, 1
                , (ShimmerBinding) bindings[4]
                , (View) bindings[3]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[2]
                , (Space) bindings[6]
        );
        // The child is registered first, straight after the base fields exist. This is so later
        // invalidateAll and executeBindings calls can reach includedLayout through this parent.
        setContainedBinding(includedLayout);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing each tag here removes the layout marker that mapBindings used to find the view,
        // so a later lookup cannot map the view again.
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Only the included binding has work to do, because this layout binds no variables of its
        // own.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Worked case: after executeBindings the flags are 0, but if the included layout was
        // invalidated since then, this still returns true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
            // The child is invalidated as well, so one full refresh covers both layouts before
            // requestRebind schedules executeBindings.
            this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it handled without storing it, since no variables
        // are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
