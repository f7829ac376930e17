/*
 * Binds a dashboard layout of ten slots that embeds four included layouts, driving each as a child
 * binding. mapBindings uses INCLUDES and VIEW_ID_MAP to fill the array: slots 0 to 2 are layouts,
 * slots 3 to 6 are included bindings, and slots 7 to 9 come from ids. The constructor passes five
 * slots to the base class and keeps the other layouts and shimmer rows in its own fields,
 * registering every child with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirtyFlags and then on all four children in the same
 * fixed order. That keeps the whole tree dirty or clean together.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.masterclass.binding.ClassRowBaseBinding;
import com.dornerio.tbapp.select.R;

public class SeriesDashboardBinding extends DashboardBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The size 10 matches the slot count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The first include sits under the view in slot 1, and its binding goes into slot 3, which
        // the constructor casts to RequestCardBaseBinding.
        INCLUDES.setIncludes(1, 
            new String[] {"skill_book_now"},
            new int[] {3},
            new int[] {R.layout.skill_book_now});
        // Three copies of one layout sit under the view in slot 2 and fill slots 4, 5 and 6 in
        // order. Their layout ids come from a different module's R class than the other ids here.
        INCLUDES.setIncludes(2, 
            new String[] {"shimmer_row_series_dashboard", "shimmer_row_series_dashboard", "shimmer_row_series_dashboard"},
            new int[] {4, 5, 6},
            new int[] {com.dornerio.tbapp.masterclass.R.layout.shimmer_row_series_dashboard,
                com.dornerio.tbapp.masterclass.R.layout.shimmer_row_series_dashboard,
                com.dornerio.tbapp.masterclass.R.layout.shimmer_row_series_dashboard});
        // Only slots 7, 8 and 9 come from ids; slots 0, 1 and 2 are layouts matched without an
        // entry here.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.categoryRv, 7);
        VIEW_ID_MAP.put(R.id.programRv, 8);
        VIEW_ID_MAP.put(R.id.shimmer_upcoming, 9);
    }


    /**
     * Filled from slot 0 after the base constructor returns, because the base class has no
     * parameter for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Filled from slot 4; shimmerRowTwo and shimmerRowThree take slots 5 and 6, matching the order
     * in INCLUDES.
     */
    @NonNull
    public final ClassRowBaseBinding shimmerRowOne;

    @NonNull
    public final ClassRowBaseBinding shimmerRowTwo;

    @NonNull
    public final ClassRowBaseBinding shimmerRowThree;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public SeriesDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the largest slot, 9, plus one; a new slot means raising both this count
        // and the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public SeriesDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field to the base class, even though four bindings are included.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.databinding6.RequestCardBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            );
        // bookNowLayout is the base-class field set from slot 3; registering it makes this binding
        // its container, so its rebind requests go through this binding.
        setContainedBinding(this.bookNowLayout);
        // dashboardLayout is the base-class field set from slot 1; its tag is cleared like those
        // of the other layouts before setRootTag runs.
        this.dashboardLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.shimmerRowOne = (app.masterclass.binding.ClassRowBaseBinding) bindings[4];
        // Each shimmer row is registered right after it is assigned, so no row is left without a
        // container.
        setContainedBinding(this.shimmerRowOne);
        this.shimmerRowTwo = (app.masterclass.binding.ClassRowBaseBinding) bindings[5];
        setContainedBinding(this.shimmerRowTwo);
        this.shimmerRowThree = (app.masterclass.binding.ClassRowBaseBinding) bindings[6];
        setContainedBinding(this.shimmerRowThree);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) and leaves bit 0, which belongs to the one local field declared
                // in the super call, clear.
                dirtyFlags = 0x2L;
        }
        // Invalidates each child as well, so one call marks every included layout dirty.
        bookNowLayout.invalidateAll();
        shimmerRowOne.invalidateAll();
        shimmerRowTwo.invalidateAll();
        shimmerRowThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn and stops at the first one with pending work. For example,
        // with this binding clean and only shimmerRowTwo dirty, the result is true after three
        // checks.
        if (bookNowLayout.hasPendingBindings()) {
            return true;
        }
        if (shimmerRowOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerRowTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerRowThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs the children in the same order they are invalidated and checked, after the parent's
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(this.bookNowLayout);
        ViewDataBinding.executeBindingsOn(this.shimmerRowOne);
        ViewDataBinding.executeBindingsOn(this.shimmerRowTwo);
        ViewDataBinding.executeBindingsOn(this.shimmerRowThree);
    }
}
