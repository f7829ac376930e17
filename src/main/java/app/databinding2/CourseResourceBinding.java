/*
 * Wires a ConstraintLayout screen into the superclass fields: a loading view, a bottom strip text,
 * a nested scroll host with two RecyclerViews, two extended FABs and an included no-data layout.
 * The first constructor lets mapBindings collect the views into a ten-slot array. The second casts
 * each slot to its type and passes them up in the superclass's parameter order, which differs from
 * slot order. dirtyFlags, read and written only while synchronized on this, records whether a bind
 * pass is due. invalidateAll, executeBindings and hasPendingBindings each act on this binding and
 * then on the included headerBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public class CourseResourceBinding extends ExtendedFabBinding {

    /**
     * Ten slots: the root at 0, the included layout at 2, and eight ID-mapped views at 1 and 3 to
     * 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include's parent is the root (slot 0) and its binding goes to slot 2, which is why
        // slot 2 is absent from the ID table below.
        INCLUDES.setIncludes(0, new String[]{"layout_course_resource_no_data"}, new int[]{2},
                new int[]{R.layout.layout_course_resource_no_data});
        // Keys are view IDs and values are array slots, which the second constructor reads back by
        // index.
        VIEWS_WITH_IDS.put(R.id.loading_view, 1);
        VIEWS_WITH_IDS.put(R.id.bottom_strip_tv, 3);
        VIEWS_WITH_IDS.put(R.id.nested, 4);
        VIEWS_WITH_IDS.put(R.id.host, 5);
        VIEWS_WITH_IDS.put(R.id.subject_recycler, 6);
        VIEWS_WITH_IDS.put(R.id.section_recycler, 7);
        VIEWS_WITH_IDS.put(R.id.filter_btn, 8);
        VIEWS_WITH_IDS.put(R.id.section_btn, 9);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1 sets every bit, so the binding reads as pending from the moment it exists until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public CourseResourceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public CourseResourceBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass signature, not slot order; for example, slot 3 comes
        // first and slot 1 comes fourth.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[3],
                (ExtendedFloatingActionButton) bindings[8],
                (NestedScrollableHost) bindings[5],
                (View) bindings[1],
                (NestedScrollView) bindings[4],
                (SectionHeaderBaseBinding) bindings[2],
                (ExtendedFloatingActionButton) bindings[9],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings relied on while scanning.
        this.rootLayout.setTag(null);

        // Makes headerBinding rebind through this binding rather than on its own schedule.
        setContainedBinding(headerBinding);

        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock before running the child, so a concurrent invalidateAll leaves
            // the flag set for the next pass.
            dirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(headerBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; pending work in the include alone still makes
        // the result true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // The child is invalidated before requestRebind, so a single scheduled pass handles both.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so observed fields cannot trigger a rebind here.
        return false;
    }
}
