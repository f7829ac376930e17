/*
 * Binds layout fragment_announcements and hands four views to the superclass: the empty view, the
 * parent recycler, the progress bar and the shimmer frame. The constructor maps five slots, with
 * the root in slot 0, then tags the root and schedules a rebind. The binding has no expressions,
 * so dirtyFlags only records a pending rebind between invalidateAll and executeBindings.
 */
package announcementbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.announcement_module.R;

/**
 * Binding of layout/fragment_announcements.
 */
public class FragmentAnnouncementsBinding extends databinding.FragmentAnnouncementsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers fixed here must line up with the cast order in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.parent_recycler_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        // Slot 4, the shimmer, is the highest index, which is why 5 is passed to mapBindings.
        sViewsWithIds.put(R.id.shimmer, 4);
    }

    public long dirtyFlags = -1;

    public FragmentAnnouncementsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAnnouncementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slot order 1 to 4, each cast to its widget type.
        // Reordering the puts above without reordering these casts would cause a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]);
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
        // Only clears the flag, because no view properties are bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
