/*
 * Builds the series dashboard binding from a layout with nested included layouts. The static
 * tables assign 26 slots: the root at 0, three LinearLayout containers at 1 to 3, included layouts
 * at 5 to 12, and views with ids at 4 and 13 to 25. The class registers eight child bindings as
 * contained. It forwards invalidation, pending checks and execution to all of them, so the
 * dashboard counts as pending while any child is.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.LinearButtonBinding;
import databinding.AppBarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.masterclass.R;

public class SeriesDashboardBindingImpl extends SeriesDashboardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the array length given to mapBindings. Each setIncludes call names the
        // parent slot, the include tags, the slots the child bindings fill and their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // layouts included into the root (0) and the two shimmer containers (1, 2)
        sIncludes.setIncludes(0, new String[] {"layout_no_classes", "empty_state_no_network"},
            new int[] {5, 12},
            new int[] {R.layout.layout_no_classes, com.dornerio.tbapp.ui.R.layout.empty_state_no_network});
        // Three shimmer_row_series_dashboard copies fill slots 6 to 8 and are later cast to
        // ClassRowBaseBinding as the upcoming shimmer rows.
        sIncludes.setIncludes(1, new String[] {"shimmer_row_series_dashboard", "shimmer_row_series_dashboard", "shimmer_row_series_dashboard"},
            new int[] {6, 7, 8},
            new int[] {R.layout.shimmer_row_series_dashboard,
                R.layout.shimmer_row_series_dashboard,
                R.layout.shimmer_row_series_dashboard});
        // Three shimmer_row_ongoing_series copies fill slots 9 to 11 and are later cast to
        // SeriesRootBaseBinding as the ongoing shimmer rows.
        sIncludes.setIncludes(2, new String[] {"shimmer_row_ongoing_series", "shimmer_row_ongoing_series", "shimmer_row_ongoing_series"},
            new int[] {9, 10, 11},
            new int[] {R.layout.shimmer_row_ongoing_series,
                R.layout.shimmer_row_ongoing_series,
                R.layout.shimmer_row_ongoing_series});
        // Ids take slot 4 and slots 13 to 25. Slots 1 to 3 have no id entry here, but the
        // constructor still reads them as the three containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_category, 13);
        sViewsWithIds.put(R.id.linear_upcoming, 14);
        sViewsWithIds.put(R.id.tv_upcoming_label, 15);
        sViewsWithIds.put(R.id.recycler_upcoming, 16);
        sViewsWithIds.put(R.id.shimmer_upcoming, 17);
        sViewsWithIds.put(R.id.linear_ongoing, 18);
        sViewsWithIds.put(R.id.recycler_ongoing, 19);
        sViewsWithIds.put(R.id.tv_view_more, 20);
        sViewsWithIds.put(R.id.progress_more, 21);
        sViewsWithIds.put(R.id.shimmer_ongoing, 22);
        sViewsWithIds.put(R.id.linear_past, 23);
        sViewsWithIds.put(R.id.recycler_past, 24);
        sViewsWithIds.put(R.id.shimmer_past, 25);
    }
    public final ConstraintLayout rootLayout;
    public final LinearLayout topContainer;
    public final ClassRowBaseBinding upcomingShimmerRowOne;
    public final ClassRowBaseBinding upcomingShimmerRowTwo;
    public final ClassRowBaseBinding upcomingShimmerRowThree;
    public final LinearLayout middleContainer;
    public final SeriesRootBaseBinding ongoingShimmerRowOne;
    public final SeriesRootBaseBinding ongoingShimmerRowTwo;
    public final SeriesRootBaseBinding ongoingShimmerRowThree;
    public final LinearLayout bottomContainer;

    public SeriesDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public SeriesDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local-field count, where the other bindings pass 0. Slots are handed
        // over in the base constructor's order: for example, slot 5 goes first as
        // LayoutNoClassesBinding, slot 12 as LinearButtonBinding and slot 4 (toolbar) as a plain
        // View.
        super(bindingComponent, root, 2
            , (LayoutNoClassesBinding) bindings[5]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[14]
            , (LinearButtonBinding) bindings[12]
            , (ProgressBar) bindings[21]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[22]
            , (ShimmerFrameLayout) bindings[25]
            , (ShimmerFrameLayout) bindings[17]
            , (View) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            );
        // setContainedBinding makes this binding the parent of the child, so a rebind the child
        // requests is routed through this binding.
        this.setContainedBinding(appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topContainer = (LinearLayout) bindings[1];
        this.topContainer.setTag(null);
        this.upcomingShimmerRowOne = (ClassRowBaseBinding) bindings[6];
        this.setContainedBinding(upcomingShimmerRowOne);
        this.upcomingShimmerRowTwo = (ClassRowBaseBinding) bindings[7];
        this.setContainedBinding(upcomingShimmerRowTwo);
        this.upcomingShimmerRowThree = (ClassRowBaseBinding) bindings[8];
        this.setContainedBinding(upcomingShimmerRowThree);
        this.middleContainer = (LinearLayout) bindings[2];
        this.middleContainer.setTag(null);
        this.ongoingShimmerRowOne = (SeriesRootBaseBinding) bindings[9];
        this.setContainedBinding(ongoingShimmerRowOne);
        this.ongoingShimmerRowTwo = (SeriesRootBaseBinding) bindings[10];
        this.setContainedBinding(ongoingShimmerRowTwo);
        this.ongoingShimmerRowThree = (SeriesRootBaseBinding) bindings[11];
        this.setContainedBinding(ongoingShimmerRowThree);
        this.bottomContainer = (LinearLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.setContainedBinding(emptyState);
        setRootTag(root);
        // Must come last, because invalidateAll calls invalidateAll on all eight child bindings;
        // each must already be non-null or the call throws NullPointerException.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty, since hasPendingBindings only compares
            // against zero.
            mDirtyFlags = 0x4L;
        }
        this.appBar.invalidateAll();
        this.upcomingShimmerRowOne.invalidateAll();
        this.upcomingShimmerRowTwo.invalidateAll();
        this.upcomingShimmerRowThree.invalidateAll();
        this.ongoingShimmerRowOne.invalidateAll();
        this.ongoingShimmerRowTwo.invalidateAll();
        this.ongoingShimmerRowThree.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, returning true at the first pending one. For example, with
        // own flags at 0 and only emptyState pending, every earlier check fails and the last one
        // returns true.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.upcomingShimmerRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.upcomingShimmerRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.upcomingShimmerRowThree.hasPendingBindings()) {
            return true;
        }
        if (this.ongoingShimmerRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.ongoingShimmerRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.ongoingShimmerRowThree.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run. An invalidateAll
            // arriving during the child passes therefore sets a fresh nonzero flag that is kept
            // for the next rebind.
            mDirtyFlags = 0x0L;
        }
        // Runs the children in the same order that invalidateAll and hasPendingBindings visit
        // them.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(upcomingShimmerRowOne);
        ViewDataBinding.executeBindingsOn(upcomingShimmerRowTwo);
        ViewDataBinding.executeBindingsOn(upcomingShimmerRowThree);
        ViewDataBinding.executeBindingsOn(ongoingShimmerRowOne);
        ViewDataBinding.executeBindingsOn(ongoingShimmerRowTwo);
        ViewDataBinding.executeBindingsOn(ongoingShimmerRowThree);
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so the two local-field slots never mark this binding
        // dirty.
        return false;
    }
}
