/*
 * Binds a layout with a ConstraintLayout root, a NestedScrollableHost and two RecyclerViews. The
 * static id table fixes each view's slot in the array that ViewDataBinding.mapBindings returns,
 * and the array constructor casts those slots into CoursesListBinding's fields. No variables are
 * bound, so executeBindings only resets the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.tb_super.R;

public class CoursesListBindingImpl extends CoursesListBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        // Slots follow the order of these entries: host is 1, filter list is 2 and courses list is
        // 3. Slot 0 is the root.
        viewsWithIds2.put(R.id.rv_host, 1);
        viewsWithIds2.put(R.id.filter_rv, 2);
        viewsWithIds2.put(R.id.courses_rv, 3);
    }
    
    public CoursesListBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, CoursesListBindingImpl.includes, CoursesListBindingImpl.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public CoursesListBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slots are used in reverse: coursesList takes slot 3 and host takes slot 1.
        super(dataBindingComponent, view, 0, (RecyclerView)array[3], (RecyclerView)array[2], (NestedScrollableHost)array[1]);
        // Starts fully dirty. invalidateAll below sets the flag to 1 and schedules the first
        // rebind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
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
